/*
 * Loads one book's detail and the borrow-button verdict through BookDetailPresenter, then runs the
 * borrowing steps and plays voice clips. The presenter answers through the View callbacks, and
 * most of them start the next step: agreement result, checkDeposit, then confirmBorrow or
 * askDeposit, createPrePay, showPrePay, pay, back to confirmBorrow, and finally definedBorrow.
 * mBookId, mLibraryId and mLibraryName are shared by every step; the library fields come from the
 * intent and are filled from the detail where the intent left them empty. One MediaPlayer plays
 * one row at a time, tied to that row's views, and stopVoice is the only place that releases it.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.banner.BannerViewPager;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.BookDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.Deposit;
import com.cj.bm.libraryloveclass.mvp.model.bean.PayInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.BookDetailPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.BookDetailContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.BookDetailReviewAdapter;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.BookDetailVoiceAdapter;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import billing.PayProvider;

/**
 * Detail of one book ("book_id"), at the library of "library_id" ("" lets the server pick one):
 * pictures, name, author, press, copies free, introduction, voice clips and reviews.
 *
 * <p>The borrow button shows once judgeButton has answered, greyed out where the server refuses
 * the user (an overdue book, the borrowing limit). Without a login it opens
 * LoginActivity. Opened from a library's books ("from" = "LibraryDetailActivity") the book is
 * reserved at that library: the borrowing agreement first (AgreeProtocolActivity), then the
 * library's deposit (paid here when it is still due), then the reservation. Otherwise
 * MyLoanActivity lists the libraries holding the book.
 */
