/*
 * Shows a book search screen with two states: a list of past search terms read from a local
 * database, and a list of matching books filled by the presenter. A search starts from a
 * SearchBookAndOrganizationEvent on the RxBus, which records the term and asks the presenter to
 * refresh, or from a tap on a history row. The presenter answers through showContent or
 * internetError, which switch which views are visible. Tapping a book opens BookDetailActivity
 * with its ids. init must run after the views are bound, and onDestroy disposes the bus
 * subscription.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.greendao.DBManager;
import com.cj.bm.libraryloveclass.greendao.SearchHistory;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.event.SearchBookAndOrganizationEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentSearchBookPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentSearchBookContract;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.BooksListAdapter;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.SearchAdapter;
import com.cj.bm.libraryloveclass.widget.BorrowAlertDialog;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.utils.Util;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SearchBookFragment extends JRxFragment<FragmentSearchBookPresenter>
        implements FragmentSearchBookContract.View, View.OnClickListener, CommonAdapter.OnItemClickListener {
    @BindView(R.id.textView_history)
    TextView textViewHistory;
    @BindView(R.id.textView_clearHistory)
    TextView textViewClearHistory;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.recyclerViewBook)
    RecyclerView recyclerViewBook;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;

    /**
     * This list is handed to the history adapter when it is built; the history click handler reads
     * the tapped term from it by position.
     */
    private List<SearchHistory> searchData;
    private DBManager dbManager;
    private SearchAdapter searchAdapter;
    Unbinder unbinder;


    /**
     * RxBus subscription created in init and disposed in onDestroy; while it is alive, the bus
     * keeps delivering events to this fragment.
     */
    private Disposable subscribe;
    List<HomeBooks> mList;
    private BooksListAdapter mBooksListAdapter;
    /**
     * Last term received from the bus. It is null until the first event, a history tap searches
     * without changing it, and the retry tap on the error image reuses it.
     */
    private String searchContent;


    /**
     * Both start as empty strings; getIntent chooses its library id depending on whether
     * library_id is empty.
     */
    private String library_id = "", library_name = "";

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The database manager must exist before querySearchHistory and the bus handler use it,
        // which is why it is fetched first.
        dbManager = DBManager.getInstance(_mActivity);
        textViewHistory.getPaint().setFakeBoldText(true);
        initRecyclerView();
        textViewClearHistory.setOnClickListener(this);
        querySearchHistory();


        // The cast requires image_empty to carry an animation-list drawable, or it throws
        // ClassCastException; the animation plays whenever the image is shown, for example while a
        // retried search is pending.
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) imageEmpty.getDrawable();
        mAnimationDrawable.start();

        // On retry the error image is hidden, the animated image is shown again, and the last bus
        // term is searched with the same fixed arguments.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.refresh("", "", searchContent, "");
            }
        });

        initRxBus();

    }

    private void initRxBus() {
        subscribe = RxBus.getInstance().toFlowable(SearchBookAndOrganizationEvent.class)
                .subscribe(new Consumer<SearchBookAndOrganizationEvent>() {
                    @Override
                    public void accept(@NonNull SearchBookAndOrganizationEvent searchBookAndOrganizationEvent) throws Exception {
                        searchContent = searchBookAndOrganizationEvent.getSearchContent();
                        // Each received term is saved as a new history row before the presenter is
                        // asked to search for it.
                        dbManager.insertSearchHistory(new SearchHistory(null, searchContent));
                        mPresenter.refresh("", "", searchContent, "");
                    }
                });

    }


    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        imageInternetError.setVisibility(View.VISIBLE);
        imageNoContent.setVisibility(View.GONE);
        imageEmpty.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
    }

    //数据库中查询搜索历史
    private void querySearchHistory() {
        // Reads the whole stored history and replaces the adapter's rows with it.
        List<SearchHistory> searchHistories = dbManager.querySearchHistoryList();
        searchAdapter.refresh(searchHistories);
    }


    /**
     * 历史记录相关初始化
     */
    private void initRecyclerView() {
        searchData = new ArrayList<>();
        searchAdapter = new SearchAdapter(_mActivity, R.layout.item_search, searchData);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
                // Searches for the term at the tapped position through the presenter; the results
                // come back through showContent, just as for a bus search.
                String bookName = searchData.get(position).getBookName();
                mPresenter.refresh("", "", bookName, "");
            }
        });


        mList = new ArrayList<>();
        mBooksListAdapter = new BooksListAdapter(_mActivity, R.layout.home_books_item, mList);
        recyclerViewBook.setHasFixedSize(true);
        recyclerViewBook.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerViewBook.setItemAnimator(new DefaultItemAnimator());
        recyclerViewBook.setAdapter(mBooksListAdapter);
        mBooksListAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_clearHistory:
                // The dialog is shown only when at least one history entry exists; with none, the
                // tap does nothing.
                List<SearchHistory> searchHistories = dbManager.querySearchHistoryList();
                if (searchHistories.size() != 0) {
                    BorrowAlertDialog borrowAlertDialog = new BorrowAlertDialog(_mActivity);
                    borrowAlertDialog.confirmDelete("历史记录");
                    borrowAlertDialog.setSureListener(new BorrowAlertDialog.SureLintener() {
                        @Override
                        public void onSure(BorrowAlertDialog dialog) {
                            borrowAlertDialog.dismiss();
                        }

                        @Override
                        public void onCancel(BorrowAlertDialog dialog) {
                            // Only this callback deletes the stored history and empties the
                            // adapter; onSure just closes the dialog.
                            borrowAlertDialog.dismiss();
                            dbManager.deleteSearchHistoryList();
                            searchAdapter.refresh(null);
                        }
                    });

                }
                break;
            default:
                break;

        }
    }


    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder viewHolder, View view, int position, int viewType) {
        gotoDetailActivity(view, position);

    }

    private void gotoDetailActivity(View view, int position) {
        Intent intent = getIntent(position);
        startActivity(intent);
    }


    private Intent getIntent(int position) {
        // Reads the book at position from mList, the list given to the books adapter. If
        // library_id is empty, the book's own libraryId is sent. Otherwise the fragment's
        // library_id is sent together with a from extra naming LibraryDetailActivity.
        HomeBooks homeBooks = mList.get(position);
        Intent intent = new Intent(_mActivity, BookDetailActivity.class);
        intent.putExtra("book_id", homeBooks.id);
        intent.putExtra("library_name", library_name);
        if (TextUtils.isEmpty(library_id)) {
            intent.putExtra("library_id", homeBooks.libraryId);
        } else {
            intent.putExtra("library_id", library_id);
            intent.putExtra("from", "LibraryDetailActivity");

        }
        return intent;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_book;
    }

    @Override
    public void showContent(int type, List<HomeBooks> datas) {
        // Switches from the history view to the results view; the linearLayout visibility set here
        // is overridden below, depending on whether datas is empty.
        linearLayout.setVisibility(View.VISIBLE);
        textViewHistory.setVisibility(View.GONE);
        textViewClearHistory.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        recyclerViewBook.setVisibility(View.VISIBLE);
        mBooksListAdapter.refresh(datas);
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        // With zero matches, the no-content image takes the place of the results container; with
        // one or more books, the container stays visible.
        if (datas.size() == 0) {
            imageNoContent.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
        } else {
            imageNoContent.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    //打开软键盘
    public void openKeyBord(final EditText mEditText, final Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 2);
        imm.toggleSoftInput(2, 1);
    }


    //关闭软键盘
    public void closeKeybord(EditText mEditText, Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard attached to mEditText's window; 0 passes no flags, so the hide is not
        // restricted to implicitly shown keyboards.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops later bus events from reaching this destroyed fragment and its
        // views.
        Util.cancelDisposable(subscribe);
    }
}
