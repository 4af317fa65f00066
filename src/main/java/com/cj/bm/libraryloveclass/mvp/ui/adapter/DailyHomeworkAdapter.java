/*
 * Binds each homework item to a list row, turning its period code into a date label and setting up
 * the row's action button. convert first builds the label from the item's time and work type, and
 * marks it when it is the current day or week. It then sets the time, question count and name
 * texts. Next it resets the button to its default look, and the completion flags decide whether
 * the button is inert, opens the detail screen or opens the test screen. Both screens receive the
 * item, the computed label and the from tag given at construction.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.Homework;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ClassTestActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LookHomeworkDetailActivity;
import com.cj.bm.libraryloveclass.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class DailyHomeworkAdapter extends CommonAdapter<Homework> {

    /**
     * Caller tag passed on to the launched screens; when it equals NoFinishHomeworkFragment, the
     * default button label changes.
     */
    private String from;
    /**
     * Passed to the detail screen only; the test screen launch does not include it.
     */
    private String className;

    public DailyHomeworkAdapter(Context context, int layoutId, List<Homework> datas,String from,String className) {
        super(context, layoutId, datas);
        this.from=from;
        this.className=className;
    }

    @Override
    public void convert(ViewHolder viewHolder, final Homework item, int position) {
        String work_type = item.getWork_type();
        String time = item.getTime();
        // The time is read as four year digits, a dash, then a day or week number; for a value
        // ending in -12, year is the first four characters and dayOrWeek is 12. A shorter string
        // throws StringIndexOutOfBoundsException, and a non-numeric part makes parseInt below
        // throw NumberFormatException.
        final String year = time.substring(0, 4);
        String dayOrWeek = time.substring(time.indexOf("-") + 1, time.length());
        // Stays empty when work_type matches neither case, so the time text is blank.
        String buttonDay="";
        String todayTime = TimeUtil.stampToDate(System.currentTimeMillis());
        final String homeworkName= item.getWork_name();
        // A null work_type makes this String switch throw NullPointerException.
        switch (work_type) {
            case "0":
                buttonDay=TimeUtil.getYearDay(Integer.parseInt(year),Integer.parseInt(dayOrWeek));
                // The today prefix is added only when the formatted current date and the formatted
                // day are equal strings.
                if (TextUtils.equals(todayTime, buttonDay)) {
                    buttonDay=mContext.getString(R.string.today)+ " "+TimeUtil.getYearDay(Integer.parseInt(year),Integer.parseInt(dayOrWeek));
                }
                break;
            case "1":
                 String yearWeekFirstDay = TimeUtil.getYearWeekFirstDay1(Integer.parseInt(year),Integer.parseInt(dayOrWeek));
                 String yearWeekEndDay = TimeUtil.getYearWeekEndDay1(Integer.parseInt(year),Integer.parseInt(dayOrWeek));
                 buttonDay = yearWeekFirstDay + "至"+  yearWeekEndDay;
                try {
                    // Both ends of the week are inclusive; if either date fails to parse, the
                    // plain range label is kept.
                    if (TimeUtil.dateToStamp(yearWeekFirstDay) <= System.currentTimeMillis() && TimeUtil.dateToStamp(yearWeekEndDay) >= System.currentTimeMillis()) {
                        buttonDay=mContext.getString(R.string.today_week)+" "+yearWeekFirstDay+"至"+yearWeekEndDay;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
        viewHolder.setText(R.id.textView_time, buttonDay)
                .setText(R.id.textView_number, "共" + item.getExamination().size() + "道题")
                .setText(R.id.textView_name, homeworkName);
        final String base_back_up1=item.getBase_back_up1();
        final String base_back_up2=item.getBase_back_up2();
        // Rows are recycled, so the label, color and background are reset here before the flags
        // below change them.
        TextView textViewDo = (TextView) viewHolder.getView(R.id.textView_do);
        textViewDo.setText(R.string.cl_do);
        textViewDo.setTextColor(mContext.getResources().getColor(R.color.blue));
        textViewDo.setBackgroundResource(R.drawable.button_blue_empty);
        // Case 1 below overwrites this label, so it shows only on items that are not complete.
        if (TextUtils.equals(from,"NoFinishHomeworkFragment")){
            textViewDo.setText(mContext.getResources().getString(R.string.bu));
        }
        // A null base_back_up1 also throws NullPointerException in this String switch.
        switch (base_back_up1) {
            case "1":
                 textViewDo.setBackgroundResource(R.drawable.shape_white_fill_12);
                 textViewDo.setText(mContext.getString(R.string.complete));
                 textViewDo.setTextColor(mContext.getResources().getColor(R.color.text_gray6));
                 // Completed items are inert unless base_back_up2 is 1, which makes the button
                 // clickable again as a link to the detail screen.
                 textViewDo.setClickable(false);
                 if (TextUtils.equals(base_back_up2,"1")){
                     textViewDo.setText(R.string.look);
                     textViewDo.setClickable(true);
                     // Final copies let the anonymous listener capture the label, because
                     // buttonDay is reassigned above and cannot be captured directly.
                     final String finalHomeworkName = homeworkName;
                     final String finalButtonDay = buttonDay;
                     textViewDo.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {
                             Intent intent = new Intent(mContext,LookHomeworkDetailActivity.class);
                             Bundle bundle=new Bundle();
                             bundle.putSerializable("homework",item);
                             intent.putExtra("bundle",bundle);
                             intent.putExtra("from",from);
                             intent.putExtra("homeworkName", finalHomeworkName);
                             intent.putExtra("homeworkTime", finalButtonDay);
                             intent.putExtra("className",className);
                             mContext.startActivity(intent);
                         }
                     });
                 }

                break;
            case "0":
                final String finalHomeworkName = homeworkName;
                final String finalButtonDay = buttonDay;
                // Setting a listener also makes the view clickable, which undoes a non-clickable
                // state left on a recycled row by case 1.
                textViewDo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext,ClassTestActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("homework",item);
                        intent.putExtra("bundle",bundle);
                        intent.putExtra("from",from);
                        intent.putExtra("homeworkName", finalHomeworkName);
                        intent.putExtra("homeworkTime", finalButtonDay);
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }
}
