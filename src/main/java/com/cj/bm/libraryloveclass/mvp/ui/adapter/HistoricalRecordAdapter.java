/*
 * Binds history records that show date, behaviour and amount, and shapes the card so the first row
 * has a rounded top, the last row a rounded bottom and the rest a plain white background.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.HistoricalRecord;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class HistoricalRecordAdapter extends CommonAdapter<HistoricalRecord> {

    public HistoricalRecordAdapter(Context context, int layoutId, List<HistoricalRecord> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, HistoricalRecord item, int position) {
        viewHolder
               .setText(R.id.date,item.date)
                .setText(R.id.behavior,item.behavior)
                .setText(R.id.amount_of_money,String.valueOf(item.money));
        LinearLayout history_ll = (LinearLayout) viewHolder.getView(R.id.history_ll);
        // Position 0 is checked first, so in a one-row list that row gets only the rounded top;
        // the last-row test uses the full item count the adapter reports.
        if (position==0){
            history_ll.setBackgroundResource(R.drawable.bg_white_fillet_top_shape);
        }else if (getItemCount() -1==position){
            history_ll.setBackgroundResource(R.drawable.bg_white_fillet_bottom_shape);
        }else {
            history_ll.setBackgroundResource(R.color.white);
        }
    }

    /**
     * Replaces all rows and redraws the whole list, without per-item animations.
     */
    public void refreshData(List<HistoricalRecord> datas){
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void addMore(List<HistoricalRecord> data){
        mDatas.addAll(data);
        notifyDataSetChanged();
    }
}
