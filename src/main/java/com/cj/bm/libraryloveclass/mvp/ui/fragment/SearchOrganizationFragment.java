/*
 * Shows the organization search screen: past search terms read from the local database, and a list
 * of matching organizations fetched through the presenter. A search term arrives as an RxBus
 * event. It is saved to history, kept in searchContent and passed to mPresenter.refresh. Tapping a
 * history row or the network-error image sends a query the same way. The presenter answers through
 * getBusinessClass or internetError, which switch between the loading animation, the no-content
 * image, the error image and the results layout. Tapping a result opens the course detail screen
 * when a token is stored, or the login screen when it is not.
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

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.greendao.DBManager;
import com.cj.bm.libraryloveclass.greendao.SearchOrganizationHistory;
import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessClass;
import com.cj.bm.libraryloveclass.mvp.model.event.SearchBookAndOrganizationEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentSearchOrganizationPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentSearchOrganizationContract;
import com.cj.bm.libraryloveclass.mvp.ui.activity.CourseDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LoginActivity;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.BusinessAdapter;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.SearchOrganizationAdapter;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.bm.libraryloveclass.widget.BorrowAlertDialog;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.utils.Util;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：搜素机构
 */

public class SearchOrganizationFragment extends JRxFragment<FragmentSearchOrganizationPresenter>
        implements FragmentSearchOrganizationContract.View, CommonAdapter.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.textView_history)
    TextView textViewHistory;
    @BindView(R.id.textView_clearHistory)
    TextView textViewClearHistory;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewBook)
    RecyclerView recyclerViewBook;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;

    private BusinessAdapter adapter;
    private SearchOrganizationAdapter searchAdapter;
    /**
     * Backing list handed to searchAdapter; history row taps read the tapped term from it by
     * position.
     */
    private List<SearchOrganizationHistory> data;
    /**
     * Backing list handed to adapter; result taps read the tapped organization from it by
     * position.
     */
    private List<BusinessClass> mData;
    private DBManager dbManager;
    /**
     * Last query sent to the presenter. The RxBus event and history row taps write it, and the
     * error-image retry sends it again.
     */
    private String searchContent;
    /**
     * RxBus subscription made in initRxBus and disposed in onDestroy, so search events stop
     * reaching this fragment once it is destroyed.
     */
    private Disposable subscribe;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_organization;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        // dbManager and searchAdapter, which initRecyclerView creates, must both exist before
        // querySearchHistory runs, so these steps keep this order.
        dbManager = DBManager.getInstance(_mActivity);
        textViewHistory.getPaint().setFakeBoldText(true);
        initRecyclerView();
        textViewClearHistory.setOnClickListener(this);
        querySearchHistory();

        // The cast requires image_empty to hold an AnimationDrawable. The animation acts as the
        // loading indicator until a result or an error hides the image.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageEmpty.getDrawable();
        animationDrawable.start();
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Retry swaps the error image for the loading animation and resends the last query
                // held in searchContent.
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);

                mPresenter.refresh("", "", "", "", searchContent);
            }
        });

        // The subscription is made last, so every search event it handles finds the views,
        // adapters and dbManager already set up.
        initRxBus();
    }

    /**
     * 接受传递过来的搜索内容
     */
    private void initRxBus() {
        subscribe = RxBus.getInstance().toFlowable(SearchBookAndOrganizationEvent.class).subscribe(new Consumer<SearchBookAndOrganizationEvent>() {
            @Override
            public void accept(@NonNull SearchBookAndOrganizationEvent searchBookAndOrganizationEvent) throws Exception {

                // Each received term becomes the current query and is stored as a new history row
                // before the request is sent. The history list on screen is not read again here.
                searchContent = searchBookAndOrganizationEvent.getSearchContent();

                dbManager.insertSearchOrganizationHistory(new SearchOrganizationHistory(null, searchContent));
                // The four leading empty strings are the same in every refresh call in this file;
                // only the search text varies.
                mPresenter.refresh("", "", "", "", searchContent);
            }
        });

    }


    /**
     * 请求失败，可能原因是网络问题，点击刷新重新请求
     *
     * @param msg
     */
    @Override
    public void internetError(String msg) {

        super.internetError(msg);

        // After the base handling, only the error image stays visible: the loading animation, the
        // no-content image and the results layout are all hidden. Tapping the error image is then
        // the way to retry.
        imageInternetError.setVisibility(View.VISIBLE);
        imageNoContent.setVisibility(View.GONE);
        imageEmpty.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);

    }

    /**
     * 查询搜索历史
     */
    private void querySearchHistory() {

        // Reads all stored history rows and hands them to searchAdapter; init calls this once.
        List<SearchOrganizationHistory> searchOrganizationHistories = dbManager.querySearchOrganizationHistoryList();
        searchAdapter.refresh(searchOrganizationHistories);

    }

    private void initRecyclerView() {


        data = new ArrayList<>();
        searchAdapter = new SearchOrganizationAdapter(_mActivity, R.layout.item_search, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {

                // Reuses the tapped row's organization name as the query. Unlike the RxBus path,
                // this adds no new history row.
                searchContent = data.get(position).getOrganizationName();
                mPresenter.refresh("", "", "", "", searchContent);
            }
        });

        mData = new ArrayList<>();
        adapter = new BusinessAdapter(_mActivity, R.layout.item_business_hall_listview, mData);

        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // a relayout of itself.
        recyclerViewBook.setHasFixedSize(true);
        recyclerViewBook.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerViewBook.setItemAnimator(new DefaultItemAnimator());
        recyclerViewBook.setAdapter(adapter);

        // Taps on results are handled by this fragment's onItemClick.
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.textView_clearHistory:

                List<SearchOrganizationHistory> searchOrganizationHistories = dbManager.querySearchOrganizationHistoryList();
                // The confirm dialog opens only when at least one history row exists. With none,
                // the tap does nothing.
                if (searchOrganizationHistories.size() != 0) {

                    BorrowAlertDialog dialog = new BorrowAlertDialog(_mActivity);
                    dialog.confirmDelete("历史记录");
                    dialog.setSureListener(new BorrowAlertDialog.SureLintener() {

                        // onSure only closes the dialog. Deleting every stored row and clearing
                        // the history list happen in onCancel below.
                        @Override
                        public void onSure(BorrowAlertDialog alertDialog) {

                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(BorrowAlertDialog alertDialog) {

                            dialog.dismiss();
                            dbManager.deleteSearchOrganizationHistoryList();
                            searchAdapter.refresh(null);
                        }
                    });
                }
                break;
            default:
        }

    }

    /**
     * 机构搜素成功
     *
     * @param type
     * @param data
     */
    @Override
    public void getBusinessClass(int type, List<BusinessClass> data) {

        // Hides the history section and shows the results list. The empty check below then sets
        // the final visibility of linearLayout.
        linearLayout.setVisibility(View.VISIBLE);
        textViewHistory.setVisibility(View.GONE);
        textViewClearHistory.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        recyclerViewBook.setVisibility(View.VISIBLE);

        adapter.refresh(data);
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        // Example: zero results show imageNoContent and hide linearLayout; three results hide
        // imageNoContent and show linearLayout with those three rows.
        if (data.size() == 0) {

            imageNoContent.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);

        } else {
            imageNoContent.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * No-op; loading is shown through the imageEmpty animation in init and in the retry handler.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 打开软键盘
     *
     * @param mEditText
     * @param mContext
     */
    public void openKeyBord(EditText mEditText, Context mContext) {

        // Asks for the keyboard on the given field, then toggles the soft input with SHOW_FORCED
        // and HIDE_IMPLICIT_ONLY.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭软键盘
     */
    public void closeKeybord(EditText mEditText, Context mContext) {
        // Hides the keyboard for the window that holds mEditText; flag 0 adds no extra hide
        // condition.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * No-op; a missing token is instead handled on result taps by opening the login screen.
     */
    @Override
    public void tokenExpire() {

    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {

        // A missing or empty tokenId in shared preferences sends the user to login instead of to
        // the detail screen.
        String token = SharedPreferenceTools.getString(_mActivity, "tokenId", null);
        if (TextUtils.isEmpty(token)) {

            Intent intent = new Intent(_mActivity, LoginActivity.class);
            startActivity(intent);

        } else {

            Intent intent = new Intent(getContext(), CourseDetailActivity.class);
            Bundle bundle = new Bundle();
            // The tapped BusinessClass goes in as a Serializable under course_detail, inside a
            // nested extra named bundle, with bean set to CLASS. These keys must match what
            // CourseDetailActivity reads.
            bundle.putSerializable("course_detail", mData.get(position));
            intent.putExtra("bundle", bundle);
            intent.putExtra("bean", "CLASS");
            startActivity(intent);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ends the RxBus subscription created in initRxBus.
        Util.cancelDisposable(subscribe);
    }
}
