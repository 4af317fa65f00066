/*
 * Loads the book categories through the presenter into a four-column grid, and opens a category's
 * book list on tap. The screen state is carried by three images: the animated imageEmpty while a
 * load runs, imageInternetError after a failed load with nothing on screen (tapping it retries),
 * and imageNoContent when a load comes back empty. mList is the list the adapter was built on, and
 * both the emptiness checks and the click lookup read it.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.BookClassification;
import com.cj.bm.libraryloveclass.mvp.presenter.BookClassificationPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.BookClassificationContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.BookClassificationAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The top-level book categories as a grid; a category opens its books in BooksListActivity.
 */
public class BookClassificationActivity extends JRxActivity<BookClassificationPresenter>
        implements BookClassificationContract.View, CommonAdapter.OnItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;

    /**
     * The adapter is built on this list, and the empty checks and onItemClick read it rather than
     * the adapter.
     */
    private List<BookClassification> mList;
    private BookClassificationAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_classification;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        toolbarTitle.setText(getString(R.string.sb_classification));
        // The image's drawable must be an AnimationDrawable or this cast fails; the animation is
        // started once here, and afterwards the image is only shown or hidden.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageEmpty.getDrawable();
        animationDrawable.start();

        mList = new ArrayList<>();
        mAdapter = new BookClassificationAdapter(mActivity, R.layout.item_book_classification, mList);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry swaps the error image for the loading image before asking the presenter
                // again.
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                mPresenter.loadContent();
            }
        });
        mPresenter.loadContent();
    }

    @Override
    public void showContent(int position, List<BookClassification> bookClassification) {
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        mAdapter.refresh(bookClassification);
        // Checked after refresh, so an empty answer shows the no-content image and a non-empty one
        // hides it.
        imageNoContent.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        imageEmpty.setVisibility(View.GONE);
        // Only an empty list gets the error image, so categories already on screen stay visible
        // after a failed reload.
        if (mList.isEmpty()) {
            imageInternetError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // A message also ends the loading state that imageEmpty shows.
        imageEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
        // The position indexes mList, the list the adapter was built on.
        BookClassification classification = mList.get(position);
        Intent intent = new Intent(mActivity, BooksListActivity.class);
        // The series number is sent as a String under "category"; for example, 12 becomes "12".
        intent.putExtra("category", String.valueOf(classification.getSeriesNo()));
        intent.putExtra("title", classification.getCatName());
        startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
