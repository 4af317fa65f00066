// Stand-in for MagicIndicator's
// net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
// (a library served by no registry used here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A centred title whose text colour runs from the normal colour to the selected one as its page
 * comes into view.
 */
public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {

    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private int normalColor;
    private int selectedColor;
    private float fraction;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        onSelectedFraction(fraction);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        onSelectedFraction(fraction);
    }

    @Override
    public void onSelectedFraction(float fraction) {
        this.fraction = fraction;
        setTextColor((Integer) evaluator.evaluate(fraction, normalColor, selectedColor));
    }
}
