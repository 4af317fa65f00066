// Stand-in for MagicIndicator's
// net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator (a library served by
// no registry used here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles with the indicator drawn over them. In adjust mode the titles share the width
 * by their weights; otherwise each takes its own width, from the left.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private boolean adjustMode;
    private CommonNavigatorAdapter adapter;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private int position;
    private float positionOffset;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /**
     * Only stores the adapter; titles are built in onAttachToMagicIndicator, so a later adapter
     * shows nothing new until attached again, whereas the library's CommonNavigator rebuilds at
     * once.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAttachToMagicIndicator() {
        removeAllViews();
        titles.clear();
        Context context = getContext();
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            LinearLayout.LayoutParams params;
            if (adjustMode) {
                params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(context, i));
            } else {
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            titleContainer.addView((View) title, params);
            titles.add(title);
        }
        // The titles sit in a fixed row that never scrolls, unlike the library, which puts them in
        // a HorizontalScrollView when adjust mode is off.
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = adapter == null ? null : adapter.getIndicator(context);
        if (indicator != null) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageScrolled(position, positionOffset);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        for (int i = 0; i < titles.size(); i++) {
            float fraction = 0;
            if (i == position) {
                fraction = 1 - positionOffset;
            } else if (i == position + 1) {
                fraction = positionOffset;
            }
            titles.get(i).onSelectedFraction(fraction);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        onPageScrolled(position, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) {
            return;
        }
        List<Rect> bounds = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            bounds.add(new Rect(titleContainer.getLeft() + title.getLeft(), titleContainer.getTop() + title.getTop(),
                    titleContainer.getLeft() + title.getRight(), titleContainer.getTop() + title.getBottom()));
        }
        indicator.onPositionDataProvide(bounds);
    }
}
