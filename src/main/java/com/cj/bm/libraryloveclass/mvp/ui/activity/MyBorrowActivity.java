/*
 * Borrowing screen. init builds a three-page ViewPager of fragments and a MagicIndicator tab strip
 * bound to it, then asks the presenter for the overdue count, which comes back through
 * showOverdueBooks. The fragments and titleData lists must keep the same order and length, since
 * tab index i selects page i. tokenExpire sends the user to login.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.MyBorrowPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyBorrowContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.NewsViewPagerAdapter;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.FailBorrowFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.HistoryBorrowingFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.InLendingFragment;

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
 * My borrowings: the number of overdue books on top, and three tabs below (borrowing now,
 * history, failed reservations), one fragment each.
 */
public class MyBorrowActivity extends JRxActivity<MyBorrowPresenter> implements MyBorrowContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView_overdue)
    TextView textViewOverdue;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Pages of the ViewPager, built once in init; each index matches the tab title at the same
     * position in titleData.
     */
    private List<Fragment> fragments;
    private List<String> titleData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_borrow;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.my_borrow));
        setToolBar(toolbar, "");
        fragments = new ArrayList<>();
        // Page order matches titleData: borrowing now, history, failed.
        fragments.add(new InLendingFragment());
        fragments.add(new HistoryBorrowingFragment());
        fragments.add(new FailBorrowFragment());
        // With a limit of 2 and three pages, every page stays alive once created, so switching
        // tabs never rebuilds a fragment.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new NewsViewPagerAdapter(getSupportFragmentManager(), mActivity, fragments));
        initMagicIndicator();
        // The answer is delivered to showOverdueBooks, which sets the visibility of
        // textViewOverdue.
        mPresenter.getOverdueBooks();
    }

    private void initMagicIndicator() {
        // Filled before the adapter is set, so getCount already sees three titles; its null check
        // would return zero otherwise.
        titleData = new ArrayList<>();
        titleData.add(getString(R.string.bw_tab_in_lending));
        titleData.add(getString(R.string.bw_tab_history));
        titleData.add(getString(R.string.bw_tab_fail));
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the tabs over the full width, and with every weight at 1.0 from
        // getTitleWeight, each of the three tabs gets a third.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleData == null ? 0 : titleData.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                // The title shifts from the normal to the selected color as pages scroll, and the
                // selected color is the same one used by the indicator line.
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
                // MODE_MATCH_EDGE spans the line across the tab, inset by the 60-pixel x offset on
                // each side.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setXOffset(60);
                indicator.setColors(Color.parseColor("#10A2F2"));
                // 1.5 dp is converted to whole pixels for the screen density; for example, density
                // 2.0 gives 3 px.
                indicator.setLineHeight(UIUtil.dip2px(context, 1.5));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Pager scroll and selection events drive the indicator, so swiping moves the line and
        // recolors titles, while title clicks steer the pager through setCurrentItem.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Shows the overdue notice only when the count is above zero.
     */
    @Override
    public void showOverdueBooks(ResponseResult<Integer> responseResult) {
        // Each test guards the next: a non-zero code or a null result hides the notice before the
        // count is unboxed. For example, code 0 with result 2 shows the notice, and code 0 with
        // result 0 hides it.
        if (responseResult.code == 0 && responseResult.getResult() != null && responseResult.getResult() > 0) {
            textViewOverdue.setText(getString(R.string.bw_overdue_count, responseResult.getResult()));
            textViewOverdue.setVisibility(View.VISIBLE);
        } else {
            textViewOverdue.setVisibility(View.GONE);
        }
    }

    /**
     * Not logged in (or the login ran out): log in again instead of an empty list.
     */
    @Override
    public void tokenExpire() {
        startActivity(new Intent(mActivity, LoginActivity.class));
        // Finishing keeps this screen off the back stack behind the login screen.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
