/*
 * Binds a coupon row: name, end date and issue date with their labels, and the amount trimmed to
 * its whole part. The status field decides whether the use button and the used image are shown.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyDiscountCoupon;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class MyDiscountAdapter extends CommonAdapter<MyDiscountCoupon> {


    public MyDiscountAdapter(Context context, int layoutId, List<MyDiscountCoupon> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, MyDiscountCoupon item, int position) {
        // Everything from the first dot on is cut off, so "20.50" shows as "20"; a value without a
        // dot is shown unchanged.
        boolean contains = item.getMoney().contains(".");
        String money = item.getMoney();
        if (contains) {
            int i  = money.indexOf(".");
            money = item.getMoney().substring(0, i);
        }
        viewHolder
                .setText(R.id.textView_discountName, item.getName())
                .setText(R.id.textView_discountTime, "截止日期：" + item.getEndtime())
                .setText(R.id.textView, "发放日期：" + item.getTime())
                .setText(R.id.textView_discountPrice, money);

        View convertView = viewHolder.getConvertView();
        Button button = (Button) convertView.findViewById(R.id.button_used);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView_used);
        // Status "0" shows both the button and the image, and "1" hides both; any other status
        // leaves their visibility as it was on the reused row.
        switch (item.getStatus()) {
            case "0":
                button.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                break;
            case "1":
                button.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                break;
        }
    }
}
