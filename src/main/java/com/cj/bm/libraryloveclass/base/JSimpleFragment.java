/*
 * Base fragment for screens without a presenter. onCreateView inflates the layout from getLayoutId
 * and binds views to it, and onViewCreated then calls init, so subclass setup in init can use the
 * bound fields.
 */
package com.cj.bm.libraryloveclass.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cj.jcore.base.BaseFragment;

import butterknife.ButterKnife;

/**
 * 没有Presenter的Fragment基类: 加载布局并绑定控件后调用init
 */
public abstract class JSimpleFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment framework attaches the returned view.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void init(@Nullable Bundle savedInstanceState);
}
