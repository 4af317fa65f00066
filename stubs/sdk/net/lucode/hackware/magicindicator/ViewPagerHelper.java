// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.ViewPagerHelper (a library
// served by no registry used here).
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

/**
 * Keeps a MagicIndicator in step with a ViewPager: swipes and page changes move the titles'
 * colours and the indicator line. The strip starts on the pager's current page.
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
