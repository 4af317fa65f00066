/*
 * Hosts two child pages, notifications and class selection, in two frames, and lets the user
 * switch between them with two title tabs. init clears the toolbar navigation icon, sets the title
 * and calls initFragment, which installs fresh child fragments and reapplies the remembered page
 * through showPage. currentPage holds the chosen page across initFragment calls, and all
 * visibility and tab selection changes here go through showPage.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.mvp.presenter.DynamicPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.DynamicContract;

import javax.inject.Inject;

/**
 * 消息 (tab 3, shown only with a login): the notification page and the class page under two
 * titles. MainActivity clears the tab's unread badge itself.
 */
public class RxDynamicFragment extends JRxFragment<DynamicPresenter> implements DynamicContract.View {

    @Inject
    Activity mActivity;

    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView_notification)
    TextView textViewNotification;
    @BindView(R.id.textView_class)
    TextView textViewClass;
    @BindView(R.id.frame_notification)
    FrameLayout frameNotification;
    @BindView(R.id.frame_class)
    FrameLayout frameClass;

    /**
     * Page indices compared in showPage; any other value would hide both frames and select neither
     * tab.
     */
    private static final int PAGE_NOTIFICATION = 0;
    private static final int PAGE_CLASS = 1;
    /**
     * Starts on the notification page and keeps the last shown page while this instance lives.
     */
    private int currentPage = PAGE_NOTIFICATION;

    public static RxDynamicFragment getInstance() {
        // Arguments are set to an empty Bundle; nothing is read from them in this class.
        RxDynamicFragment fragment = new RxDynamicFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rx_dynamic;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbar.setNavigationIcon(null);
        toolbarTitle.setText(getString(R.string.sm_dynamic_title));
        initFragment();
    }

    /**
     * Puts new notification and class pages in place, so both load again for the user logged in
     * now. MainActivity calls it each time the tab is chosen again; the page shown stays the same.
     */
    public void initFragment() {
        // replace discards any fragments already in the two frames, so their state is lost;
        // commitAllowingStateLoss lets the commit run even after state was saved, at the cost of
        // that commit not being restored.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frame_notification, new NotificationFragment())
                .replace(R.id.frame_class, new ChooseClassFragment())
                .commitAllowingStateLoss();
        showPage(currentPage);
    }

    @OnClick({R.id.textView_notification, R.id.textView_class})
    public void onViewClicked(View view) {
        // Ids other than the two tabs are ignored.
        switch (view.getId()) {
            case R.id.textView_notification:
                showPage(PAGE_NOTIFICATION);
                break;
            case R.id.textView_class:
                showPage(PAGE_CLASS);
                break;
        }
    }

    private void showPage(int page) {
        currentPage = page;
        frameNotification.setVisibility(page == PAGE_NOTIFICATION ? View.VISIBLE : View.GONE);
        frameClass.setVisibility(page == PAGE_CLASS ? View.VISIBLE : View.GONE);
        textViewNotification.setSelected(page == PAGE_NOTIFICATION);
        textViewClass.setSelected(page == PAGE_CLASS);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
