/*
 * Drives a paged book list through BooksListPresenter. search() asks for the first page with
 * either an isbn or a name plus category, and a scroll listener asks for later pages with the same
 * arguments. The presenter answers through showContent, internetError or showMessage; each of
 * these clears mLoading and hides the animated imageEmpty. The scroll listener checks mLoading so
 * it does not ask for a second page while one is pending. mIsbn decides the shape of the request:
 * a typed name clears it, and a returning filter re-runs only a name search.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.presenter.BooksListPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.BooksListContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.BooksListAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Book search. Opened with the "isbn" extra (a scanned code) it lists the books of that isbn at
 * once; the search box finds books by name, within the category last picked in FilterActivity
 * (its static sCategories / sSeriesNo). Results are paged; a book opens BookDetailActivity.
 */
public class SearchActivity extends JRxActivity<BooksListPresenter>
        implements BooksListContract.View, CommonAdapter.OnItemClickListener {

    /**
     * Request code for the filter screen; onActivityResult reacts only to results that carry it.
     */
    private static final int REQUEST_FILTER = 10;

    @BindView(R.id.editText_search)
    EditText editTextSearch;
    @BindView(R.id.imageView_filter)
    ImageView imageViewFilter;
    @BindView(R.id.textView_cancel)
    TextView textViewCancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;

    private List<HomeBooks> mList;
    private BooksListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * The running search: a name, or an isbn from the scanner. Both empty before the first one.
     */
    private String mBookName = "";
    private String mIsbn = "";
    /**
     * True from a request until the presenter answers, which keeps the scroll listener from asking
     * for the same page twice.
     */
    private boolean mLoading;
    /**
     * Set when a load-more page comes back empty; it stops paging until search() resets it.
     */
    private boolean mNoMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The layout must give imageEmpty an AnimationDrawable, or this cast throws. The animation
        // runs for the whole life of the screen and is only shown or hidden.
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
                // Loads more once the last item is visible. Example: with 20 results and last
                // visible position 19, 19 >= 19, so the next page is requested. With an empty list
                // nothing is asked, since the first page comes from search().
                if (!mLoading && !mNoMore && mList.size() > 0
                        && mLayoutManager.findLastVisibleItemPosition() >= mList.size() - 1) {
                    mLoading = true;
                    // Paging repeats the shape of the running search: name and category, or the
                    // isbn alone with the other fields empty.
                    if (TextUtils.isEmpty(mIsbn)) {
                        mPresenter.loadMore(category(), extCategory(), mBookName, "");
                    } else {
                        mPresenter.loadMore("", "", "", mIsbn);
                    }
                }
            }
        });
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = editTextSearch.getText().toString().trim();
                    // Blank input shows a message and keeps the old search and its results.
                    if (TextUtils.isEmpty(text)) {
                        showMessage(getString(R.string.sb_search_empty));
                    } else {
                        hideKeyboard();
                        mBookName = text;
                        // Clearing the isbn turns a scanned-code search into a name search,
                        // because search() checks mIsbn first.
                        mIsbn = "";
                        search();
                    }
                    // Returning true consumes the search key, so the editor takes no further
                    // default action.
                    return true;
                }
                return false;
            }
        });
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry runs the same search again from its first page.
                search();
            }
        });

        // Without the extra, nothing loads until the user searches.
        String isbn = getIntent().getStringExtra("isbn");
        if (!TextUtils.isEmpty(isbn)) {
            mIsbn = isbn;
            search();
        }
    }

    /**
     * Runs the current search from its first page. An isbn search ignores the category filter.
     */
    private void search() {
        // mLoading blocks the scroll listener during the refresh, and mNoMore is cleared so paging
        // restarts for the new results.
        mLoading = true;
        mNoMore = false;
        imageInternetError.setVisibility(View.GONE);
        imageNoContent.setVisibility(View.GONE);
        imageEmpty.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(mIsbn)) {
            mPresenter.refresh(category(), extCategory(), mBookName, "");
        } else {
            mPresenter.refresh("", "", "", mIsbn);
        }
    }

    /**
     * Gives sSeriesNo as the category only when the filter picked a book category. Example:
     * sCategories "bookCategories" and sSeriesNo "S" give "S" here and "" from extCategory(). Any
     * other value, or a null, gives "".
     */
    private String category() {
        if (TextUtils.equals(FilterActivity.sCategories, "bookCategories") && FilterActivity.sSeriesNo != null) {
            return FilterActivity.sSeriesNo;
        }
        return "";
    }

    /**
     * Mirror of category() for the extended category. Since sCategories holds one value, at most
     * one of the two is non-empty.
     */
    private String extCategory() {
        if (TextUtils.equals(FilterActivity.sCategories, "bookExtCategories") && FilterActivity.sSeriesNo != null) {
            return FilterActivity.sSeriesNo;
        }
        return "";
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.imageView_filter, R.id.textView_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_filter:
                Intent intent = new Intent(mActivity, FilterActivity.class);
                intent.putExtra("filter", FilterActivity.BOOK_CATEGORY_FILTER);
                startActivityForResult(intent, REQUEST_FILTER);
                break;
            case R.id.textView_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * FilterActivity answers 10 after storing the pick in its statics; a name search runs again
     * with it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only once a name has been searched. Clearing mIsbn makes the re-run use that name
        // with the new category.
        if (requestCode == REQUEST_FILTER && resultCode == FilterActivity.RESULT_OK
                && !TextUtils.isEmpty(mBookName)) {
            mIsbn = "";
            search();
        }
    }

    /**
     * position 1 replaces the list (refresh), 3 appends a page (load more).
     */
    @Override
    public void showContent(int position, List<HomeBooks> booksList) {
        mLoading = false;
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        if (position == 1) {
            mAdapter.refresh(booksList);
        } else {
            // Only an appended page can end paging: an empty page sets mNoMore, and a non-empty
            // one clears it.
            mNoMore = booksList.isEmpty();
            mAdapter.addMore(booksList);
        }
        // mList is the list handed to the adapter in init; the no-content image follows its size
        // after the adapter call.
        imageNoContent.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        mLoading = false;
        imageEmpty.setVisibility(View.GONE);
        // A failed load-more keeps the results on screen. The error image, which retries on click,
        // appears only over an empty list.
        if (mList.isEmpty()) {
            imageInternetError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // Clearing mLoading here lets paging resume after a request that was answered with a
        // message.
        mLoading = false;
        imageEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
        // position indexes mList, the list handed to the adapter in init.
        HomeBooks homeBooks = mList.get(position);
        Intent intent = new Intent(mActivity, BookDetailActivity.class);
        intent.putExtra("book_id", homeBooks.id);
        intent.putExtra("library_id", homeBooks.libraryId);
        startActivity(intent);
    }

    /**
     * Progress shows through imageEmpty, which search() and the callbacks toggle, so these two
     * methods stay empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
