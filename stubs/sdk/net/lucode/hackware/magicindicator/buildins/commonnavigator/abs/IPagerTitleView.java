// Stand-in for MagicIndicator's
// net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView (a library served
// by no registry used here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One title of a CommonNavigator; implementations are Views.
 */
public interface IPagerTitleView {

    /**
     * How far this title's page is shown: 1 when it is the current page, 0 when it is out of
     * sight, in between while the pager scrolls.
     */
    void onSelectedFraction(float fraction);
}
