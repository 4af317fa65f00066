/*
 * Fills rows for course sign-up records in one of two row styles, picked by the layout id given to
 * the constructor. In the apply style a row shows the course name, the start date rewritten into
 * year, month and day characters, and the teacher name, and the apply button is set to its
 * signed-up look. In the order style a row shows the name, a two-decimal price with a yen sign and
 * a fixed course-payment label.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.Apply;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class ApplyFragmentAdapter extends CommonAdapter<Apply> {

    private int layoutId;

    public ApplyFragmentAdapter(Context context, int layoutId, List<Apply> datas) {
        super(context, layoutId, datas);
        this.layoutId = layoutId;
    }

    @Override
    public void convert(final ViewHolder viewHolder, Apply apply, int position) {

        //我报名的课程
        if (layoutId == R.layout.item_my_apply_listview) {
            // Split at the first and last hyphen, so "yyyy-MM-dd" becomes "yyyy年MM月dd日". The value
            // needs two hyphens: with none, substring(0, -1) throws, and with one, first equals
            // last and the middle substring throws.
            String k_starttime = apply.getK_starttime();
            int first = k_starttime.indexOf("-");
            int last = k_starttime.lastIndexOf("-");
            String finalTime = k_starttime.substring(0, first) + "年" + k_starttime.substring(first + 1, last) +
                    "月" + k_starttime.substring(last + 1, k_starttime.length()) + "日";
            //设置数据
            viewHolder.setText(R.id.textView_courseName, apply.getClass_name())
                    .setText(R.id.textView_courseTime, "开课时间：" + finalTime)
                    .setText(R.id.textView_teacherName, apply.getTeacher_nm());

            apply.getStatus();

            //设置报名状态
            View convertView = viewHolder.getConvertView();
            final TextView ifApply = (TextView) convertView.findViewById(R.id.button_ifApply);
            final LinearLayout linearLayout = (LinearLayout) convertView.findViewById(R.id.linearLayout_pay);

            // Every row in this style gets the red signed-up text, a hidden pay row and no button
            // drawables, whatever the record holds.
            ifApply.setText("已报名");
            ifApply.setTextColor(mContext.getResources().getColor(R.color.home_red));
            linearLayout.setVisibility(View.GONE);
            ifApply.setCompoundDrawables(null, null, null, null);

        } else if (layoutId == R.layout.item_my_order_listview) {
            // Same format as the exam adapter: one integer digit at least and two decimals, e.g.
            // 12.3 gives "12.30".
            DecimalFormat df = new DecimalFormat("######0.00");

            viewHolder.setText(R.id.textView_courseName, apply.getClass_name())
                    .setText(R.id.textView_coursePrice, '¥' + df.format(apply.getMoney()))
                    .setImage(R.id.imageView_orderKind, R.drawable.grade)
                    .setText(R.id.textView_orderName, "课程缴费");

        }
    }
}
