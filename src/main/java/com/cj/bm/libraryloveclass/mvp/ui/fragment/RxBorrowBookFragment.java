/*
 * Runs the borrowing screen: a borrow-status line, a three-column grid of books, and links to
 * borrow history, QR code, search, scanning and the full book list. On init it sets up the
 * toolbar, labels and grid, starts an animated placeholder image and asks the presenter for the
 * borrow status and the book list. Pull-to-refresh and a tap on the error image send those same
 * two requests again. The presenter answers through getBorrowStatus, getBookList or internetError,
 * and each of these stops the refresh spinner and chooses which of the placeholder, the error
 * image and the content layout is visible. Scanning checks the camera permission on Android 6.0
 * and later, opens the scan screen for a result and forwards the scanned text to search.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.Main;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentBorrowBookPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentBorrowBookContract;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookFilterActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyBorrowActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyQRCodeActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ScanActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SearchActivity;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.FragmentBorrowBookAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.jcore.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view contract and as the swipe layout's refresh listener; mPresenter
 * comes from the JRxFragment base and is filled by injection.
 */
public class RxBorrowBookFragment extends JRxFragment<FragmentBorrowBookPresenter>
        implements FragmentBorrowBookContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * ButterKnife fills these view fields from the layout when the fragment is bound, and the
     * matching binding sets every one of them back to null on unbind.
     */
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.filter)
    ImageView filter;
    @BindView(R.id.sao)
    ImageView sao;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView_borrow_book_text1)
    TextView textViewBorrowBookText1;
    @BindView(R.id.textView_borrow_number)
    TextView textViewBorrowNumber;
    @BindView(R.id.textView_borrow_book_text2)
    TextView textViewBorrowBookText2;
    @BindView(R.id.textView_borrow_book_text3)
    TextView textViewBorrowBookText3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linearLayout_content)
    LinearLayout linearLayoutContent;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.linearLayout_my_borrow)
    LinearLayout linearLayoutMyBorrow;
    @BindView(R.id.textView_my_qrCode)
    TextView textViewMyQrCode;
    @BindView(R.id.linearLayout_my_qrCode)
    LinearLayout linearLayoutMyQrCode;
    @BindView(R.id.textView_search)
    TextView textViewSearch;
    @BindView(R.id.imageView_search)
    ImageView imageViewSearch;
    @BindView(R.id.textView_allBook)
    TextView textViewAllBook;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    Unbinder unbinder;
    /**
     * Handed to the adapter when it is built; the item-click handler looks up the tapped book in
     * this list by adapter position.
     */
    private List<HomeBooks> lists;
    /**
     * Created in initRecyclerView, so every presenter callback that uses it must arrive after
     * init.
     */
    private FragmentBorrowBookAdapter adapter;
    /**
     * 扫描二维码请求码
     */
    public static final int REQUEST_CODE_SCAN = 0x0000;

    /**
     * 扫描结果key
     */
    private static final String DECODED_CONTENT_KEY = "result";

    /**
     * Each call returns a new fragment with an empty argument bundle; nothing is read from it in
     * this class.
     */
    public static RxBorrowBookFragment getInstance() {
        RxBorrowBookFragment fragment = new RxBorrowBookFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The layout must contain every id bound by the view binding, or binding fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rx_borrow_book;
    }

    /**
     * Injection sets mPresenter, and init calls the presenter right away, so injection must have
     * happened before init runs.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The order matters: the grid and adapter are built before the first requests, because
     * getBookList writes into the adapter.
     */
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initToolBar();
        initText();
        initRecyclerView();
        // The cast assumes the placeholder image's drawable is an AnimationDrawable; the animation
        // shows while the first requests are pending, and the callbacks hide it.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageEmpty.getDrawable();
        animationDrawable.start();
        // The two requests are sent independently, and each result callback reveals the content
        // layout by itself.
        mPresenter.getBorrowStatus();
        mPresenter.getBookList();
        // Retry: this swaps the error image back to the placeholder and sends both requests again.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.getBorrowStatus();
                mPresenter.getBookList();
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // The list starts empty, so the grid shows nothing until getBookList delivers data.
        lists = new ArrayList<>();
        adapter = new FragmentBorrowBookAdapter(_mActivity, R.layout.item_fragment_borrow_book_recycler, lists);
        recyclerView.setNestedScrollingEnabled(false);//禁止滑动  设置父容器后才有用
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Three columns, so a list of 7 books takes three rows: 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 3));
        recyclerView.setAdapter(adapter);
        // Pulling down calls onRefresh, which sends the same two requests as init.
        swipe.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
                // The position indexes lists directly, and the detail screen gets the book's id
                // and library id as extras.
                HomeBooks mData = lists.get(position);
                Intent intent = new Intent(_mActivity, BookDetailActivity.class);
                intent.putExtra("book_id", mData.id);
                intent.putExtra("library_id", mData.libraryId);
                startActivity(intent);
            }
        });
    }


    /**
     * Any failed request hides both the content and the placeholder and shows only the error
     * image, which can be tapped to retry.
     */
    @Override
    public void internetError(String type) {
        super.internetError(type);
        // The spinner is stopped only if a refresh started it, so a failure during the first load
        // leaves the swipe state alone.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        linearLayoutContent.setVisibility(View.GONE);
    }

    /**
     * 加粗
     */
    private void initText() {
        // setFakeBoldText draws these three labels bold on the paint itself, without a bold
        // typeface.
        textViewBorrowBookText1.getPaint().setFakeBoldText(true);
        textViewBorrowBookText2.getPaint().setFakeBoldText(true);
        textViewBorrowBookText3.getPaint().setFakeBoldText(true);
    }

    /**
     * 初始化ToolBar
     */
    private void initToolBar() {
        // Passing null removes the toolbar's navigation icon.
        toolbar.setNavigationIcon(null);
        toolbarTitle.setText(getString(R.string.dynamic));
    }

    /**
     * Each status result shows the content layout and hides the placeholder and error image, then
     * sets the status text and colour from the status name.
     */
    @Override
    public void getBorrowStatus(Main.BooksStatusBean data) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        linearLayoutContent.setVisibility(View.VISIBLE);
        // A name other than the three cases leaves the text and colour as they were.
        switch (data.getName()) {
            case "default":
                textViewBorrowNumber.setText(getString(R.string.current_no_borrow));
                textViewBorrowNumber.setTextColor(getResources().getColor(R.color.text_gray18));
                break;
            case "backbook":
                // The count from data.getValue() is prepended to a fixed suffix; a value of 2
                // shows as "2" followed by that suffix.
                textViewBorrowNumber.setText(data.getValue() + "本图书待还");
                textViewBorrowNumber.setTextColor(getResources().getColor(R.color.text_gray22));
                break;
            case "overdue":
                textViewBorrowNumber.setText(getString(R.string.book_due));
                textViewBorrowNumber.setTextColor(getResources().getColor(R.color.red2));
                break;
        }
    }

    /**
     * Each list result makes the content visible and passes the new books to the adapter.
     */
    @Override
    public void getBookList(List<HomeBooks> data) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        linearLayoutContent.setVisibility(View.VISIBLE);
        adapter.refresh(data);
    }

    /**
     * Left empty: the placeholder image and the swipe spinner already show loading, and the result
     * callbacks switch them off.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A token-expiry notice from the presenter has no visible effect on this screen.
     */
    @Override
    public void tokenExpire() {

    }

    /**
     * One handler serves the five views bound with click listeners and dispatches on the view id.
     */
    @OnClick({R.id.linearLayout_my_borrow, R.id.linearLayout_my_qrCode, R.id.textView_search, R.id.imageView_search, R.id.textView_allBook})
    public void onViewClicked(View view) {
        // The shared intent gets a target class only in the branches that start an activity; the
        // scan branch builds its own intent in startScan.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.linearLayout_my_borrow:
                intent.setClass(_mActivity, MyBorrowActivity.class);
                startActivity(intent);
                break;
            case R.id.linearLayout_my_qrCode:
                intent.setClass(_mActivity, MyQRCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.textView_search:
                intent.setClass(_mActivity, SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.imageView_search:
                // From Android 6.0 the camera permission must be granted at run time; below that
                // it is granted at install, so scanning starts directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Granted opens the scanner, and a refusal shows the dialog that points to the
                    // app settings.
                    checkPermission(new String[]{Manifest.permission.CAMERA}, new BaseFragment.PermissionListener() {
                        @Override
                        public void granted() {
                            //跳转到拍照界面扫描界面
                            startScan();
                        }

                        @Override
                        public void denied(List<String> deniedPerssion) {
                            deniedDialog();
                        }
                    });
                } else {
                    startScan();
                }
                break;
            case R.id.textView_allBook:
                intent.setClass(_mActivity, BookFilterActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 跳转到扫码页面
     */
    private void startScan() {
        Intent intent = new Intent(_mActivity, ScanActivity.class);
        // The scan result comes back to onActivityResult under REQUEST_CODE_SCAN.
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * 拒绝访问照相机权限对话框
     */
    private void deniedDialog() {
        // The dialog offers two choices: cancel closes it, and confirm opens this app's system
        // settings page so the camera permission can be turned on.
        AlertDialog dialog = new AlertDialog.Builder(_mActivity)
                .setTitle(R.string.prompt)
                .setMessage(R.string.camera_deniey_prompt)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getAppDetailSettingIntent(_mActivity);
                    }
                }).create();

        // Touching outside does not close the dialog, so one of the two buttons has to be chosen.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 跳转到设置详情界面
     */
    private void getAppDetailSettingIntent(Activity context) {
        Intent localIntent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API level 9 the app-details settings action is used, with a package URI naming this
        // app.
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        // The activity starts from the activity passed in, not from the fragment.
        context.startActivity(localIntent);
    }

    /**
     * Only a scan request that finished with ScanActivity.RESULT_SCAN is handled; any other code
     * or result is passed to the base class and ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == ScanActivity.RESULT_SCAN) {
            // The scanned text is read under DECODED_CONTENT_KEY, which must match the key the
            // scan screen uses to return it.
            String result = data.getExtras().getString(DECODED_CONTENT_KEY);
            Intent intent = new Intent(_mActivity, SearchActivity.class);
            // The scanned text opens the search screen as its "isbn" extra.
            intent.putExtra("isbn", result);
            startActivity(intent);
        }
    }

    /**
     * Sends both requests again; whichever callback arrives first stops the spinner.
     */
    @Override
    public void onRefresh() {
        mPresenter.getBorrowStatus();
        mPresenter.getBookList();
    }
}
