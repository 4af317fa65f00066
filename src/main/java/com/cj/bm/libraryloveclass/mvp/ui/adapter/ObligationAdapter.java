/*
 * Fills a payment row from an Obligation. The title, name and real pay amount are always shown,
 * and the start timestamp is rewritten with year, month and day characters. The payType string
 * picks the icon, the time label and which of the exam-style or course-style amount blocks is
 * visible. The two pay buttons are reset to their default visibility before the branches, so a
 * recycled row starts from the same state. Only the course branch with a zero down payment changes
 * them.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.Obligation;
import com.cj.bm.libraryloveclass.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class ObligationAdapter extends CommonAdapter<Obligation> {


    public ObligationAdapter(Context context, int layoutId, List<Obligation> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, Obligation item, int position) {
        String payType = item.getPayType();
        // The pattern gives at least one integer digit and exactly two decimals, so 5 becomes 5.00
        // and 0.5 becomes 0.50.
        DecimalFormat df = new DecimalFormat("######0.00");
        viewHolder.setText(R.id.textView_teacherName, item.getTitlename())
                .setText(R.id.textView_classMoney, String.valueOf(df.format(item.getRealPayAmount())))
                .setText(R.id.textView_className, item.getName());
        TextView textViewTime1 = viewHolder.getView(R.id.textView_time1);
        TextView textViewClassTime = viewHolder.getView(R.id.textView_classTime);
        LinearLayout linearLayoutExam = viewHolder.getView(R.id.linearLayoutExam);
        LinearLayout linearLayoutCourse = viewHolder.getView(R.id.linearLayoutCourse);
        long baseRegDateTime = item.getK_starttime();
        String time = TimeUtil.stampToDate(baseRegDateTime);
        int first = time.indexOf("-");
        int last = time.lastIndexOf("-");
        // Splits at the first and last hyphen and puts 年, 月 and 日 after the three parts, so A-B-C
        // becomes A年B月C日. The string needs two distinct hyphens, because with none or only one the
        // substring calls throw.
        String finalTime = time.substring(0,first) + "年" + time.substring(first + 1,last) + "月" + time.substring(last + 1,time.length()) + "日";
        viewHolder.setText(R.id.textView_classTime, finalTime);
        viewHolder.getView(R.id.textView_pay).setVisibility(View.VISIBLE);
        viewHolder.getView(R.id.textView_pay1).setVisibility(View.GONE);
        if (TextUtils.equals(payType, "2")){
            viewHolder.setImage(R.id.imageView, R.drawable.teacher)
                    .setText(R.id.textView_time1, "开课时间：");
            textViewTime1.setVisibility(View.VISIBLE);
            textViewClassTime.setVisibility(View.VISIBLE);
            Obligation.DetailsBean details = item.getDetails();
            double downpayment = details.getDownpayment();
            linearLayoutExam.setVisibility(View.VISIBLE);
            linearLayoutCourse.setVisibility(View.GONE);
            // A zero down payment switches to the course block. The final payment is money plus
            // materials, and the first payment is the rest of the real pay amount. With 300 paid,
            // money 100 and materials 50, both fields show 150.00, and the second pay button
            // replaces the first.
            if (downpayment == 0){
                linearLayoutExam.setVisibility(View.GONE);
                linearLayoutCourse.setVisibility(View.VISIBLE);
                double money = details.getMoney();
                double materials = details.getMaterials();

                viewHolder.setText(R.id.textView_classPayment, String.valueOf(df.format(item.getRealPayAmount() - money - materials)))
                        .setText(R.id.textView_classFinalPayment, String.valueOf(df.format(money + materials)));
                viewHolder.getView(R.id.textView_pay).setVisibility(View.GONE);
                viewHolder.getView(R.id.textView_pay1).setVisibility(View.VISIBLE);
            }
        }else if (TextUtils.equals(payType, "3")){
            viewHolder.setImage(R.id.imageView, R.drawable.exam)
                    .setText(R.id.textView_time1, "考试时间：");
            textViewTime1.setVisibility(View.VISIBLE);
            textViewClassTime.setVisibility(View.VISIBLE);
            linearLayoutExam.setVisibility(View.VISIBLE);
            linearLayoutCourse.setVisibility(View.GONE);
        }else if (TextUtils.equals(payType, "1")){
            textViewTime1.setVisibility(View.GONE);
            textViewClassTime.setVisibility(View.GONE);
            // Type 1 leaves the time label and value hidden and shows the exam-style block with a
            // book icon.
            viewHolder.setImage(R.id.imageView, R.drawable.book4);
            linearLayoutExam.setVisibility(View.VISIBLE);
            linearLayoutCourse.setVisibility(View.GONE);
        }

    }
}
