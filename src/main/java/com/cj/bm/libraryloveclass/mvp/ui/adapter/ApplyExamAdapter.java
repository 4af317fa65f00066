/*
 * Fills rows for exam records in one of two row styles, chosen by comparing the layout id given to
 * the constructor. In the apply style a row shows exam name, formatted start time, teacher name
 * and an exam icon, and the status decides how the apply button and pay row look. In the order
 * style a row shows the name, a two-decimal price with a yen sign and a fixed order label. A
 * layout id matching neither style leaves the row's views as they are.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.ApplyExam;
import com.cj.bm.libraryloveclass.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class ApplyExamAdapter extends CommonAdapter<ApplyExam> {

    /**
     * Kept only so convert can choose the row style; it is compared with layout resource ids, not
     * with a view type.
     */
    private int layoutId;

    public ApplyExamAdapter(Context context, int layoutId, List<ApplyExam> datas) {
        super(context, layoutId, datas);
        this.layoutId = layoutId;
    }

    @Override
    public void convert(final ViewHolder viewHolder, ApplyExam applyExam, int position) {
        String startTime = TimeUtil.stampToDate(applyExam.getK_starttime());

        //如果是考试
        if (layoutId == R.layout.item_my_apply_listview) {
            //设置文字
            viewHolder.setText(R.id.textView_courseName, applyExam.getE_name())
                    .setText(R.id.textView_courseTime, "考试时间：" + startTime)
                    .setText(R.id.textView_teacherName, applyExam.getSu_name())
                    .setImage(R.id.item_my_apply_image, R.drawable.exam);

            //设置报名状态
            String status = applyExam.getStatus();

            // These views are looked up on every bind, and because rows are recycled each branch
            // below sets text, colour, visibility and drawables alike.
            View convertView = viewHolder.getConvertView();
            final TextView ifApply = (TextView) convertView.findViewById(R.id.button_ifApply);
            final LinearLayout linearLayout = (LinearLayout) convertView.findViewById(R.id.linearLayout_pay);

            // Only status "0" changes the row: red "已报名" text, pay row hidden and the button's
            // drawables removed. Other values put these views back to their layout state.
            if (TextUtils.equals(status, "0")) {
                ifApply.setText("已报名");
                ifApply.setTextColor(mContext.getResources().getColor(R.color.home_red));
                linearLayout.setVisibility(View.GONE);
                ifApply.setCompoundDrawables(null, null, null, null);
            } else {
                ifApply.setText(R.string.to_pay);
                ifApply.setTextColor(mContext.getResources().getColor(R.color.blue));
                linearLayout.setVisibility(View.VISIBLE);
                ifApply.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right, 0);
            }

        } else if (layoutId == R.layout.item_my_order_listview) {
            // The pattern always prints at least one integer digit and exactly two decimals, e.g.
            // 5 gives "5.00" and 0.5 gives "0.50".
            DecimalFormat df = new DecimalFormat("######0.00");

            // The char '¥' joined with the formatted String concatenates as text, e.g. "¥5.00".
            viewHolder.setText(R.id.textView_courseName, applyExam.getE_name())
                    .setText(R.id.textView_coursePrice, '¥' + df.format(applyExam.getMoney()))
                    .setImage(R.id.imageView_orderKind, R.drawable.test)
                    .setText(R.id.textView_orderName, "考试缴费");

        }
    }
}
