/*
 * Builds a two-page pager of order fragments with a tab strip above it. It then listens on the
 * shared RxBus for two events: a finished payment refreshes the pending-payment fragment, and the
 * event for an empty pending list switches the pager to the paid page. The fragment list and
 * titleData must keep the same order, since tab index, page index and the fixed page 1 all refer
 * to it. Both bus subscriptions live as long as the activity and are cancelled in onDestroy.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Context;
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
import com.cj.bm.libraryloveclass.mvp.model.event.ApplyPaySuccessEvent;
import com.cj.bm.libraryloveclass.mvp.model.event.ObligationEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.MyOrderPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyOrderContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.NewsViewPagerAdapter;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.ObligationFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.OrderFragment;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.utils.RxUtil;
import com.cj.jcore.utils.Util;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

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
 * 我的订单: two pages, pending payments (ObligationFragment) and paid orders (OrderFragment). A paid
 * order reloads the pending page; when nothing is left to pay the paid page is shown.
 */
public class MyOrderActivity extends JRxActivity<MyOrderPresenter> implements MyOrderContract.View {

    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Kept as a field because the payment event must call onRefresh on this same instance.
     */
    private ObligationFragment obligationFragment;
    /**
     * Tab titles in page order; getCount reads its size.
     */
    private List<String> titleData;
    /**
     * Both handles are kept only so onDestroy can cancel the subscriptions.
     */
    private Disposable paySuccessDisposable;
    private Disposable obligationDisposable;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.sp_my_order));
        setToolBar(toolbar, "");
        // Page order must match titleData: 0 pending, 1 paid.
        List<Fragment> fragments = new ArrayList<>();
        obligationFragment = new ObligationFragment();
        fragments.add(obligationFragment);
        fragments.add(new OrderFragment());
        // The pager is set up before the indicator, which binds to it in initMagicIndicator.
        viewPager.setAdapter(new NewsViewPagerAdapter(getSupportFragmentManager(), mActivity, fragments));
        initMagicIndicator();
        // Subscriptions start last, after the pager and fragment they act on exist.
        initRxBus();
    }

    private void initMagicIndicator() {
        titleData = new ArrayList<>();
        titleData.add(getString(R.string.sp_obligation));
        titleData.add(getString(R.string.sp_paid));
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the tabs across the full width, each with weight 1.0, so the two
        // tabs get half each.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleData == null ? 0 : titleData.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#333333"));
                // The selected title uses the same color as the underline.
                titleView.setSelectedColor(Color.parseColor("#10A2F2"));
                titleView.setText(titleData.get(index));
                titleView.setTextSize(16);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to the page with the same index.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline follows the selected title's edges, narrowed by the x offset.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setXOffset(80);
                indicator.setColors(Color.parseColor("#10A2F2"));
                // The line height is 1.5 dp, converted to pixels for the device.
                indicator.setLineHeight(UIUtil.dip2px(context, 1.5));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator in step with swipes on the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void initRxBus() {
        // A payment finished: the paid item leaves the pending page (OrderFragment reloads itself).
        paySuccessDisposable = RxBus.getInstance()
                .toFlowable(ApplyPaySuccessEvent.class)
                .compose(RxUtil.<ApplyPaySuccessEvent>defalutFlowableSchedule())
                .subscribe(new Consumer<ApplyPaySuccessEvent>() {
                    @Override
                    public void accept(@NonNull ApplyPaySuccessEvent event) throws Exception {
                        // Refreshes only while the fragment is attached; an event that arrives
                        // before it is added is ignored.
                        if (obligationFragment.isAdded()) {
                            obligationFragment.onRefresh();
                        }
                    }
                });
        // Nothing left to pay: show the paid orders.
        obligationDisposable = RxBus.getInstance()
                .toFlowable(ObligationEvent.class)
                .compose(RxUtil.<ObligationEvent>defalutFlowableSchedule())
                .subscribe(new Consumer<ObligationEvent>() {
                    @Override
                    public void accept(@NonNull ObligationEvent event) throws Exception {
                        // Index 1 is the paid page, given the fragment order set in init.
                        viewPager.setCurrentItem(1);
                    }
                });
    }

    @Override
    public void tokenExpire() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The bus subscriptions are cancelled here, so events sent after the screen closes no
        // longer reach its fragment or pager.
        super.onDestroy();
        Util.cancelDisposable(paySuccessDisposable);
        Util.cancelDisposable(obligationDisposable);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