public class BookDetailActivity extends JRxActivity<BookDetailPresenter>
        implements BookDetailContract.View, BookDetailVoiceAdapter.OnItemChildViewClickListener {

    /**
     * Request code for the agreement screen. onActivityResult acts only on this code together with
     * RESULT_OK, so backing out of the agreement ends the flow.
     */
    private static final int REQUEST_AGREE = 1;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.detail_image)
    BannerViewPager mDetailImage;
    @BindView(R.id.detail_name)
    TextView mDetailName;
    @BindView(R.id.detail_person_borrow)
    TextView mDetailPersonBorrow;
    @BindView(R.id.detail_person_borrow_text)
    TextView mDetailPersonBorrowText;
    @BindView(R.id.detail_author)
    TextView mDetailAuthor;
    @BindView(R.id.detail_press)
    TextView mDetailPress;
    @BindView(R.id.detail_current_library_availability)
    TextView mDetailCurrentLibraryAvailability;
    @BindView(R.id.detail_library_name)
    TextView mDetailLibraryName;
    @BindView(R.id.detail_book_info)
    TextView mDetailBookInfo;
    @BindView(R.id.detail_book_introduction)
    TextView mDetailBookIntroduction;
    @BindView(R.id.detail_voice_layout)
    LinearLayout mDetailVoiceLayout;
    @BindView(R.id.detail_voice_recycler)
    RecyclerView mDetailVoiceRecycler;
    @BindView(R.id.detail_review_layout)
    LinearLayout mDetailReviewLayout;
    @BindView(R.id.detail_review_recycler)
    RecyclerView mDetailReviewRecycler;
    @BindView(R.id.my_loan)
    Button mMyLoan;

    private String mBookId;
    private String mLibraryId;
    private String mLibraryName;
    private String mFrom;
    /**
     * Kept non-null, because showContent stores it through textOf before the confirm dialog
     * formats it.
     */
    private String mBookName = "";

    private List<BookDetail.SoundsBean> mSounds;
    private List<BookDetail.ReviewBean> mReviews;
    private BookDetailVoiceAdapter mVoiceAdapter;
    private BookDetailReviewAdapter mReviewAdapter;

    private MediaPlayer mMediaPlayer;
    /**
     * -1 means no row is playing. It is set together with mPlayingButton, mPlayingTime and
     * mPlayingProgress, which hold the views of that row.
     */
    private int mPlayingPosition = -1;
    /**
     * False until onPrepared runs; resuming a paused clip waits for this, so a tap during
     * preparation does nothing.
     */
    private boolean mVoicePrepared;
    private ImageView mPlayingButton;
    private TextView mPlayingTime;
    private ProgressBar mPlayingProgress;
    /**
     * Created on the activity's thread and used only to run mVoiceTick.
     */
    private final Handler mHandler = new Handler();

    /**
     * Shows the elapsed time of the clip every second while it plays.
     */
    private final Runnable mVoiceTick = new Runnable() {
        @Override
        public void run() {
            // The tick stops reposting once stopVoice has nulled the player or the row's time
            // view.
            if (mMediaPlayer != null && mPlayingTime != null) {
                // Milliseconds become whole seconds, shown as minutes:seconds without zero
                // padding; for example, 75400 ms gives 75 s and "1:15".
                int position = mMediaPlayer.getCurrentPosition() / 1000;
                mPlayingTime.setText(position / 60 + ":" + position % 60);
                // The bar works in milliseconds, against the max set from getDuration, which this
                // class treats as milliseconds.
                mPlayingProgress.setProgress(mMediaPlayer.getCurrentPosition());
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(mToolbar, "");
        mToolbarTitle.setText(getString(R.string.book_detail));

        Intent intent = getIntent();
        mBookId = intent.getStringExtra("book_id");
        // Missing extras become "", so later TextUtils checks and string formats never see null.
        mLibraryId = textOf(intent.getStringExtra("library_id"));
        mLibraryName = textOf(intent.getStringExtra("library_name"));
        mFrom = textOf(intent.getStringExtra("from"));

        mSounds = new ArrayList<>();
        mVoiceAdapter = new BookDetailVoiceAdapter(mActivity, R.layout.item_book_detail_voice, mSounds);
        mVoiceAdapter.setOnItemChildViewClickListener(this);
        mDetailVoiceRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        mDetailVoiceRecycler.setNestedScrollingEnabled(false);
        mDetailVoiceRecycler.setAdapter(mVoiceAdapter);

        mReviews = new ArrayList<>();
        mReviewAdapter = new BookDetailReviewAdapter(mActivity, R.layout.item_book_detail_review, mReviews);
        mDetailReviewRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        mDetailReviewRecycler.setNestedScrollingEnabled(false);
        mDetailReviewRecycler.setAdapter(mReviewAdapter);

        // Both requests use the intent's library id, which may still be "" at this point.
        mPresenter.loadDetail(mBookId, mLibraryId);
        mPresenter.judgeButton(mBookId, mLibraryId);
    }

    private static String textOf(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void showContent(BookDetail bookDetail) {
        mBookName = textOf(bookDetail.getBookName());
        // This only fills gaps: an id or name from the intent wins over the detail's, so a
        // reservation goes to the library the user came from.
        if (TextUtils.isEmpty(mLibraryId)) {
            mLibraryId = textOf(bookDetail.getLibraryId());
        }
        if (TextUtils.isEmpty(mLibraryName)) {
            mLibraryName = textOf(bookDetail.getLibraryName());
        }
        mDetailName.setText(bookDetail.getBookName());
        mDetailPersonBorrow.setText(String.valueOf(bookDetail.getBorrowCount()));
        mDetailAuthor.setText(bookDetail.getAuthor());
        mDetailPress.setText(bookDetail.getPress());
        mDetailCurrentLibraryAvailability.setText(String.valueOf(bookDetail.getStock()));
        mDetailLibraryName.setText(mLibraryName);
        mDetailBookInfo.setText(bookDetail.getBriefIntroduction());

        // A null image list becomes an empty one, so the banner always receives a list.
        List<String> images = bookDetail.getBookImgs() == null ? new ArrayList<String>() : bookDetail.getBookImgs();
        // The banner is stopped before being set again, because showContent also runs when a
        // reservation reloads the detail.
        mDetailImage.stopBanner();
        mDetailImage.setFillet(false);
        mDetailImage.setBanner(mActivity, images, true, R.drawable.book_empty);

        // The old clip must stop before the list refreshes; otherwise the playing position and row
        // views would point into replaced data.
        stopVoice();
        mVoiceAdapter.refresh(bookDetail.getSounds());
        // mSounds is the list given to the adapter, so its emptiness after refresh decides whether
        // the section shows; reviews work the same way below.
        mDetailVoiceLayout.setVisibility(mSounds.isEmpty() ? View.GONE : View.VISIBLE);
        mReviewAdapter.refresh(bookDetail.getReview());
        mDetailReviewLayout.setVisibility(mReviews.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void judgeButton(int response) {
        // The first answer shows the button whatever its value, and only the enabled state depends
        // on it. For example, response 0 with a stored token greys the button out, while any
        // response with no token leaves it enabled.
        mMyLoan.setVisibility(View.VISIBLE);
        // 1: the server lets this user borrow; without a login the button leads to LoginActivity
        mMyLoan.setEnabled(response == 1
                || TextUtils.isEmpty(SharedPreferenceTools.getString(mActivity, "tokenId", "")));
    }

    @OnClick(R.id.my_loan)
    public void onViewClicked(View view) {
        // This is the same empty-token test as in judgeButton, so an enabled button tapped without
        // a login always lands here.
        if (TextUtils.isEmpty(SharedPreferenceTools.getString(mActivity, "tokenId", ""))) {
            showMessage(getString(R.string.sb_need_login));
            startActivity(new Intent(mActivity, LoginActivity.class));
        } else if (TextUtils.equals(mFrom, "LibraryDetailActivity") && !TextUtils.isEmpty(mLibraryId)) {
            // The reservation path needs both the library-screen origin and a library id, which
            // may have come from the detail; it continues in onActivityResult.
            startActivityForResult(new Intent(mActivity, AgreeProtocolActivity.class), REQUEST_AGREE);
        } else {
            // Any other origin, or no library id yet, opens MyLoanActivity with only the book id.
            Intent intent = new Intent(mActivity, MyLoanActivity.class);
            intent.putExtra("book_id", mBookId);
            startActivity(intent);
        }
    }

    /**
     * The agreement is accepted: the library's deposit is checked next.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AGREE && resultCode == RESULT_OK) {
            mPresenter.checkDeposit(mLibraryId);
        }
    }

    /**
     * The library's deposit: status "1" is paid, so the reservation can go ahead; otherwise the
     * amount due is offered for payment.
     */
    @Override
    public void checkDeposit(ResponseResult deposit) {
        // A non-zero code ends the flow with the server's message.
        if (deposit.code != 0) {
            showMessage(deposit.message);
            return;
        }
        Deposit result = (Deposit) deposit.result;
        // A result with no Deposit counts as nothing due and goes straight to confirmation.
        if (result == null || TextUtils.equals(result.getStatus(), "1")) {
            confirmBorrow();
        } else {
            askDeposit(result);
        }
    }

    /**
     * Asks before reserving. Only the positive button calls the presenter, and its answer comes
     * back in definedBorrow.
     */
    private void confirmBorrow() {
        new AlertDialog.Builder(mActivity)
                .setMessage(getString(R.string.sb_borrow_confirm, mLibraryName, mBookName))
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.definedBorrow(mBookId, mLibraryId, "", mLibraryName);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Offers the deposit due with a choice of Alipay or WeChat.
     */
    private void askDeposit(final Deposit deposit) {
        // Cancel ends the flow with the deposit unpaid. Either pay button asks the presenter for a
        // prepay order carrying the amount and the deposit's id, which is answered in showPrePay.
        new AlertDialog.Builder(mActivity)
                .setMessage(getString(R.string.sb_deposit_need, deposit.getMoney()))
                .setPositiveButton(R.string.sb_pay_alipay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.createPrePay(PayInfo.ALIPAY, "APP", deposit.getMoney(), deposit.getId());
                    }
                })
                .setNeutralButton(R.string.sb_pay_wechat, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.createPrePay(PayInfo.WECHAT, "APP", deposit.getMoney(), deposit.getId());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * A reservation made (code 0) shows the server's note and reloads the copies free. A refusal
     * that carries a Deposit means the deposit is still due.
     */
    @Override
    public void definedBorrow(ResponseResult response, String libraryName) {
        // On success the detail is reloaded; that reload passes through showContent, which also
        // stops any playing clip.
        if (response.code == 0) {
            showDialog(response.message);
            mPresenter.loadDetail(mBookId, mLibraryId);
        } else if (response.result instanceof Deposit) {
            askDeposit((Deposit) response.result);
        } else {
            showMessage(response.message);
        }
    }

    @Override
    public void showPrePay(ResponseResult<PayInfo> payInfoResponseResult) {
        // A failed prepay request shows the message and never reaches the payment provider.
        if (payInfoResponseResult.code != 0) {
            showMessage(payInfoResponseResult.message);
            return;
        }
        pay(payInfoResponseResult.getResult());
    }

    /**
     * Hands the order to the payment provider of its channel; once the deposit is paid the
     * reservation is offered again.
     */
    private void pay(PayInfo payInfo) {
        PayProvider.pay(payInfo.type, payInfo.preInfo, new PayProvider.Callback() {
            @Override
            public void onResult(boolean paid) {
                // The result can arrive after the user has left, so a finishing activity gets no
                // message or dialog.
                if (isFinishing()) {
                    return;
                }
                if (paid) {
                    showMessage(getString(R.string.sb_deposit_paid));
                    // Once the deposit is paid, confirmation is offered directly, without asking
                    // checkDeposit again.
                    confirmBorrow();
                } else {
                    showMessage(getString(R.string.sb_pay_unfinished));
                }
            }
        });
    }

    @Override
    public void payResponse() {
        hideLoading();
    }

    @Override
    public void onItemChildViewClick(int position, RecyclerView.ViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A tap on the same row with a live player toggles pause and play. The tick stays queued
        // while paused, so resuming needs no new post.
        if (position == mPlayingPosition && mMediaPlayer != null) {
            // The same clip again: pause or go on.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                mPlayingButton.setImageResource(R.drawable.play);
            } else if (mVoicePrepared) {
                mMediaPlayer.start();
                mPlayingButton.setImageResource(R.drawable.stop);
            }
            return;
        }
        // A different row, or the first tap: the current clip, if any, is released and its row
        // reset before this row takes over.
        stopVoice();
        BookDetail.SoundsBean sound = mSounds.get(position);
        mPlayingPosition = position;
        // The tapped row's views are kept for the tick and for stopVoice.
        mPlayingButton = holder.getView(R.id.imageView_start);
        mPlayingTime = holder.getView(R.id.textView_time_pause);
        mPlayingProgress = holder.getView(R.id.progressBar);
        // The max is at least 1, so a zero duration still gives the bar a positive max; for
        // example, getDuration 0 sets max 1.
        mPlayingProgress.setMax(Math.max(sound.getDuration(), 1));
        mPlayingButton.setImageResource(R.drawable.stop);
        mMediaPlayer = new MediaPlayer();
        // Reset for the new player; until onPrepared, another tap on this row is ignored.
        mVoicePrepared = false;
        try {
            mMediaPlayer.setDataSource(mActivity, Uri.parse(sound.getUrl()));
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mVoicePrepared = true;
                    mediaPlayer.start();
                    // Ticking starts only once playback has actually begun.
                    mHandler.post(mVoiceTick);
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // The end of a clip resets the row the same way a manual stop does.
                    stopVoice();
                }
            });
            // Exceptions thrown synchronously here or by setDataSource are caught below.
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            // stopVoice releases the half-built player and resets the row before the error message
            // shows.
            stopVoice();
            showMessage(getString(R.string.sb_voice_error));
        }
    }

    /**
     * Stops the clip playing, if any, and puts its row back to the start.
     */
    private void stopVoice() {
        // The tick is removed first, so it cannot touch a player that is about to be released.
        mHandler.removeCallbacks(mVoiceTick);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // Only a row that was playing has views to reset. They go back to the play icon, zero
        // progress and the clip's full length.
        if (mPlayingButton != null) {
            mPlayingButton.setImageResource(R.drawable.play);
            mPlayingProgress.setProgress(0);
            // Guards against the list having shrunk below the playing position; for example, a
            // duration of 95000 shows "1:35".
            int duration = mSounds.size() > mPlayingPosition ? mSounds.get(mPlayingPosition).getDuration() / 1000 : 0;
            mPlayingTime.setText(duration / 60 + ":" + duration % 60);
        }
        // Everything is cleared, so the next tap on any row counts as a new clip.
        mPlayingPosition = -1;
        mPlayingButton = null;
        mPlayingTime = null;
        mPlayingProgress = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses when the screen is left; the player keeps its state, so a tap on the row resumes
        // it.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mPlayingButton.setImageResource(R.drawable.play);
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy: it releases the player, removes the queued tick and stops
        // the banner.
        stopVoice();
        mDetailImage.stopBanner();
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
