// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.abs.IPagerNavigator (a library
// served by no registry used here).
package net.lucode.hackware.magicindicator.abs;

/**
 * What a MagicIndicator shows; implementations are Views.
 */
public interface IPagerNavigator {

    /**
     * Called when the indicator takes the navigator on: build the views now.
     */
    void onAttachToMagicIndicator();

    /**
     * The pager shows page position and positionOffset (0 to 1) of the next one.
     */
    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
