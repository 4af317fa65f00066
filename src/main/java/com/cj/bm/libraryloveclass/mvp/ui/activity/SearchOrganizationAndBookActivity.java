/*
 * Hosts a search screen with two swipeable pages under a tab strip: an organization search page
 * and a book search page. init wires the search box's editor listener and builds the page
 * fragments and adapter. It then calls initMagicIndicator, which binds the tab strip to the pager
 * and so needs the pager to already have its adapter. Pressing the keyboard's search action trims
 * the typed text and, if it is non-empty, broadcasts it as a SearchBookAndOrganizationEvent on
 * RxBus. The activity keeps no query state and fetches no results itself, and the cancel text
 * closes the screen.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.event.SearchBookAndOrganizationEvent;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.NewsViewPagerAdapter;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.SearchBookFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.SearchOrganizationFragment;
import com.cj.jcore.component.RxBus;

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
 * Implements OnEditorActionListener itself so the search box can route keyboard actions straight
 * to onEditorAction.
 */
public class SearchOrganizationAndBookActivity extends JRxActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.activity_search_organization_and_book)
    LinearLayout activitySearchOrganizationAndBook;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Pages in pager order: index 0 is the organization search page and index 1 is the book search
     * page. Each position must match the title at the same index in titleData.
     */
    private List<Fragment> fragments;
    /**
     * Tab labels, filled in initMagicIndicator. Its size sets the tab count, so it needs as many
     * entries as fragments.
     */
    private List<String> titleData;


    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Registering before the pages exist is fine, since the listener only reads editText and
        // posts to RxBus.
        editText.setOnEditorActionListener(this);
        fragments = new ArrayList<>();
        fragments.add(new SearchOrganizationFragment());
        fragments.add(new SearchBookFragment());
        NewsViewPagerAdapter adapter = new NewsViewPagerAdapter(getSupportFragmentManager(), mActivity, fragments);
        viewPager.setAdapter(adapter);
        // Runs after setAdapter so that ViewPagerHelper.bind at the end ties the tabs to a pager
        // that already holds its pages.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        titleData = new ArrayList<>();
        titleData.add("课程");
        titleData.add("图书");
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode, with getTitleWeight returning 1.0 for every tab, splits the strip width
        // equally; with two titles each tab takes half.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check covers getCount being called before titleData is set; here
                // titleData is assigned first, giving a count of 2.
                return titleData == null ? 0 : titleData.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#10A2F2"));
                colorTransitionPagerTitleView.setText(titleData.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                // Tapping a title jumps the pager to the page at the same index; each title view
                // captures its own final index.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_MATCH_EDGE sizes the underline to the tab's edges, trimmed by the X offset
                // set next.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setXOffset(80);
                indicator.setColors(Color.parseColor("#10A2F2"));
                // Converts 1.5 dp to pixels for the current screen density.
                indicator.setLineHeight(UIUtil.dip2px(context, 1.5));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the tab strip in step with pager scrolling and page changes in both directions.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Nothing is injected, as this screen works without a presenter.
     */
    @Override
    protected void initInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_organization_and_book;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only the cancel text is bound here, so the switch has a single case, which closes the
     * screen.
     */
    @OnClick(R.id.textView_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_cancel:
                finish();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other keyboard actions, such as done or next, fall through untouched.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Trimming makes input of only spaces count as empty; for example, "  java " is posted
            // as "java".
            String trim = editText.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                // On empty input only the toast is shown and no event is posted.
                Toast.makeText(mActivity, "搜索条件不可为空", Toast.LENGTH_SHORT).show();
            } else {
                // Broadcasts the query to RxBus subscribers of this event type; nothing here calls
                // a search directly.
                RxBus.getInstance().post(new SearchBookAndOrganizationEvent(trim));
            }
        }


        // Returning false reports the action as not consumed, so the framework still applies its
        // default handling.
        return false;
    }
}
