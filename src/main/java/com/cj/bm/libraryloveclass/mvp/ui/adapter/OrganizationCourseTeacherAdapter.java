/*
 * Binds a teacher row with a rounded photo, the name and the value from getZhicheng. Taps on the
 * comment icon go to a listener that the host registers through the setter.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.TeacherInfoBean;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class OrganizationCourseTeacherAdapter extends CommonAdapter<TeacherInfoBean> {

    /**
     * Must be set before any comment icon is tapped, because the click handler calls it without a
     * null check.
     */
    private  OnClickCommentListener onClickCommentListener;

    public void setOnClickCommentListener(OnClickCommentListener onClickCommentListener) {
        this.onClickCommentListener = onClickCommentListener;
    }

    public OrganizationCourseTeacherAdapter(Context context, int layoutId, List<TeacherInfoBean> datas) {
        super(context, layoutId, datas);

    }

    @Override
    public void convert(ViewHolder viewHolder, TeacherInfoBean item, int position) {
        viewHolder.setRoundImage(R.id.imageView, item.getUrl(), R.drawable.moren)
                .setText(R.id.textView_teacherName, item.getName())
                .setText(R.id.textView_teacherProject, item.getZhicheng());
        ImageView imageViewComment = viewHolder.getView(R.id.imageView_comment);
        // A new handler is attached on every bind and replaces the previous one, so a recycled
        // view reports the item and position it was last bound with.
        imageViewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCommentListener.onClickCommentListener(item, position);
            }
        });
    }

    public interface OnClickCommentListener{
        void onClickCommentListener(TeacherInfoBean itemTwo, int position);
    }

}
