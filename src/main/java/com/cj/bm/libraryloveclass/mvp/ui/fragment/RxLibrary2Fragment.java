package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.R;

/**
 * Libraries near the user, nearest first, as a plain list for a host page (no toolbar of its
 * own). The list waits for one location fix, then pages through the libraries around it; a
 * library opens LibraryDetailActivity.
 */
public class RxLibrary2Fragment extends LibraryListFragment {

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rx_library2;
    }
}
