/*
 * Lists every book, page by page. init builds the list over mList, hooks paging to scrolling and a
 * retry image, then calls onRefresh for the first page. Answers come back through showContent,
 * internetError or showMessage, and each of these clears mLoading and the spinner. mLoading and
 * mNoMore together decide whether reaching the bottom asks for another page.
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

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.presenter.RxBookPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.RxBookContract;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.BooksListAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of all books. Pull to refresh, scroll to the end for the next page; a book opens
 * BookDetailActivity.
 */
public class RxBookFragment extends JRxFragment<RxBookPresenter>
        implements RxBookContract.View, SwipeRefreshLayout.OnRefreshListener, CommonAdapter.OnItemClickListener {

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
     * Handed to the adapter. The scroll check, the no-content check and item clicks all read it.
     */
    private List<HomeBooks> mList;
    private BooksListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * A page request is under way, or the last page came back empty: no further loadMore.
     */
    private boolean mLoading;
    /**
     * Set only by an empty load-more page, and cleared by onRefresh.
     */
    private boolean mNoMore;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The loading image must be an AnimationDrawable, or this cast throws; it runs until an
        // answer hides it.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageEmpty.getDrawable();
        animationDrawable.start();

        mList = new ArrayList<>();
        mAdapter = new BooksListAdapter(_mActivity, R.layout.home_books_item, mList);
        mLayoutManager = new LinearLayoutManager(_mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The last row in sight asks for the next page.
                if (!mLoading && !mNoMore && mList.size() > 0
                        && mLayoutManager.findLastVisibleItemPosition() >= mList.size() - 1) {
                    // Set before the call so that further scroll events ignore the end of the list
                    // until an answer clears it. Example: with 20 rows and position 19 in view,
                    // one request goes out.
                    mLoading = true;
                    mPresenter.loadMore("", "", "");
                }
            }
        });
        swipe.setOnRefreshListener(this);
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                onRefresh();
            }
        });
        // The first page is asked for at once.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // A refresh also clears mNoMore, so a list that ran out can page again.
        mLoading = true;
        mNoMore = false;
        mPresenter.refresh("", "", "");
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rx_book;
    }

    /**
     * pageNum 1 replaces the list (refresh), 3 appends a page (load more).
     */
    @Override
    public void showContent(int pageNum, List<HomeBooks> homeBooks) {
        mLoading = false;
        swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (pageNum == 1) {
            mAdapter.refresh(homeBooks);
        } else {
            // Only a load-more page decides mNoMore: an empty one stops paging, while an empty
            // first page does not.
            mNoMore = homeBooks.isEmpty();
            mAdapter.addMore(homeBooks);
        }
        // Checked after the adapter change, so an empty refresh shows the no-content image.
        imageNoContent.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        mLoading = false;
        swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
        // Rows already shown stay in place; the retry image appears only over an empty list.
        if (mList.isEmpty()) {
            imageInternetError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Server answers other than a network failure end the request too.
     */
    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        mLoading = false;
        swipe.setRefreshing(false);
        // Unlike internetError, this offers no retry image.
        imageEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
        // position indexes mList; the book id and its library id go to BookDetailActivity.
        HomeBooks homeBooks = mList.get(position);
        Intent intent = new Intent(_mActivity, BookDetailActivity.class);
        intent.putExtra("book_id", homeBooks.id);
        intent.putExtra("library_id", homeBooks.libraryId);
        startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
