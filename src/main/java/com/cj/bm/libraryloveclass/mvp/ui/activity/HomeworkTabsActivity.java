/*
 * Base screen for homework pages split into tabs. A subclass's init calls initTabs with a title
 * string id, the tab fragments and one tab-name id per fragment, after the views are bound.
 * initTabs sets the toolbar and title, gives the fragments to a pager adapter and turns the ids
 * into titleData, then builds the indicator. The indicator's adapter reads titleData for its tab
 * count and labels. Indicator and pager are tied both ways: tapping a title moves the pager, and
 * ViewPagerHelper moves the indicator on swipes.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.NewsViewPagerAdapter;
import com.cj.jcore.mvp.presenter.IPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A class's homework in tabs under a toolbar title; each screen gives its title, tab names and
 * tab fragments.
 */
public abstract class HomeworkTabsActivity<P extends IPresenter> extends JRxActivity<P> {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab labels in tab order; built by initTabs and read by the navigator adapter, so it must
     * exist before the indicator is created.
     */
    private List<String> titleData;

    /**
     * Shows the title and one tab per fragment, named by the string ids in the same order.
     */
    protected void initTabs(int titleId, List<Fragment> fragments, int... tabTitleIds) {
        // The toolbar itself gets an empty title; the visible title is the text set in
        // toolbarTitle on the next line.
        setToolBar(toolbar, "");
        toolbarTitle.setText(getString(titleId));
        // Keeps one page on each side of the current one, so with two tabs both fragments stay
        // alive once created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new NewsViewPagerAdapter(getSupportFragmentManager(), mActivity, fragments));
        titleData = new ArrayList<>();
        // Callers must give exactly one id per fragment and in the same order; nothing here
        // compares the two counts.
        for (int tabTitleId : tabTitleIds) {
            titleData.add(getString(tabTitleId));
        }
        // Runs last because the navigator adapter reads titleData, which is complete only now.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the titles over the full width; with every weight 1.0 from
        // getTitleWeight, two tabs each take half.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titleData, not from the fragment list.
                return titleData.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                // Titles shift between the normal and the selected color as the pager scrolls; the
                // selected color is the same as the indicator line's.
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#10A2F2"));
                titleView.setText(titleData.get(index));
                titleView.setTextSize(16);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line follows the title's edges, inset by the X offset set next.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setXOffset(60);
                indicator.setColors(Color.parseColor("#10A2F2"));
                // 1.5 dp converted to pixels for the screen's density.
                indicator.setLineHeight(UIUtil.dip2px(context, 1.5));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Token expiry and the loading callbacks are no-ops here; these screens show no loading view.
     */
    public void tokenExpire() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
