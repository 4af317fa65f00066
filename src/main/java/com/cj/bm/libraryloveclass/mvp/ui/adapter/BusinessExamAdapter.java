/*
 * Renders each BusinessExam into a row of the course-list layout, so the layout passed in must
 * contain all the course view ids used here. The start time goes through TimeUtil.stampToDate, and
 * the seat badge switches between two backgrounds depending on whether any seats remain.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessExam;
import com.cj.bm.libraryloveclass.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Exam listing of the business hall, on the course row layout: name, date, place, subject,
 * price and a remaining-seats badge. Exams have no total time, so that row is hidden.
 */
public class BusinessExamAdapter extends CommonAdapter<BusinessExam> {

    public BusinessExamAdapter(Context context, int layoutId, List<BusinessExam> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, BusinessExam businessExam, int position) {
        // Always two decimals with at least one integer digit: 12.5 prints as "12.50" and 0.3 as
        // "0.30". A new formatter is made for each bound row.
        DecimalFormat df = new DecimalFormat("######0.00");

        viewHolder.getView(R.id.linearLayout_courseAllTime).setVisibility(View.GONE);

        viewHolder.setText(R.id.textView_courseName, businessExam.getE_name())
                .setText(R.id.textView_courseTime, TimeUtil.stampToDate(businessExam.getK_starttime()))
                .setText(R.id.textView_coursePlace, businessExam.getSchool_nm())
                .setText(R.id.textView_courseTeacher, businessExam.getSu_name())
                .setText(R.id.textView_coursePrice, '¥' + df.format(businessExam.getMoney()));

        // Enrollment above capacity gives a negative value. For example, a total of 30 with 32
        // enrolled gives -2, which takes the rest_zero background and displays 0 rather than -2.
        int rest = businessExam.getTotal_people() - businessExam.getEnrollment();
        Button button = viewHolder.getView(R.id.button_surplus);
        if (rest > 0) {
            button.setBackgroundResource(R.drawable.rest_more);
        } else {
            button.setBackgroundResource(R.drawable.rest_zero);
        }
        button.setText(String.valueOf(rest > 0 ? rest : 0));
    }
}
