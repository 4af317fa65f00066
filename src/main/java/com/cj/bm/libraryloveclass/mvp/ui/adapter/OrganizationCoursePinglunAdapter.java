/*
 * Binds a review row: the reviewer's avatar, name, formatted time and review text, plus an
 * optional reply block. When the review has a reply, the block shows the replier's name and the
 * reply as one string coloured in two parts. The replier is the teacher attached to the review.
 * When no teacher is attached, it is the school of the BusinessClass passed to the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessClass;
import com.cj.bm.libraryloveclass.mvp.model.bean.OrganizationPinglun;
import com.cj.bm.libraryloveclass.utils.TimeUtil;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class OrganizationCoursePinglunAdapter extends CommonAdapter<OrganizationPinglun> {
    /**
     * Supplies the reply name only for reviews that have no teacher info; it is not read
     * otherwise.
     */
    private BusinessClass businessClass;

    public OrganizationCoursePinglunAdapter(Context context, int layoutId, List<OrganizationPinglun> datas, BusinessClass businessClass) {
        super(context, layoutId, datas);
        this.businessClass = businessClass;
    }

    @Override
    public void convert(ViewHolder viewHolder, OrganizationPinglun item, int position) {
        long baseRegDateTime = item.getBaseRegDateTime();
        String time = TimeUtil.stampToDate2(baseRegDateTime);
        viewHolder.setCircleImage(R.id.imageView, item.getBaseBackUp2(), R.drawable.moren)
                .setText(R.id.textView_name, item.getBaseBackUp1())
                .setText(R.id.textView_time, time)
                .setText(R.id.textView_pinglun, item.getEvaluate());
        LinearLayout linearLayoutReview = viewHolder.getView(R.id.linearLayout_review);
        String reply = item.getReply();
        // A null or empty reply hides the whole block, so a recycled row never shows an earlier
        // item's reply.
        if (!TextUtils.isEmpty(reply)) {
            linearLayoutReview.setVisibility(View.VISIBLE);
            String name = "";
            if (item.getTeacherInfoBean() != null){
                name = item.getTeacherInfoBean().getName();
            }else {
                name = businessClass.getSchool_nm();
            }
            String text = name + ":" + reply;
            Spannable span = new SpannableString(text);
            // The first span covers the name plus the colon and the second covers the rest. For
            // name AB and reply ok, the text AB:ok is blue over 0 to 3 and gray over 3 to 5.
            span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue)), 0,
                    name.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_gray3)), name.length()+ 1,
                    text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textViewReview = viewHolder.getView(R.id.textView_review);
            textViewReview.setText(span);
        } else {
            linearLayoutReview.setVisibility(View.GONE);
        }
    }
}
