/*
 * Hosts a single fragment in its frame layout under a titled toolbar. The presenter is injected,
 * but this screen calls none of its methods, and the loading hooks do nothing.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.presenter.MyApplyPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyApplyContract;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.ApplyFragment;

/**
 * 我的报名: holds ApplyFragment, which lists the applied classes and exams.
 */
public class MyApplyActivity extends JRxActivity<MyApplyPresenter> implements MyApplyContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_apply;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The toolbar's own title is left empty, and the visible title goes into the separate
        // toolbarTitle view.
        setToolBar(toolbar, "");
        toolbarTitle.setText(getString(R.string.menu_apply));
        // A restored activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.frameLayout_apply, new ApplyFragment());
        }
    }

    @Override
    public void tokenExpire() {
        // An expired login simply closes this screen, with no redirect to the login screen.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
