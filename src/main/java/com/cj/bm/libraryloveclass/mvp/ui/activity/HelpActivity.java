/*
 * Shows a list of Help items obtained through HelpPresenter, switching between a looping loading
 * animation, the list and a tappable network-error image. init sets up the toolbar and an empty
 * RecyclerView, asks the presenter for the agreement and starts the animation. getAgreement and
 * internetError are the callbacks that move the screen to the list or to the error state. Tapping
 * the error image returns to the loading state and requests again.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.Help;
import com.cj.bm.libraryloveclass.mvp.presenter.HelpPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.HelpContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.HelpAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     Desc     : 押金缴纳说明页面
 * </pre>
 */
public class HelpActivity extends JRxActivity<HelpPresenter> implements HelpContract.View {

    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image_empty1)
    ImageView imageEmpty;
    @BindView(R.id.activity_help)
    LinearLayout activityHelp;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;

    private HelpAdapter adapter;
    private List<Help> data;

    private AnimationDrawable drawable;


    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        toolbarTitle.setText(getString(R.string.deposit_payment));
        setToolBar(toolbar, "");
        toolbar.setBackgroundResource(R.color.white);
        initRecyclerView();
        mPresenter.getAgreement();
        // The image's drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        // Starts with the error image hidden; internetError is what makes it visible.
        imageInternetError.setVisibility(View.GONE);
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes back to the loading image and sends a new request; the list stays
                // hidden until getAgreement is called.
                imageEmpty.setVisibility(View.VISIBLE);
                imageInternetError.setVisibility(View.GONE);
                mPresenter.getAgreement();
            }
        });
    }

    /**
     * Runs the base class's handling of msg, then shows only the error image so the user can tap
     * it to retry.
     */
    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        imageInternetError.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        imageEmpty.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        // Backing list handed to the adapter; received items reach the adapter through addMore,
        // not through this field.
        data = new ArrayList<Help>();
        adapter = new HelpAdapter(mActivity, R.layout.item_help, data);
        // Tells RecyclerView that item changes do not resize the view itself, so it can skip
        // re-measuring on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * The parameter shadows the field data; each successful response shows the list and passes its
     * items to adapter.addMore on the same adapter.
     */
    @Override
    public void getAgreement(List<Help> data) {
        imageInternetError.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        adapter.addMore(data);
    }

    @Override
    protected void initInject() {
        // Sets mPresenter through the activity component; init calls mPresenter, so injection has
        // to have run first.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
