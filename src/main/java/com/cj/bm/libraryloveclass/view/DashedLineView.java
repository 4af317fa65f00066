/*
 * Draws a 1 dp dashed stroke along the vertical centre, from the left padding to the right
 * padding. The path is rebuilt on every draw, so size changes take effect.
 */
package com.cj.bm.libraryloveclass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.cj.bm.libraryloveclass.R;

/**
 * A horizontal dashed line across the middle of the view.
 */
public class DashedLineView extends View {

    private final Paint mPaint;
    private final Path mPath = new Path();

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(ContextCompat.getColor(context, R.color.dashed_line));
        mPaint.setStrokeWidth(1 * density);
        // The intervals are 4 dp on and 3 dp off; at density 2 that gives 8 px dashes and 6 px
        // gaps, starting with a dash at phase 0.
        mPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
        // Dash effects on paths are drawn only without hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Top and bottom padding are ignored; the line sits at half the full height.
        float y = getHeight() / 2f;
        // Reset drops the previous frame's segment; without it, each redraw would append another
        // line to the same path.
        mPath.reset();
        mPath.moveTo(getPaddingLeft(), y);
        mPath.lineTo(getWidth() - getPaddingRight(), y);
        canvas.drawPath(mPath, mPaint);
    }
}
