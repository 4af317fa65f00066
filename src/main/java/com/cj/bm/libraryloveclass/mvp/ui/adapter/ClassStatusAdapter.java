/*
 * Binds each ClassStatus to a row with a circular avatar loaded from its url (moren is passed as
 * the default drawable), the child's name and a status label. Only the exact string "1" counts as
 * done; any other value, null included, takes the orange branch.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassStatus;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * The class's children with whether today's homework is done: avatar, name and a green
 * 完成 (status "1") or an orange 未完成.
 */
public class ClassStatusAdapter extends CommonAdapter<ClassStatus> {

    public ClassStatusAdapter(Context context, int layoutId, List<ClassStatus> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, ClassStatus classStatus, int position) {
        viewHolder.setCircleImage(R.id.imageView, classStatus.getUrl(), R.drawable.moren)
                .setText(R.id.textView_name, classStatus.getName());
        if (TextUtils.equals(classStatus.getStatus(), "1")) {
            viewHolder.setText(R.id.textView_status, mContext.getString(R.string.finish))
                    .setTextColor(R.id.textView_status, R.color.green);
        } else {
            viewHolder.setText(R.id.textView_status, mContext.getString(R.string.unFinish))
                    .setTextColor(R.id.textView_status, R.color.orange);
        }
    }
}
