package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;

import javax.inject.Inject;

/**
 * Libraries near the user, nearest first, under a toolbar. The list waits for one location fix,
 * then pages through the libraries around it; a library opens LibraryDetailActivity.
 */
public class RxLibraryFragment extends LibraryListFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * The host, the same activity as _mActivity, which the list uses.
     */
    @Inject
    Activity mActivity;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbar.setNavigationIcon(null);
        toolbarTitle.setText(getString(R.string.sb_library));
        super.init(savedInstanceState);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rx_library;
    }
}
