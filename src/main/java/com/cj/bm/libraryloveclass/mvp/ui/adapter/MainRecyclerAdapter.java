/*
 * Binds each recommended course row: cover image from its URL with course_moren passed as the
 * default drawable, title, price and learner count. For example, money 99 with totle 12 gives
 * "¥99" and "12人在学". The title is drawn in fake bold through its paint, reapplied on every bind.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.Main;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class MainRecyclerAdapter extends CommonAdapter<Main.RecommendListBean.RowsBean> {

    public MainRecyclerAdapter(Context context, int layoutId, List<Main.RecommendListBean.RowsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, Main.RecommendListBean.RowsBean item, int position) {
        viewHolder
                .setImage(R.id.imageView, item.getUrl(), R.drawable.course_moren)
                .setText(R.id.textView_title, item.getName())
                .setText(R.id.textView_money, "¥" + item.getMoney())
                .setText(R.id.textView_number, item.getTotle() + "人在学");
        TextView textViewTitle = (TextView) viewHolder.getView(R.id.textView_title);
        textViewTitle.getPaint().setFakeBoldText(true);
    }
}
