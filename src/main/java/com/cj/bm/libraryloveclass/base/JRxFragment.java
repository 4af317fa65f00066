/*
 * Base fragment for screens with a presenter, spreading setup across the fragment lifecycle.
 * onCreate injects and attaches the presenter before any view exists, onCreateView inflates
 * getLayoutId and binds views, and onViewCreated calls init once the bound fields are ready.
 * onDestroy detaches the presenter, and the BaseView callbacks show a toast or a one-button dialog
 * with _mActivity as the context.
 */
package com.cj.bm.libraryloveclass.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.di.component.DaggerFragmentComponent;
import com.cj.bm.libraryloveclass.di.component.FragmentComponent;
import com.cj.bm.libraryloveclass.di.module.FragmentModule;
import com.cj.jcore.base.RxFragment;
import com.cj.jcore.mvp.presenter.IPresenter;
import com.cj.jcore.mvp.view.BaseView;

import butterknife.ButterKnife;

/**
 * Fragment基类: 注入Presenter, 加载布局并绑定控件后调用init
 */
public abstract class JRxFragment<P extends IPresenter> extends RxFragment<P> implements BaseView {

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting here rather than in onCreateView keeps the presenter attached while the view
        // is destroyed and recreated; it is detached only in onDestroy.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initInject();

    protected abstract void init(@Nullable Bundle savedInstanceState);

    /**
     * Like the activity version, builds a fresh component on each call; the module receives this
     * fragment.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(JApplication.getApplication().getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(_mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog(String msg) {
        new AlertDialog.Builder(_mActivity)
                .setMessage(msg)
                .setPositiveButton(R.string.sure, null)
                .show();
    }

    @Override
    public void internetError(String msg) {
        showMessage(msg);
    }
}
