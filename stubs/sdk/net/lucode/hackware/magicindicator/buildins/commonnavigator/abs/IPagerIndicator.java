// Stand-in for MagicIndicator's
// net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator (a library served
// by no registry used here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The mark under the current title; implementations are Views laid over the titles.
 */
public interface IPagerIndicator {

    /**
     * Where each title lies, in the indicator's own coordinates.
     */
    void onPositionDataProvide(List<Rect> titleBounds);

    /**
     * The pager shows page position and positionOffset (0 to 1) of the next one.
     */
    void onPageScrolled(int position, float positionOffset);
}
