/*
 * Drives a three-level browse screen through BookFilterPresenter. init wires three RecyclerViews
 * and asks for the categories, and the bookFilter callback chooses the first one. Every choice
 * ends in refreshBooks, and the books come back through showContent. The chosen ids, the loading
 * and end-of-list flags and the two chosen-row indexes are fields shared by the click handlers,
 * the scroll listener and the presenter callbacks. Each of the four book reply callbacks clears
 * mLoading, so paging stays blocked until one of them runs.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.BookFilter;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.presenter.BookFilterPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.BookFilterContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.BookFilterAdapter;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.BookFilterCategoryAdapter;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.BookFilterExcCategoryAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * All books by category. The categories load first and the first one is chosen; a category shows
 * its sub-categories and its books, a sub-category narrows the books. The book grid pages on
 * scrolling to its end; a book opens BookDetailActivity. The toolbar's right text opens the
 * category grid (BookClassificationActivity).
 */
public class BookFilterActivity extends JRxActivity<BookFilterPresenter> implements BookFilterContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.recyclerView_category)
    RecyclerView recyclerViewCategory;
    @BindView(R.id.recyclerView_exc_category)
    RecyclerView recyclerViewExcCategory;
    @BindView(R.id.recyclerView_books)
    RecyclerView recyclerViewBooks;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;

    /**
     * Backing list of the category adapter; bookFilter and the retry click test its emptiness
     * after the adapter has been refreshed.
     */
    private List<BookFilter> mCategories;
    /**
     * Backing list of the sub-category adapter, read by index in its click handler and tested by
     * chooseCategory to hide an empty strip.
     */
    private List<BookFilter.ChildrenBean> mExcCategories;
    /**
     * Books in the grid; its size drives the end-of-list test in the scroll listener and decides
     * between the no-content and error images.
     */
    private List<HomeBooks> mBooks;
    private BookFilterCategoryAdapter mCategoryAdapter;
    private BookFilterExcCategoryAdapter mExcCategoryAdapter;
    private BookFilterAdapter mBookAdapter;
    /**
     * Kept as a field so the scroll listener can ask for the last visible position.
     */
    private GridLayoutManager mBookLayoutManager;
    /**
     * The chosen category and sub-category ids, "" for none.
     */
    private String mCategory = "";
    private String mExcCategory = "";
    /**
     * True from a refresh or load-more request until a reply or error callback clears it, so the
     * scroll listener sends one load-more at a time.
     */
    private boolean mLoading;
    /**
     * Set when a load-more page comes back empty and cleared by every refresh, so paging stops at
     * the end of one category and starts again for the next.
     */
    private boolean mNoMore;
    /**
     * Adapter positions of the chosen category and sub-category rows, -1 for none; markChosen
     * writes them and keepChosen reads them.
     */
    private int mChosenCategory = -1;
    private int mChosenExcCategory = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_filter;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        toolbarTitle.setText(getString(R.string.sb_all_books));
        textRight.setText(getString(R.string.sb_classification));
        // The layout must give image_empty an animation-list drawable or this cast throws; the
        // running animation serves as the loading image, which the reply callbacks hide.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageEmpty.getDrawable();
        animationDrawable.start();

        mCategories = new ArrayList<>();
        mCategoryAdapter = new BookFilterCategoryAdapter(mActivity, R.layout.item_book_filter_category, mCategories);
        recyclerViewCategory.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewCategory.setAdapter(mCategoryAdapter);
        // Both category lists get the reattach listener before any data arrives, so rows bound
        // later still show the chosen state.
        keepChosen(recyclerViewCategory);
        keepChosen(recyclerViewExcCategory);
        mCategoryAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
                chooseCategory(position);
            }
        });

        mExcCategories = new ArrayList<>();
        mExcCategoryAdapter = new BookFilterExcCategoryAdapter(mActivity, R.layout.item_book_filter_category, mExcCategories);
        recyclerViewExcCategory.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewExcCategory.setAdapter(mExcCategoryAdapter);
        mExcCategoryAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
                // A sub-category keeps the category id that chooseCategory set and only narrows
                // the books.
                mExcCategory = mExcCategories.get(position).getSeriesNo();
                markChosen(recyclerViewExcCategory, position);
                refreshBooks();
            }
        });

        mBooks = new ArrayList<>();
        mBookAdapter = new BookFilterAdapter(mActivity, R.layout.item_book_filter, mBooks);
        // Three books per row; the scroll listener below relies on this manager to find the last
        // visible position.
        mBookLayoutManager = new GridLayoutManager(mActivity, 3);
        recyclerViewBooks.setLayoutManager(mBookLayoutManager);
        recyclerViewBooks.setAdapter(mBookAdapter);
        mBookAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
                HomeBooks homeBooks = mBooks.get(position);
                Intent intent = new Intent(mActivity, BookDetailActivity.class);
                intent.putExtra("book_id", homeBooks.id);
                intent.putExtra("library_id", homeBooks.libraryId);
                startActivity(intent);
            }
        });
        recyclerViewBooks.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires once the last book is visible: with 30 books, last visible position 29 >=
                // 29 starts a load. mLoading is set before the call, so further scroll events in
                // the same gesture do nothing. An empty grid never pages.
                if (!mLoading && !mNoMore && mBooks.size() > 0
                        && mBookLayoutManager.findLastVisibleItemPosition() >= mBooks.size() - 1) {
                    mLoading = true;
                    mPresenter.loadMore(mCategory, mExcCategory, "", "");
                }
            }
        });
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                // If the category request failed there is nothing to filter by, so the categories
                // are fetched again; otherwise only the current books are reloaded.
                if (mCategories.isEmpty()) {
                    mPresenter.bookFilter();
                } else {
                    refreshBooks();
                }
            }
        });
        mPresenter.bookFilter();
    }

    /**
     * A category shows its sub-categories (none chosen) and all its books.
     */
    private void chooseCategory(int position) {
        BookFilter bookFilter = mCategories.get(position);
        mCategory = bookFilter.getSeriesNo();
        // The old sub-category belongs to another category, so it is cleared before the books are
        // requested.
        mExcCategory = "";
        markChosen(recyclerViewCategory, position);
        List<BookFilter.ChildrenBean> children = bookFilter.getChildren();
        mExcCategoryAdapter.refresh(children);
        // Decided from the backing list after the adapter refresh: a category without children
        // hides the strip.
        recyclerViewExcCategory.setVisibility(mExcCategories.isEmpty() ? View.GONE : View.VISIBLE);
        // Nothing in the new strip is highlighted until one of its rows is clicked.
        markChosen(recyclerViewExcCategory, -1);
        refreshBooks();
    }

    /**
     * Requests the first page for the current ids: it resets the end-of-list flag, hides the
     * no-content image and shows the loading image; showContent with position 1 then replaces the
     * grid.
     */
    private void refreshBooks() {
        mLoading = true;
        mNoMore = false;
        imageNoContent.setVisibility(View.GONE);
        imageEmpty.setVisibility(View.VISIBLE);
        mPresenter.refresh(mCategory, mExcCategory, "", "");
    }

    /**
     * Marks the row at position as chosen (its text turns blue) once the list is laid out.
     */
    private void markChosen(final RecyclerView recyclerView, final int position) {
        // The index is stored before posting, so keepChosen already uses the new choice for rows
        // attached in between.
        if (recyclerView == recyclerViewCategory) {
            mChosenCategory = position;
        } else {
            mChosenExcCategory = position;
        }
        // Posted so it runs after the pending layout, when the rows of a freshly refreshed adapter
        // exist; only attached rows are updated here, and keepChosen handles rows scrolled in
        // later.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View child = recyclerView.getChildAt(i);
                    child.setSelected(recyclerView.getChildAdapterPosition(child) == position);
                }
            }
        });
    }

    /**
     * Keeps the chosen state right on rows that are attached again as the list scrolls.
     */
    private void keepChosen(final RecyclerView recyclerView) {
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Reads the chosen index at attach time, not when the listener was added, so later
                // choices apply.
                int chosen = recyclerView == recyclerViewCategory ? mChosenCategory : mChosenExcCategory;
                view.setSelected(recyclerView.getChildAdapterPosition(view) == chosen);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    @OnClick(R.id.text_right)
    public void onViewClicked(View view) {
        startActivity(new Intent(mActivity, BookClassificationActivity.class));
    }

    @Override
    public void bookFilter(List<BookFilter> applyList) {
        mCategoryAdapter.refresh(applyList);
        // An empty reply still loads books, with both ids empty; otherwise the first category is
        // chosen, which also loads its books.
        if (mCategories.isEmpty()) {
            refreshBooks();
        } else {
            chooseCategory(0);
        }
    }

    /**
     * position 1 replaces the books (refresh), 3 appends a page (load more).
     */
    @Override
    public void showContent(int position, List<HomeBooks> booksList) {
        mLoading = false;
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (position == 1) {
            mBookAdapter.refresh(booksList);
        } else {
            // Only a load-more page can end the list: an empty page-3 reply sets mNoMore and the
            // scroll listener stops asking.
            mNoMore = booksList.isEmpty();
            mBookAdapter.addMore(booksList);
        }
        // Decided after the adapter update, so the image shows for an empty first page and stays
        // hidden once any book is listed.
        imageNoContent.setVisibility(mBooks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        mLoading = false;
        imageEmpty.setVisibility(View.GONE);
        // Books already shown stay on screen; the retry image appears only over an empty grid.
        if (mBooks.isEmpty()) {
            imageInternetError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // Clears the loading state so paging can be tried again after a server message; the book
        // list stays as it was.
        mLoading = false;
        imageEmpty.setVisibility(View.GONE);
    }

    /**
     * Browsing needs no login; the expiry message has been shown already.
     */
    @Override
    public void tokenExpire() {
        mLoading = false;
        imageEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
