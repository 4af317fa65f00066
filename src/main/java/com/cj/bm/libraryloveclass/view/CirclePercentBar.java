package com.cj.bm.libraryloveclass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cj.bm.libraryloveclass.R;

/**
 * A ring whose coloured arc covers percent of the circle, with a text in the middle: the
 * percentage, or the text given with it. A negative percent draws no arc.
 */
public class CirclePercentBar extends View {

    private final Paint mRingPaint;
    private final Paint mArcPaint;
    private final Paint mTextPaint;
    private final RectF mArcRect = new RectF();
    private final float mRingWidth;
    private int mPercent;
    private String mText;

    public CirclePercentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRingWidth = 4 * density;

        mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mRingWidth);
        mRingPaint.setColor(ContextCompat.getColor(context, R.color.circle_percent_bar_ring));

        mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mRingWidth);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(ContextCompat.getColor(context, R.color.circle_percent_bar_arc));

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.circle_percent_bar_text));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mText = "0%";
    }

    /** Shows percent as the arc and as the text "percent%". */
    public void setPercentData(int percent) {
        setPercentData(percent, percent + "%");
    }

    /** Shows percent as the arc and text in the middle. */
    public void setPercentData(int percent, String text) {
        mPercent = percent;
        mText = text;
        invalidate();
    }

    /** color is a colour value (not a resource id) for the arc. */
    public void setCircleColor(int color) {
        mArcPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = (size - mRingWidth) / 2f;
        canvas.drawCircle(cx, cy, radius, mRingPaint);
        if (mPercent > 0) {
            mArcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawArc(mArcRect, -90, 360f * Math.min(mPercent, 100) / 100f, false, mArcPaint);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(mText, cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }
}
