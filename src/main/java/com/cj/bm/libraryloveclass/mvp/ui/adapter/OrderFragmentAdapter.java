/*
 * Binds an order row with the name and a ¥-prefixed real pay amount. An icon and a label are
 * chosen from the payType string: 2 marks course payment and 3 marks exam payment.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.Order;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class OrderFragmentAdapter extends CommonAdapter<Order> {


    public OrderFragmentAdapter(Context context, int layoutId, List<Order> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, Order item, int position) {
        // At least one integer digit and two decimals, so 12.5 shows as ¥12.50.
        DecimalFormat df = new DecimalFormat("######0.00");
        viewHolder.setText(R.id.textView_courseName, item.getName())
                .setText(R.id.textView_coursePrice,"¥" + df.format(item.getRealPayAmount())) ;
        String payType = item.getPayType();

        // A null payType is treated as an unknown type. Values other than "2" and "3" clear the icon and
        // label so a recycled row shows nothing stale.
        switch (payType == null ? "" : payType){
            // Each case sets both the icon and the label, so neither keeps a value from the row's
            // previous item.
            case "2":
                viewHolder.setImage(R.id.imageView_orderKind, R.drawable.grade)
                        .setText(R.id.textView_orderName, "课程缴费");
                break;
            case "3":
                viewHolder.setImage(R.id.imageView_orderKind, R.drawable.test)
                        .setText(R.id.textView_orderName, "考试缴费");
                break;
            default:
                viewHolder.setImage(R.id.imageView_orderKind, 0)
                        .setText(R.id.textView_orderName, "");
                break;
        }
    }
}
