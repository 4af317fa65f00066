/*
 * Draws the 26 letters in equal horizontal bands down the view and turns touches into letter
 * picks. The touch's height selects a band, which is painted in the chosen colour and reported
 * once each time it changes. Lifting or cancelling the touch clears the highlight without a
 * report.
 */
package com.cj.bm.libraryloveclass.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.cj.bm.libraryloveclass.R;

/**
 * Letter index beside a list: the letters A to Z one above the other. Touching or sliding over a
 * letter reports it, so the list can jump to the entries starting with it.
 */
public class MyLetterView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint;
    private final int mNormalColor;
    private final int mChosenColor;
    /**
     * Index of the highlighted letter, or -1 when no touch is in progress.
     */
    private int mChosen = -1;
    private OnTouchingLetterChangedListener mListener;

    public MyLetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mNormalColor = ContextCompat.getColor(context, R.color.letter_view_normal);
        mChosenColor = ContextCompat.getColor(context, R.color.letter_view_chosen);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float singleHeight = (float) getHeight() / LETTERS.length;
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChosen ? mChosenColor : mNormalColor);
            // The baseline sits three quarters of the way down the band. With a 520 px height each
            // band is 20 px, so G (index 6) is drawn at y 135.
            canvas.drawText(LETTERS[i], x, singleHeight * i + singleHeight * 0.75f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps the touch to a band: y 130 in a 520 px view gives 130 / 520 * 26 = 6.5, cut to 6,
        // which is G.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChosen = -1;
                invalidate();
                break;
            default:
                // Only a new, in-range index is reported, so sliding within one band does not
                // repeat the callback.
                if (index != mChosen && index >= 0 && index < LETTERS.length) {
                    mChosen = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
