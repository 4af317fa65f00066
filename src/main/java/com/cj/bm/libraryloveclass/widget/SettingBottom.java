/*
 * Builds a one-line settings row in code: it reads the standard src and text attributes from XML,
 * then adds an optional icon, a title that stretches, and a fixed arrow glyph. Clicking anywhere
 * on the row forwards the row itself to the listener set on it.
 */
package com.cj.bm.libraryloveclass.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;

/**
 * A settings row: optional icon (android:src), title (android:text) and an arrow at the right.
 * A tap reports the row itself to OnSettingClickListener.
 */
public class SettingBottom extends LinearLayout {

    /** Sorted by attribute id, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = new int[]{android.R.attr.src, android.R.attr.text};

    private OnSettingClickListener mListener;

    public SettingBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Sizes below are dp turned into pixels with the screen density. At density 2, the 16 dp
        // side padding is 32 px and the minimum height is 100 px.
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight((int) (50 * density));

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        // Indexes match ATTRS: 0 is src and 1 is text. A row with no src gets no icon view at all.
        Drawable icon = a.getDrawable(0);
        CharSequence title = a.getText(1);
        a.recycle();

        if (icon != null) {
            ImageView iconView = new ImageView(context);
            iconView.setImageDrawable(icon);
            int size = (int) (24 * density);
            LayoutParams iconParams = new LayoutParams(size, size);
            iconParams.rightMargin = (int) (12 * density);
            addView(iconView, iconParams);
        }

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.setting_bottom_title));
        // Width 0 with weight 1 lets the title take all the space the icon and arrow leave, which
        // pushes the arrow to the right edge.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView arrowView = new TextView(context);
        arrowView.setText("\u203A");
        arrowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        arrowView.setTextColor(ContextCompat.getColor(context, R.color.setting_bottom_arrow));
        addView(arrowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no listener set is ignored.
                if (mListener != null) {
                    mListener.onSettingClick(SettingBottom.this);
                }
            }
        });
    }

    public void setOnSettingClickListener(OnSettingClickListener listener) {
        mListener = listener;
    }

    public interface OnSettingClickListener {
        void onSettingClick(View clickView);
    }
}
