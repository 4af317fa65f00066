/*
 * Shows one of two filter lists and returns the user's pick to the caller. The launching Intent
 * selects book categories or regions. init reads it, then net sets up the RecyclerView with the
 * matching adapter and asks the presenter for data, which comes back through
 * showBookCategoryFilter or getRegion. A tap packs the chosen item into the result Intent under
 * "data" and finishes through back navigation; for categories it also stores the choice in static
 * fields that other screens can read.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.Address;
import com.cj.bm.libraryloveclass.mvp.model.bean.CategoryFilter;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.FilterPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FilterContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.AddressFilterAdapter;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.CategoryFilterAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.split.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterActivity extends JRxActivity<FilterPresenter> implements FilterContract.View, CommonAdapter.OnItemClickListener {
    @BindView(R.id.toolbar_back)
    TextView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.search)
    ImageView mSearch;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * 图书分类过滤器
     */
    public static final int BOOK_CATEGORY_FILTER = 0;

    /**
     * 地址分类过滤器
     */
    public static final int ADDRESS_CATEGORY_FILTER = 1;

    private CategoryFilterAdapter mFilterAdapter;

    private AddressFilterAdapter mAdressFilterAdapter;

    /**
     * Decides which adapter, presenter call and click branch are used; it is set once from the
     * Intent before net runs.
     */
    private int mCurrentFilter = BOOK_CATEGORY_FILTER;

    /**
     * Hides Activity.RESULT_OK, so a caller checking the result code must compare with this value,
     * 10, rather than the platform constant.
     */
    public static final int RESULT_OK = 10;
    //图书分类
    public static String sCategories = null;
    /**
     * Static, so the last category choice outlives this activity and stays until another choice
     * replaces it; seriesNo is stored as its text form.
     */
    public static String sSeriesNo = null;
    List<CategoryFilter> mList = new ArrayList<>();
    List<Address> mListAddress = new ArrayList<>();
    private String city = "";

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        mToolbar.setBackgroundResource(R.color.white);
        setToolBar(mToolbar, "");
        mToolbarTitle.setText(getString(R.string.filter));
        initArgument();
        net();
    }

    private void initRecycler() {
        mFilterAdapter = new CategoryFilterAdapter(mActivity, R.layout.filter_item, mList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A divider decoration is added each time a setup method runs; net calls only one of them,
        // once per init.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        mRecyclerView.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(this);

    }

    private void initRecyclerAddress() {
        mAdressFilterAdapter = new AddressFilterAdapter(mActivity, R.layout.filter_item, mListAddress);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        mRecyclerView.setAdapter(mAdressFilterAdapter);
        mAdressFilterAdapter.setOnItemClickListener(this);
    }

    private void net() {
        if (mCurrentFilter == BOOK_CATEGORY_FILTER) {
            //书本筛选
            initRecycler();
            mPresenter.bookCategoryFilter();
        } else if (mCurrentFilter == ADDRESS_CATEGORY_FILTER) {
            //地址筛选
            initRecyclerAddress();
            // city comes straight from the Intent and is null when the "city" extra is absent.
            mPresenter.getRegion(city);
        }
    }


    private void initArgument() {
        Intent intent = getIntent();
        // A missing "filter" extra falls back to the book category list; any value other than 0 or
        // 1 leaves the list empty and makes no request.
        mCurrentFilter = intent.getIntExtra("filter", BOOK_CATEGORY_FILTER);
        city = intent.getStringExtra("city");
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }


    @Override
    public void showBookCategoryFilter(int type, Map<String, List<CategoryFilter>> datas) {
        if (mFilterAdapter != null) {
            if (type == 1)
                for (Map.Entry<String, List<CategoryFilter>> stringListEntry : datas.entrySet()) {
                    mFilterAdapter.addMore(stringListEntry.getValue());
                }
        }
    }

    @Override
    public void getRegion(ResponseResult<List<Address>> result) {
        // A code of 0 means success and its result list is appended; any other code shows the
        // server message instead.
        if (result.code == 0) {
            if (mAdressFilterAdapter != null) {
                mAdressFilterAdapter.addMore(result.getResult());
            }
        } else {
            showMessage(result.message);
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
        if (mCurrentFilter == BOOK_CATEGORY_FILTER) {
            // The position is looked up in mList, so the adapter's rows must stay in step with
            // that list.
            CategoryFilter categoryFilter = mList.get(position);
            Intent intent = new Intent();
            intent.putExtra("data", categoryFilter);
            setResult(RESULT_OK, intent);
            sCategories = categoryFilter.category;
            sSeriesNo = String.valueOf(categoryFilter.seriesNo);
        } else if (mCurrentFilter == ADDRESS_CATEGORY_FILTER) {
            Address address = mListAddress.get(position);
            Intent intent = new Intent();
            intent.putExtra("data", address);
            setResult(RESULT_OK, intent);
        }
        // Runs after setResult, so the result set above is what the caller receives when this
        // screen closes.
        super.onBackPressedSupport();
    }
}
