/*
 * Lets the user pick an area from a list fetched by the presenter and hands the pick back to the
 * caller. init records any area id passed in, prepares the list and requests the areas, which
 * arrive through getArea. A tap saves the chosen name and id to shared preferences and a static
 * field, puts them in the result Intent and closes the screen.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.FilterArea;
import com.cj.bm.libraryloveclass.mvp.presenter.FilterAreaPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FilterAreaContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.FilterAreaAdapter;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterAreaActivity extends JRxActivity<FilterAreaPresenter> implements FilterAreaContract.View, CommonAdapter.OnItemClickListener {

    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.activity_filter_area)
    LinearLayout activityFilterArea;

    private FilterAreaAdapter adapter;
    private List<FilterArea> data;
    /**
     * Static and shared across instances, it holds the chosen area id and keeps its last value
     * when no id is passed in.
     */
    public static String place_sign = "";
    /**
     * Hides Activity.RESULT_OK, so callers must compare the result code with 100.
     */
    public static final int RESULT_OK = 100;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        toolbarTitle.setText(getString(R.string.area));

        String areaID = getIntent().getStringExtra("areaID");
        // An empty or absent "areaID" extra leaves the previously stored place_sign unchanged.
        if (!TextUtils.isEmpty(areaID)) {
            place_sign = areaID;
        }

        initRecyclerView();

        mPresenter.getArea();
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new FilterAreaAdapter(mActivity, R.layout.item_activity_filter_area_recycler, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter_area;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
        // The tap position indexes data, the list filled in getArea, so it must match the
        // adapter's row order.
        FilterArea filterArea = data.get(position);
        place_sign = filterArea.getId();

        // Saved under "area" and "areaID" so the choice outlasts this screen; the same id is also
        // written to place_sign above.
        SharedPreferenceTools.saveString(mActivity, "area", filterArea.getName());
        SharedPreferenceTools.saveString(mActivity, "areaID", filterArea.getId());

        Intent intent = new Intent();
        intent.putExtra("areaID",filterArea.getId());
        intent.putExtra("areaName",filterArea.getName());
        setResult(RESULT_OK, intent);
        super.onBackPressedSupport();
    }

    @Override
    public void getArea(List<FilterArea> data) {
        // Incoming rows are appended to the field list used for tap lookups, and the same incoming
        // rows are passed to the adapter's refresh.
        this.data.addAll(data);
        adapter.refresh(data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
