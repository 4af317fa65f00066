/*
 * Binds each notification to a list row. The sender name, content text and image come straight
 * from the item. The time label depends on whether the send timestamp and the current time give
 * the same stampToDate string. Both values come from TimeUtil, working on millisecond timestamps.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.Notification;
import com.cj.bm.libraryloveclass.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class NotificationFragmentAdapter extends CommonAdapter<Notification> {


    public NotificationFragmentAdapter(Context context, int layoutId, List<Notification> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, Notification item, int position) {
        long updatetime = item.getUpdatetime();
        String time = TimeUtil.stampToDateString(updatetime);
        // The current time is read on every bind, so a row bound at one time and rebound later can
        // switch between the short and the full time form.
        long currentTimeMillis = System.currentTimeMillis();
        String sendTime = TimeUtil.stampToDate(updatetime);
        String currentTime = TimeUtil.stampToDate(currentTimeMillis);
        // The two stampToDate strings (whole dates) are compared. When they match, the short form
        // from stampToDateString is shown; otherwise the full send date is shown.
        if (TextUtils.equals(sendTime, currentTime)){
            // Keeps only the last five characters of the stampToDateString result; a 16-character
            // string keeps characters 11 to 15. Strings of five or fewer characters are shown
            // whole.
            if (time.length() > 5){
                time = time.substring(time.length() - 5, time.length());
            }
            viewHolder.setText(R.id.textView_Time, time);
        }else {
            viewHolder.setText(R.id.textView_Time, sendTime);
        }
        viewHolder.setText(R.id.textView_Name, item.getMade_user())
                .setText(R.id.textView_content, item.getContant())
                .setImage(R.id.imageView_photo, item.getUrl());

    }
}
