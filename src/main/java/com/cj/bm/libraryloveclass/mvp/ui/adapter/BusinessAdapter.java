/*
 * Shows business course rows with name, start time, place, teacher, price, total class time and
 * remaining seats. refrshData swaps in a new list through DiffUtil so only changed rows are
 * notified.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.util.DiffUtil;
import android.view.View;
import android.widget.Button;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessClass;
import com.cj.bm.libraryloveclass.mvp.ui.diff.BusinessDiff;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class BusinessAdapter extends CommonAdapter<BusinessClass> {

    public BusinessAdapter(Context context, int layoutId, List<BusinessClass> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, BusinessClass businessClass, int position) {
        // Two decimals always and at least one integer digit, e.g. 5 gives "5.00".
        DecimalFormat df = new DecimalFormat("######0.00");

        // Forced visible on every bind, so the total class time row shows in this list whatever
        // the layout's default is.
        viewHolder.getView(R.id.linearLayout_courseAllTime).setVisibility(View.VISIBLE);

        viewHolder.setText(R.id.textView_courseName, businessClass.getClass_name())
                .setText(R.id.textView_courseTime, businessClass.getK_starttime())
                .setText(R.id.textView_coursePlace, businessClass.getSchool_nm())
                .setText(R.id.textView_courseTeacher, businessClass.getTeacher_nm())
                .setText(R.id.textView_coursePrice, '¥' + df.format(businessClass.getMoney()))
                .setText(R.id.textView_courseAllTime, businessClass.getClasstime());

        int total_people = businessClass.getTotal_people();
        int enrollment = businessClass.getEnrollment();

        Button button = (Button) viewHolder.getConvertView().findViewById(R.id.button_surplus);
        // Remaining seats are total minus enrolled; a positive count picks the rest_more
        // background and zero or less picks rest_zero.
        if ((total_people - enrollment) > 0) {
            button.setBackgroundResource(R.drawable.rest_more);
        } else {
            button.setBackgroundResource(R.drawable.rest_zero);
        }
        // Negative counts are clamped to 0 for display, e.g. 30 total and 32 enrolled shows "0";
        // 30 and 25 shows "5".
        button.setText(String.valueOf((total_people - enrollment) > 0 ? (total_people - enrollment) : 0));

    }

    /**
     * Diff is computed before mDatas is cleared, with moves detected; the new list must be a
     * different object from mDatas, or clear() would empty it before addAll.
     */
    public void refrshData(List<BusinessClass> homeBooksList) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BusinessDiff(mDatas, homeBooksList), true);
        mDatas.clear();
        mDatas.addAll(homeBooksList);
        diffResult.dispatchUpdatesTo(this);
    }
}
