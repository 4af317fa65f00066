/*
 * Shows book reviews with teacher name, round avatar, content and a month-day date, each review
 * collapsed to three lines with a toggle to expand. A row's expanded state lives as a Boolean tag
 * on its convert view and is reset to collapsed on every bind, so a rebound row always starts
 * collapsed. The flag field is shared by all rows and only holds the last value written.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.BookDetail;
import com.cj.bm.libraryloveclass.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class BookDetailReviewAdapter extends CommonAdapter<BookDetail.ReviewBean> {

    private boolean flag;

    public BookDetailReviewAdapter(Context context, int layoutId, List<BookDetail.ReviewBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(final ViewHolder viewHolder, BookDetail.ReviewBean reviewBean, int position) {

        flag = false;
        // The tag is set before the listener exists, so a click always finds a Boolean; unboxing a
        // missing tag would throw.
        viewHolder.getConvertView().setTag(flag);

        long time = reviewBean.getTime();
        String s = TimeUtil.stampToDate(time);
        // Drops the first five characters and turns hyphens into 月, then adds 日; for a
        // "yyyy-MM-dd" string this gives "MM月dd日".
        s = s.substring(5, s.length());
        s = s.replace("-", "月") + "日";

        viewHolder.setText(R.id.textView_teacherName, reviewBean.getTeachername())
                .setCircleImage(R.id.imageView_head, reviewBean.getTeacherurl())
                .setText(R.id.textView_content, reviewBean.getContent())
                .setText(R.id.textView_time, s);

        final TextView textView = (TextView) viewHolder.getView(R.id.textView_button);
        final TextView textViewContent = (TextView) viewHolder.getView(R.id.textView_content);
        // Collapsed state is applied on every bind to match the false tag, since a recycled row
        // may still be expanded.
        textViewContent.setMaxLines(3);
        textViewContent.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText("展开评论");

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads this row's own tag rather than the shared field, which may hold another
                // row's state.
                Boolean flag1 = (Boolean) viewHolder.getConvertView().getTag();
                if (flag1) {
                    flag = false;
                    viewHolder.getConvertView().setTag(flag);
                    textViewContent.setMaxLines(3);
                    textViewContent.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setText("展开评论");
                } else {
                    flag = true;
                    viewHolder.getConvertView().setTag(flag);
                    // Ellipsize is left at END, so text beyond 100 lines is still cut even when
                    // expanded.
                    textViewContent.setMaxLines(100);
                    textView.setText("收起评论");
                }
            }
        });
    }
}
