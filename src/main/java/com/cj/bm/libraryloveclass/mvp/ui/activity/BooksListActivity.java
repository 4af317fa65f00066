/*
 * Runs in one of two modes chosen once in init: library mode when a non-empty library id arrives,
 * category mode otherwise, and every request method branches on isLibrary. Pull-to-refresh, the
 * retry image and a filter result all load the first page through onRefresh, while the scroll
 * listener pages through loadMore. The presenter answers through showContent, internetError or
 * showMessage, and each of these clears mLoading and the swipe spinner. mCategory and mExtCategory
 * are kept so that at most one of them is non-empty.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.CategoryFilter;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.presenter.BooksListPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.BooksListContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.BooksListAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list of books, 10 a page. With the "library_id" extra it lists that library's books;
 * otherwise all books of the "category" extra, which the filter icon (FilterActivity) changes.
 * The "title" extra names the list. A book opens BookDetailActivity.
 */
public class BooksListActivity extends JRxActivity<BooksListPresenter>
        implements BooksListContract.View, SwipeRefreshLayout.OnRefreshListener, CommonAdapter.OnItemClickListener {

    private static final int REQUEST_FILTER = 10;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.filter)
    ImageView filter;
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
     * Backing list of the adapter; its size drives paging and the choice between the no-content
     * and error images.
     */
    private List<HomeBooks> mList;
    private BooksListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * The empty-string defaults let the extras be absent; a non-empty mLibraryId, set only in
     * init, keeps the screen in library mode.
     */
    private String mLibraryId = "";
    private String mLibraryName = "";
    private String mCategory = "";
    /**
     * Extension category id from the filter screen, empty unless one was picked; library requests
     * never send it.
     */
    private String mExtCategory = "";
    /**
     * Set by each request and cleared by each reply callback, so the scroll listener sends one
     * load-more at a time.
     */
    private boolean mLoading;
    /**
     * Set when a load-more page is empty and cleared by onRefresh.
     */
    private boolean mNoMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_books_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Each extra is copied only when present, so the fields never hold null.
        if (intent.getStringExtra("library_id") != null) {
            mLibraryId = intent.getStringExtra("library_id");
        }
        if (intent.getStringExtra("library_name") != null) {
            mLibraryName = intent.getStringExtra("library_name");
        }
        if (intent.getStringExtra("category") != null) {
            mCategory = intent.getStringExtra("category");
        }
        String title = intent.getStringExtra("title");

        setToolBar(toolbar, "");
        // An empty or missing title falls back to the generic list title.
        toolbarTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.sb_books_list) : title);
        // The filter icon is offered only in category mode; in library mode the category stays as
        // it was passed in.
        if (!isLibrary()) {
            filter.setVisibility(View.VISIBLE);
            filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent filterIntent = new Intent(mActivity, FilterActivity.class);
                    filterIntent.putExtra("filter", FilterActivity.BOOK_CATEGORY_FILTER);
                    startActivityForResult(filterIntent, REQUEST_FILTER);
                }
            });
        }
        // The layout must give image_empty an animation-list drawable or this cast throws; the
        // animation shows progress until a reply hides it.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageEmpty.getDrawable();
        animationDrawable.start();

        mList = new ArrayList<>();
        mAdapter = new BooksListAdapter(mActivity, R.layout.home_books_item, mList);
        mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With 10 books listed, last visible position 9 >= 9 calls loadMore; an empty list
                // never pages.
                if (!mLoading && !mNoMore && mList.size() > 0
                        && mLayoutManager.findLastVisibleItemPosition() >= mList.size() - 1) {
                    loadMore();
                }
            }
        });
        swipe.setOnRefreshListener(this);
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the error image for the loading image and reloads the first page.
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                onRefresh();
            }
        });
        // The first page is loaded without the swipe spinner; the animated image shows progress
        // instead.
        onRefresh();
    }

    private boolean isLibrary() {
        return !TextUtils.isEmpty(mLibraryId);
    }

    @Override
    public void onRefresh() {
        // mNoMore is reset so paging works again when a refresh follows the end of the list.
        mLoading = true;
        mNoMore = false;
        if (isLibrary()) {
            // Library requests send the category and the library id but no extension category.
            mPresenter.refreshLibrary(mCategory, "", mLibraryId, "", "");
        } else {
            mPresenter.refresh(mCategory, mExtCategory, "", "");
        }
    }

    private void loadMore() {
        mLoading = true;
        if (isLibrary()) {
            mPresenter.loadMoreLibrary(mCategory, "", mLibraryId, "", "");
        } else {
            mPresenter.loadMore(mCategory, mExtCategory, "", "");
        }
    }

    /**
     * FilterActivity answers 10 with the picked category: a book category or an extension
     * category.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, and the current list stays.
        if (requestCode == REQUEST_FILTER && resultCode == FilterActivity.RESULT_OK && data != null) {
            CategoryFilter categoryFilter = (CategoryFilter) data.getSerializableExtra("data");
            if (categoryFilter != null) {
                // An extension category clears the book category and the other way round, so only
                // one filter goes to refresh; seriesNo becomes a string either way.
                if (TextUtils.equals(categoryFilter.category, "bookExtCategories")) {
                    mCategory = "";
                    mExtCategory = String.valueOf(categoryFilter.seriesNo);
                } else {
                    mCategory = String.valueOf(categoryFilter.seriesNo);
                    mExtCategory = "";
                }
                // The picked category's name replaces the title, and the loading image shows until
                // the new first page arrives.
                toolbarTitle.setText(categoryFilter.catName);
                imageEmpty.setVisibility(View.VISIBLE);
                onRefresh();
            }
        }
    }

    /**
     * position 1 replaces the list (refresh), 3 appends a page (load more).
     */
    @Override
    public void showContent(int position, List<HomeBooks> booksList) {
        mLoading = false;
        swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (position == 1) {
            mAdapter.refresh(booksList);
        } else {
            // Only an empty load-more page ends the list; the scroll listener then stops asking.
            mNoMore = booksList.isEmpty();
            mAdapter.addMore(booksList);
        }
        // Decided after the adapter update, so the image shows only when the list really is empty.
        imageNoContent.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        mLoading = false;
        swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
        // Books already listed stay on screen; the retry image appears only over an empty list.
        if (mList.isEmpty()) {
            imageInternetError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // Clears the loading state so paging can be tried again after a server message; the list
        // stays as it was.
        mLoading = false;
        swipe.setRefreshing(false);
        imageEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
        HomeBooks homeBooks = mList.get(position);
        Intent intent = new Intent(mActivity, BookDetailActivity.class);
        intent.putExtra("book_id", homeBooks.id);
        if (isLibrary()) {
            // The book is borrowed at this library.
            intent.putExtra("library_id", mLibraryId);
            intent.putExtra("library_name", mLibraryName);
            intent.putExtra("from", "LibraryDetailActivity");
        } else {
            // Outside library mode the detail screen gets the library the book itself belongs to.
            intent.putExtra("library_id", homeBooks.libraryId);
        }
        startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
