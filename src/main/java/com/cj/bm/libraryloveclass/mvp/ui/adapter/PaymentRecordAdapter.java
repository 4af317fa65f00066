/*
 * Binds a payment record row with its real pay amount and pay return time. Every row gets the same
 * fixed title 图书逾期滞纳金.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.PaymentRecord;
import com.cj.bm.libraryloveclass.utils.TimeUtil;
import com.cj.bm.libraryloveclass.view.DashedLineView;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class PaymentRecordAdapter extends CommonAdapter<PaymentRecord> {


    public PaymentRecordAdapter(Context context, int layoutId, List<PaymentRecord> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, PaymentRecord item, int position) {

        item.getPayType();
        // At least one integer digit and two decimals, so 3 shows as 3.00.
        DecimalFormat format = new DecimalFormat("#########0.00");
        String format1 = format.format(item.getRealPayAmount());
        // The time field shows the pay return date.
        String time = TimeUtil.stampToDate(item.getPayReturnDate());
        viewHolder.setText(R.id.textView_money, format1)
                .setText(R.id.textView_time, time);

        ImageView imageView = viewHolder.getView(R.id.imageView);
        DashedLineView dashedLineView = viewHolder.getView(R.id.dashedLine);
        Button button = viewHolder.getView(R.id.button);

        viewHolder.setText(R.id.textView_name, "图书逾期滞纳金");
        // The image, dashed line and button are hidden on every bind, and nothing in convert shows
        // them again, so these rows never display them.
        imageView.setVisibility(View.GONE);
        dashedLineView.setVisibility(View.GONE);
        button.setVisibility(View.GONE);
    }
}
