/*
 * Shows the libraries around the device's position as a paged list. init wires the list, the
 * scroll paging and the retry image, then locate starts a single location request. When the
 * position arrives it is stored as text, and onRefresh asks the presenter for the first page. The
 * presenter answers through showContent, internetError or showMessage, and each of these clears
 * mLoading and stops the spinner. onDestroyView stops the location client when the views go away.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.mvp.model.bean.LibraryBean;
import com.cj.bm.libraryloveclass.mvp.presenter.LibraryPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.LibraryContract;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LibraryDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.LibraryAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Libraries near the user, nearest first. The list waits for one location fix, then pages
 * through the libraries around it; a library opens LibraryDetailActivity.
 */
public abstract class LibraryListFragment extends JRxFragment<LibraryPresenter>
        implements LibraryContract.View, SwipeRefreshLayout.OnRefreshListener, CommonAdapter.OnItemClickListener {

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;

    /**
     * Handed to the adapter. showContent, the scroll listener and onItemClick read it to decide
     * emptiness, paging and which library was tapped.
     */
    private List<LibraryBean> mList;
    private LibraryAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * The fix the list is measured from, as text; null until the first fix.
     */
    private String mLatitude;
    /**
     * Set together with mLatitude, but onRefresh checks only mLatitude.
     */
    private String mLongitude;
    /**
     * True from the start of a request until any answer arrives, so further scrolling sends no
     * second page request in the meantime.
     */
    private boolean mLoading;
    /**
     * Set when a load-more page comes back empty and cleared by onRefresh; while it is true,
     * scrolling asks for nothing.
     */
    private boolean mNoMore;
    /**
     * Kept so that onDestroyView can stop a request that has not answered yet.
     */
    private LocationClient mLocationClient;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The loading image must hold an AnimationDrawable, or this cast throws; it animates until
        // the first answer hides it.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageEmpty.getDrawable();
        animationDrawable.start();

        mList = new ArrayList<>();
        // The adapter's phone click casts its context to the app's activity, so it gets the host.
        mAdapter = new LibraryAdapter(_mActivity, R.layout.item_library, mList);
        mLayoutManager = new LinearLayoutManager(_mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with 10 rows, reaching position 9 sends one loadMore, and mLoading
                // blocks further calls until the answer comes. An empty list never pages from
                // here, so the first page comes from onRefresh.
                if (!mLoading && !mNoMore && mList.size() > 0
                        && mLayoutManager.findLastVisibleItemPosition() >= mList.size() - 1) {
                    mLoading = true;
                    // mLongitude comes before mLatitude in the presenter's arguments, the same
                    // order that refresh uses.
                    mPresenter.loadMore(mLongitude, mLatitude, "");
                }
            }
        });
        swipe.setOnRefreshListener(this);
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry swaps the error image for the loading animation before asking again.
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                onRefresh();
            }
        });
        // Nothing loads until locate delivers a position.
        locate();
    }

    /**
     * Asks the location service for one fix (a scan span under a second gives a single fix).
     */
    private void locate() {
        final LocationClient locationClient = new LocationClient(_mActivity);
        mLocationClient = locationClient;
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopping on the first callback keeps this to one result.
                locationClient.stop();
                // A null result, or one that arrives after the view is gone, is dropped, and the
                // list stays on the loading image.
                if (location != null && getView() != null) {
                    mLatitude = String.valueOf(location.getLatitude());
                    mLongitude = String.valueOf(location.getLongitude());
                    onRefresh();
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Coordinates come in the bd09ll system and go to the presenter as they come.
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    @Override
    public void onRefresh() {
        if (mLatitude == null) {
            // No fix yet: the list loads when it comes.
            swipe.setRefreshing(false);
            return;
        }
        // A pull to refresh also turns paging back on, since a new first page may be followed by
        // more.
        mLoading = true;
        mNoMore = false;
        mPresenter.refresh(mLongitude, mLatitude, "");
    }

    /**
     * flag 1 replaces the list (refresh), 3 appends a page (load more).
     */
    @Override
    public void showContent(int flag, List<LibraryBean> libraryBeanList) {
        mLoading = false;
        swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (flag == 1) {
            mAdapter.refresh(libraryBeanList);
        } else {
            // Only a load-more page decides mNoMore. An empty one ends paging until the next
            // refresh, while a short first page does not.
            mNoMore = libraryBeanList.isEmpty();
            mAdapter.addMore(libraryBeanList);
        }
        // This is checked after the adapter update, so an empty first page shows the no-content
        // image and a later non-empty refresh hides it.
        imageNoContent.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        mLoading = false;
        swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
        // With rows already shown, the error only stops the spinner; the retry image appears only
        // over an empty list.
        if (mList.isEmpty()) {
            imageInternetError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        // A server message ends the request the same way an error does, but it shows no retry
        // image.
        super.showMessage(message);
        mLoading = false;
        swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
        // position indexes mList. The library's series number goes to LibraryDetailActivity as
        // text under library_id.
        LibraryBean libraryBean = mList.get(position);
        Intent intent = new Intent(_mActivity, LibraryDetailActivity.class);
        intent.putExtra("library_id", String.valueOf(libraryBean.getSeriesNo()));
        startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroyView() {
        // Stops a location request that has not answered, so the client does not keep running
        // after the view is gone.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroyView();
    }
}
