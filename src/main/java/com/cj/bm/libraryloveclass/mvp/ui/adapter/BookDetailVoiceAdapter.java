/*
 * Lists voice recordings with the teacher name and a minutes:seconds duration, and hands taps on
 * each row's start image to an outside listener. The listener is optional; taps do nothing until
 * one is set.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.BookDetail;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class BookDetailVoiceAdapter extends CommonAdapter<BookDetail.SoundsBean> {

    public void setOnItemChildViewClickListener(OnItemChildViewClickListener onItemChildViewClickListener) {
        this.onItemChildViewClickListener = onItemChildViewClickListener;
    }

    /**
     * Null until the setter is called; checked before each use in the click handler.
     */
    private OnItemChildViewClickListener onItemChildViewClickListener;

    public BookDetailVoiceAdapter(Context context, int layoutId, List<BookDetail.SoundsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(final ViewHolder viewHolder, BookDetail.SoundsBean soundsBean, final int position) {

        viewHolder.setText(R.id.textView_voice_teacherName, soundsBean.getTeachername());
        final ImageView iv = (ImageView) viewHolder.getView(R.id.imageView_start);

        // Divided by 1000 and truncated, then split into minutes and seconds, e.g. 125400 gives
        // 125, shown as "2:5" with no zero padding.
        int duration = soundsBean.getDuration();
        int s_duration = duration / 1000;
        int fen = s_duration / 60;
        int miao = s_duration % 60;

        // Both time views start out with the same total duration text.
        viewHolder.setText(R.id.textView_time_pause, fen + ":" + miao);
        viewHolder.setText(R.id.textView_time_all, fen + ":" + miao);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemChildViewClickListener != null) {
                    // Passes the position captured when the row was bound, together with its
                    // holder, so the listener can reach that row's views.
                    onItemChildViewClickListener.onItemChildViewClick(position, viewHolder);
                }
            }
        });
    }


    /**
     * Implemented by the screen that owns the list to react to a start-image tap on a given row.
     */
    public interface OnItemChildViewClickListener {
        void onItemChildViewClick(int position, RecyclerView.ViewHolder viewHolder);
    }
}
