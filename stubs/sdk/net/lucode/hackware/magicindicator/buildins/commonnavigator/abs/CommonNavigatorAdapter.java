// Stand-in for MagicIndicator's
// net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter (a library
// served by no registry used here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Gives a CommonNavigator its titles and its indicator.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * A title's share of the width in adjust mode.
     */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}
