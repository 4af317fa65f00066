/*
 * Maps each ClassDetail to a CirclePercentBar and a name label. The percentage is parsed from the
 * decimal string baseBackUp5 and truncated to an int, and the flags baseBackUp1 and baseBackUp2
 * can override it with -1 plus a text label. The ring colour is chosen from the final value, so it
 * is picked only after the overrides have been applied.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassDetail;
import com.cj.bm.libraryloveclass.view.CirclePercentBar;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * Classmates' homework of the day or week on the class detail screen, shown like the user's own
 * one there: a ring with the percentage (or 未完成 / 完成 when baseBackUp1 / baseBackUp2 is "0"),
 * green at 100, red otherwise, and the child's name below.
 */
public class ClassDetailAdapter extends CommonAdapter<ClassDetail> {

    public ClassDetailAdapter(Context context, int layoutId, List<ClassDetail> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, ClassDetail classDetail, int position) {
        int percent;
        String baseBackUp5 = classDetail.getBaseBackUp5();
        // An empty or null value counts as 0. Otherwise the cast truncates rather than rounds:
        // "87.9" becomes 87, and "99.99" stays short of 100, so the ring turns red.
        if (TextUtils.isEmpty(baseBackUp5)) {
            percent = 0;
        } else {
            percent = (int) Double.parseDouble(baseBackUp5);
        }
        // If either flag is "0", the value becomes -1, so such rows can never reach 100 and always
        // get the red ring.
        if ("0".equals(classDetail.getBaseBackUp1())) percent = -1;
        if ("0".equals(classDetail.getBaseBackUp2())) percent = -1;

        CirclePercentBar circlePercentBar = viewHolder.getView(R.id.circlePercentBar);
        // baseBackUp1 is tested first, so when both flags are "0" the row shows the unfinished
        // label.
        if ("0".equals(classDetail.getBaseBackUp1())) {
            circlePercentBar.setPercentData(percent, mContext.getString(R.string.unFinish));
        } else if ("0".equals(classDetail.getBaseBackUp2())) {
            circlePercentBar.setPercentData(percent, mContext.getString(R.string.finish));
        } else {
            circlePercentBar.setPercentData(percent);
        }
        if (percent == 100) {
            circlePercentBar.setCircleColor(mContext.getResources().getColor(R.color.green));
        } else {
            circlePercentBar.setCircleColor(mContext.getResources().getColor(R.color.home_red));
        }

        ClassDetail.BaseBackUp3Bean info = classDetail.getBaseBackUp3();
        // A missing baseBackUp3 leaves the name blank instead of failing on a null.
        viewHolder.setText(R.id.textView_name, info == null ? "" : info.getName());
    }
}
