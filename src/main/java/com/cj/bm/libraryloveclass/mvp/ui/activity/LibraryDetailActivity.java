/*
 * Shows one library's detail. init sets a placeholder title, reads the library id and asks the
 * presenter for the detail. The presenter answers through showContent, which fills the text views,
 * retitles the toolbar with the library name and loads the picture banner. That name is kept so
 * the books button can pass the id and the name on to BooksListActivity. onDestroy stops the
 * banner before the base teardown runs.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.banner.BannerViewPager;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.LibraryDetail;
import com.cj.bm.libraryloveclass.mvp.presenter.LibraryDetailPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.LibraryDetailContract;

/**
 * One library (the "library_id" extra): pictures, name, address, phone and introduction. The
 * button lists the books of this library in BooksListActivity.
 */
public class LibraryDetailActivity extends JRxActivity<LibraryDetailPresenter> implements LibraryDetailContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.banner_library)
    BannerViewPager bannerLibrary;
    @BindView(R.id.textView_library_name)
    TextView textViewLibraryName;
    @BindView(R.id.textView_library_address)
    TextView textViewLibraryAddress;
    @BindView(R.id.textView_library_phone)
    TextView textViewLibraryPhone;
    @BindView(R.id.textView_library_intro)
    TextView textViewLibraryIntro;
    @BindView(R.id.button_library_books)
    Button buttonLibraryBooks;

    /**
     * Read once in init and passed unchanged to the presenter and to BooksListActivity; null if
     * the extra is missing.
     */
    private String mLibraryId;
    /**
     * Starts as an empty string, so a tap before showContent arrives still sends non-null name and
     * title extras.
     */
    private String mLibraryName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_library_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        // Placeholder title until showContent replaces it with the library's own name.
        toolbarTitle.setText(getString(R.string.sb_library_detail));
        mLibraryId = getIntent().getStringExtra("library_id");
        mPresenter.libraryDetail(mLibraryId);
    }

    @Override
    public void showContent(LibraryDetail libraryDetail) {
        // Kept for the books button; the same name also becomes the toolbar title below.
        mLibraryName = libraryDetail.libraryName;
        toolbarTitle.setText(libraryDetail.libraryName);
        textViewLibraryName.setText(libraryDetail.libraryName);
        textViewLibraryAddress.setText(libraryDetail.address);
        textViewLibraryPhone.setText(libraryDetail.phone);
        textViewLibraryIntro.setText(libraryDetail.briefIntroduction);
        bannerLibrary.setFillet(false);
        // The banner pictures come from the detail; R.drawable.library_empty is passed along with
        // them.
        bannerLibrary.setBanner(mActivity, libraryDetail.banner, true, R.drawable.library_empty);
    }

    @OnClick(R.id.button_library_books)
    public void onViewClicked(View view) {
        // The name goes out twice, under "library_name" and under "title", with the id under
        // "library_id".
        Intent intent = new Intent(mActivity, BooksListActivity.class);
        intent.putExtra("library_id", mLibraryId);
        intent.putExtra("library_name", mLibraryName);
        intent.putExtra("title", mLibraryName);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Stops the banner first, then lets the base activity finish its teardown.
        bannerLibrary.stopBanner();
        super.onDestroy();
    }

    /**
     * Loading callbacks are no-ops; this screen shows no loading view.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
