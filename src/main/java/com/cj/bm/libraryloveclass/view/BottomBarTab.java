/*
 * Builds one tab in code: a centred vertical column holding a 24 dp icon over an 11 sp title fills
 * the frame, and a pill-shaped badge is layered on top. setSelected recolours icon and title from
 * two colour resources. The constructor calls it once, so a new tab starts in the normal colour.
 * Only setUnreadCount makes the badge appear.
 */
package com.cj.bm.libraryloveclass.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;

/**
 * One tab of BottomBar: icon above title, tinted when selected, with a red unread badge at the
 * top right that shows while the unread count is above 0.
 */
public class BottomBarTab extends FrameLayout {

    private final ImageView mIcon;
    private final TextView mTvTitle;
    private final TextView mTvUnreadCount;

    public BottomBarTab(Context context, int icon, String title) {
        super(context);
        // density turns dp into px; at density 3 the icon is 72 px square and the badge 48 px
        // tall.
        float density = getResources().getDisplayMetrics().density;

        LinearLayout lLContainer = new LinearLayout(context);
        lLContainer.setOrientation(LinearLayout.VERTICAL);
        lLContainer.setGravity(Gravity.CENTER);
        addView(lLContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mIcon = new ImageView(context);
        mIcon.setImageResource(icon);
        int iconSize = (int) (24 * density);
        lLContainer.addView(mIcon, new LinearLayout.LayoutParams(iconSize, iconSize));

        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = (int) (2 * density);
        lLContainer.addView(mTvTitle, titleParams);

        mTvUnreadCount = new TextView(context);
        mTvUnreadCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mTvUnreadCount.setTextColor(ContextCompat.getColor(context, R.color.bottom_bar_badge_text));
        mTvUnreadCount.setGravity(Gravity.CENTER);
        int badgeSize = (int) (16 * density);
        mTvUnreadCount.setMinWidth(badgeSize);
        mTvUnreadCount.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(ContextCompat.getColor(context, R.color.bottom_bar_badge));
        // A radius of half the 16 dp height rounds both ends fully. A one-digit count stays close
        // to a circle, and longer counts stretch into a pill.
        badge.setCornerRadius(badgeSize / 2f);
        mTvUnreadCount.setBackground(badge);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, badgeSize, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // Gravity centres the badge horizontally, then this margin moves it 14 dp right of the
        // tab's centre. That is just past the icon's right edge, which lies 12 dp from the centre.
        badgeParams.leftMargin = (int) (14 * density);
        badgeParams.topMargin = (int) (2 * density);
        addView(mTvUnreadCount, badgeParams);
        mTvUnreadCount.setVisibility(View.GONE);

        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // The super call keeps View's selected state, so state-list backgrounds still react; the
        // colour filter and text colour are applied on top.
        super.setSelected(selected);
        int color = ContextCompat.getColor(getContext(), selected ? R.color.bottom_bar_selected : R.color.bottom_bar_normal);
        mIcon.setColorFilter(color);
        mTvTitle.setTextColor(color);
    }

    /**
     * Shows count on the badge; 0 or less hides it.
     */
    public void setUnreadCount(int count) {
        // Zero or a negative count hides the badge but leaves its old text; the next positive
        // count overwrites it.
        if (count <= 0) {
            mTvUnreadCount.setVisibility(View.GONE);
        } else {
            mTvUnreadCount.setText(String.valueOf(count));
            mTvUnreadCount.setVisibility(View.VISIBLE);
        }
    }
}
