/*
 * Base activity for screens with a presenter. onCreate sets the layout from getLayoutId, binds
 * views, lets the subclass inject through getActivityComponent, attaches the presenter and only
 * then calls init; onDestroy detaches the presenter. The BaseView callbacks that presenters and
 * CommonObserver use to report errors are implemented here as a short toast or an alert dialog
 * with a single positive button.
 */
package com.cj.bm.libraryloveclass.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.di.component.ActivityComponent;
import com.cj.bm.libraryloveclass.di.component.DaggerActivityComponent;
import com.cj.bm.libraryloveclass.di.module.ActivityModule;
import com.cj.jcore.base.BaseActivity;
import com.cj.jcore.mvp.presenter.IPresenter;
import com.cj.jcore.mvp.view.BaseView;

import butterknife.ButterKnife;

/**
 * Activity基类: 加载布局, 绑定控件, 注入Presenter后调用init
 */
public abstract class JRxActivity<P extends IPresenter> extends BaseActivity<P> implements BaseView {

    protected Activity mActivity;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The layout must be set before ButterKnife.bind, or the bound view fields have nothing to
        // bind to.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // initInject is expected to fill mPresenter and runs before attachView; a subclass that
        // injects nothing leaves mPresenter null, and the attach is skipped.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from using this view before the
        // activity is torn down.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initInject();

    protected abstract void init(@Nullable Bundle savedInstanceState);

    /**
     * Builds a new ActivityComponent on every call, on top of the single AppComponent, with this
     * activity as the module's Activity.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(JApplication.getApplication().getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    /**
     * 标题由界面自己的TextView显示, 返回箭头走onBackPressedSupport
     */
    protected void setToolBar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog(String msg) {
        new AlertDialog.Builder(mActivity)
                .setMessage(msg)
                .setPositiveButton(R.string.sure, null)
                .show();
    }

    @Override
    public void internetError(String msg) {
        showMessage(msg);
    }
}
