/*
 * Shows a corrected homework and plays its voice clips. init reads the homework, fills the header
 * and grade, chooses which given answers the adapter sees, and routes row play taps to playMedia.
 * One MediaPlayer is created in onResume, shared by every row and released in onDestroy. The pre*
 * fields remember the row holding the player, and a Timer pushes that row's position and remaining
 * time once a second. The timer thread and onDestroy lock on the activity so the player is not
 * read once released.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.Homework;
import com.cj.bm.libraryloveclass.mvp.model.bean.InfoBean;
import com.cj.bm.libraryloveclass.mvp.model.bean.ScoreInfo;
import com.cj.bm.libraryloveclass.mvp.presenter.LookHomeworkDetailPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.LookHomeworkDetailContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.LookHomeworkDetailAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A corrected homework (extras from DailyHomeworkAdapter: "bundle"{"homework"}, "from",
 * "homeworkName", "homeworkTime", "className"): the score and every question with the answer
 * given, marked against the answer key; voice clips play here.
 */
public class LookHomeworkDetailActivity extends JRxActivity<LookHomeworkDetailPresenter> implements LookHomeworkDetailContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView_title)
    TextView textViewTitle;
    @BindView(R.id.textView_time)
    TextView textViewTime;
    @BindView(R.id.textView_grade)
    TextView textViewGrade;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Homework homework;
    /**
     * Created in onResume, then released and nulled in onDestroy under the activity lock; the
     * timer thread checks for null under the same lock.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True only after the current clip finishes preparing; a paused row resumes only then.
     */
    private boolean prepared;
    /**
     * Length in milliseconds of the current clip, set in onPrepared; the timer's remaining time
     * and the completion text are both computed from it.
     */
    private int duration;
    /**
     * Pause image of the row holding the player, or null when none does; compared by identity to
     * tell a tap on the same row from a tap on another.
     */
    private ImageView preImageView;
    private TextView preTextView;
    private ProgressBar preProgressBar;
    /**
     * Replaced for each new clip, since a cancelled Timer cannot schedule again.
     */
    private Timer timer = new Timer();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_homework_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Requires a "bundle" extra holding a Homework under "homework"; this line and the getInfo
        // call below both depend on it.
        homework = (Homework) intent.getBundleExtra("bundle").getSerializable("homework");
        String className = intent.getStringExtra("className");
        String homeworkName = intent.getStringExtra("homeworkName");
        setToolBar(toolbar, "");
        toolbarTitle.setText(homeworkName);
        // The class name and homework name are joined with no separator, and a missing class name
        // adds nothing.
        textViewTitle.setText((className == null ? "" : className) + homeworkName);
        textViewTime.setText(intent.getStringExtra("homeworkTime"));

        InfoBean info = homework.getInfo();
        List<ScoreInfo> scoreInfo = new ArrayList<>();
        // Without info, the grade text stays as the layout has it and scoreInfo stays empty; a
        // null score list also leaves it empty.
        if (info != null) {
            textViewGrade.setText(info.getScore());
            if (info.getScoreInfo() != null) {
                scoreInfo = info.getScoreInfo();
            }
        }
        //adapter把传入的选择都标成错误: 选对(没扣分)的不传, 文字回答都传
        List<Homework.AnswerBeanX> answer = new ArrayList<>();
        // With a null answer list the loop walks the still-empty answer list, so nothing is added.
        for (Homework.AnswerBeanX given : homework.getAnswer() == null ? answer : homework.getAnswer()) {
            boolean right = false;
            for (ScoreInfo score : scoreInfo) {
                // right ends true only if some score row has the same series number and the score
                // "0". For example, a given answer "3" is right with a row ("3","0"), but not with
                // ("3","2") or with no row for "3".
                right |= TextUtils.equals(score.getSeriesNo(), given.getSeriesNo()) && TextUtils.equals(score.getScore(), "0");
            }
            // An answer with no choice text is always kept; a choice is kept only when not right.
            // So a right choice "A" is dropped, while a text answer scored 0 still goes in.
            if (TextUtils.isEmpty(given.getChoose()) || !right) {
                answer.add(given);
            }
        }

        LookHomeworkDetailAdapter adapter = new LookHomeworkDetailAdapter(mActivity, R.layout.item_look_homework_detail_recycler,
                homework.getExamination(), this, answer, scoreInfo);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Each row's play tap hands over that row's pause image, time text, progress bar and clip
        // URL.
        adapter.setOnImagePauseClickListener(new LookHomeworkDetailAdapter.OnImagePauseClickListener() {
            @Override
            public void onImagePauseClcikListener(ImageView imageViewPause, TextView textViewTime, ProgressBar progressBar, String url) {
                playMedia(imageViewPause, textViewTime, progressBar, url);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Created only when absent, so coming back to the screen reuses the player; onDestroy is
        // the one place that releases it.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
    }

    /**
     * A tap on the row playing now pauses or goes on; a tap on another row plays its clip from
     * the start, with its progress and remaining time.
     */
    private void playMedia(final ImageView imageViewPause, final TextView textViewVoiceTime, final ProgressBar progressBar, String url) {
        // Tapping the row that holds the player toggles it instead of restarting. preImageView is
        // cleared on completion and on a bad source, so a tap after either starts the clip again
        // from the beginning.
        if (preImageView == imageViewPause) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                imageViewPause.setImageResource(R.drawable.play);
            } else if (prepared) {
                mediaPlayer.start();
                imageViewPause.setImageResource(R.drawable.stop);
            }
            return;
        }
        // Puts the previous row back to idle: play icon shown, time text and progress bar hidden.
        if (preImageView != null) {
            preImageView.setImageResource(R.drawable.play);
        }
        if (preTextView != null) {
            preTextView.setVisibility(View.INVISIBLE);
        }
        if (preProgressBar != null) {
            preProgressBar.setVisibility(View.INVISIBLE);
        }
        imageViewPause.setImageResource(R.drawable.stop);
        preImageView = imageViewPause;
        preTextView = textViewVoiceTime;
        preProgressBar = progressBar;
        // reset returns the player to idle so setDataSource may be called again, dropping any clip
        // that is playing or preparing.
        mediaPlayer.reset();
        prepared = false;
        try {
            mediaPlayer.setDataSource(mActivity, Uri.parse(url));
        } catch (IOException e) {
            e.printStackTrace();
            timer.cancel();
            imageViewPause.setImageResource(R.drawable.play);
            preImageView = null;
            return;
        }
        // Both listeners are set again for each clip, so they close over the current row's views
        // and replace the earlier row's listeners.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                mp.start();
                // getDuration gives milliseconds; a 95000 ms clip becomes a progress maximum of
                // 95000.
                duration = mp.getDuration();
                textViewVoiceTime.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setMax(duration);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                timer.cancel();
                // Shows the full length as minutes:seconds without zero padding; for example,
                // 65000 ms gives 1:5 and 125000 ms gives 2:5.
                textViewVoiceTime.setText(duration / 1000 / 60 + ":" + duration / 1000 % 60);
                progressBar.setVisibility(View.INVISIBLE);
                imageViewPause.setImageResource(R.drawable.play);
                // Clearing the pre* fields makes the next tap on this row start over through reset
                // rather than resume.
                preImageView = null;
                preTextView = null;
                preProgressBar = null;
            }
        });
        // Prepares in the background; onPrepared above starts playback, so nothing starts here.
        mediaPlayer.prepareAsync();

        //每秒更新进度和剩余时间
        timer.cancel();
        // The old timer was just cancelled to stop the previous row's updates, and a cancelled
        // Timer takes no new tasks, so a new one is made.
        timer = new Timer();
        // Runs at once, then every 1000 ms on the Timer's own thread, which is why the view
        // updates go through runOnUiThread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                final int position;
                // Holds the activity lock, the same one onDestroy holds while releasing, so the
                // player is not read during or after release.
                synchronized (LookHomeworkDetailActivity.this) {
                    if (mediaPlayer == null) {
                        return;
                    }
                    position = mediaPlayer.getCurrentPosition();
                }
                // Example: a duration of 95000 and a position of 30000 give a rest of 65000, shown
                // as 1:5 with the bar at 30000 of 95000.
                final int rest = duration - position;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setProgress(position);
                        textViewVoiceTime.setText(rest / 1000 / 60 + ":" + rest / 1000 % 60);
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Token expiry and loading callbacks are no-ops on this screen.
     */
    @Override
    public void tokenExpire() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further ticks; a tick already running then finds the player
        // null under the lock and returns.
        timer.cancel();
        synchronized (this) {
            // Nulling the player under the lock is what the timer thread checks for.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }
}
