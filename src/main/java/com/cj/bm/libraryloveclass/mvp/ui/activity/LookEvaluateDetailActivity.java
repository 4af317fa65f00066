/*
 * Shows the graded result of a homework and plays voice clips attached to the deducted items.
 * Starting with init, the intent is read first, then the lists of items with a positive per-item
 * score are built, and then those lists are passed to the adapter. That order matters, because
 * initText both needs evaluate and creates the lists the adapter is given. A single MediaPlayer is
 * shared by all rows. The pre* fields remember which row is active, and a Timer pushes playback
 * progress and remaining time to that row each second. onDestroy cancels the timer and releases
 * the player inside a lock on the activity; the timer task reads the player under the same lock.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassTest;
import com.cj.bm.libraryloveclass.mvp.model.bean.Evaluate;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.LookEvaluateDetailAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 查看批改
 */
public class LookEvaluateDetailActivity extends JRxActivity {
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.filter)
    ImageView filter;
    @BindView(R.id.sao)
    ImageView sao;
    @BindView(R.id.textView_title)
    TextView textViewTitle;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView_grade)
    TextView textViewGrade;
    @BindView(R.id.textView_koufen)
    TextView textViewKoufen;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.activity_look_evaluate_detail)
    LinearLayout activityLookEvaluateDetail;

    /**
     * className and homeworkName come from the intent extras of the same names, and the title
     * shows the two joined together.
     */
    private String className;
    private String homeworkName;
    private Evaluate evaluate;
    /**
     * Exam items whose seriesNo matches a score entry above zero. Together with errorScoreInfo, it
     * is the data the adapter shows.
     */
    private List<ClassTest> errorExamination;
    private List<Evaluate.InfoBean.ScoreInfoBean> errorScoreInfo;
    /**
     * Playback length in milliseconds of the current clip, set when that clip finishes preparing.
     */
    private int duration;
    private MediaPlayer mediaPlayer;
    /**
     * False from reset until onPrepared. While it is false, a tap on the active row cannot resume
     * playback.
     */
    private boolean prepared;
    /**
     * preImageView, preTextView and preProgressBar belong to the row currently being played, or
     * are null when no row is active.
     */
    private ImageView preImageView = null;
    private TextView preTextView=null;
    private ProgressBar preProgressBar=null;
    /**
     * Replaced by a new Timer for each new clip, because a cancelled Timer cannot schedule tasks
     * again.
     */
    private Timer timer = new Timer();

    @Override
    protected void initInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_evaluate_detail;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        initIntent();
        initText();
        initRecyclerView();

    }

    private void initRecyclerView() {
        // Receives the lists that initText filled, so this must run after initText.
        LookEvaluateDetailAdapter adapter = new LookEvaluateDetailAdapter(mActivity,R.layout.item_look_evaluate_detail_recycler,errorExamination,errorScoreInfo);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setAdapter(adapter);
        // Each row's play button sends its views and clip URI here, and playMedia works out
        // whether to toggle or switch clips.
        adapter.setOnImagePauseClickListener(new LookEvaluateDetailAdapter.OnImagePauseClickListener() {
            @Override
            public void onImagePauseClcikListener(ImageView imageViewVoicePause, TextView textViewVoiceTime,ProgressBar progressBar, String uri) {
                playMedia(imageViewVoicePause,textViewVoiceTime,progressBar,uri);
            }
        });



    }

    private void initText() {
        toolbarTitle.setText(getString(R.string.evaluate_status));
        setToolBar(toolbar,"");
        textViewTitle.setText(className+homeworkName);
        textViewTitle.getPaint().setFakeBoldText(true);
        textView1.getPaint().setFakeBoldText(true);
        errorExamination = new ArrayList<>();
        errorScoreInfo = new ArrayList<>();
        Evaluate.InfoBean info = evaluate.getInfo();
        textViewGrade.setText(info.getScore());
        // Shows the points lost out of 100, so a score of "85" displays 15. A non-numeric score
        // makes parseInt throw NumberFormatException.
        textViewKoufen.setText(String.valueOf(100-Integer.parseInt(info.getScore())));

        List<ClassTest> examination = evaluate.getExamination();
        List<Evaluate.InfoBean.ScoreInfoBean> scoreInfo = info.getScoreInfo();
        for (int i = 0; i < scoreInfo.size(); i++) {
            String score = scoreInfo.get(i).getScore();
            // Only entries with a positive score are kept. With entries {seriesNo "1", score "0"}
            // and {seriesNo "2", score "5"}, only the second entry and the exam item numbered 2
            // are collected.
            if(Integer.parseInt(score)>0){
                errorScoreInfo.add(scoreInfo.get(i));
                for (int j = 0; j < examination.size(); j++) {
                    // The numeric seriesNo of each exam item is compared as a string. Every
                    // matching item is added, so two items with the same number would both be
                    // listed.
                    if(scoreInfo.get(i).getSeriesNo().equals(String.valueOf(examination.get(j).getSeriesNo()))){
                        errorExamination.add(examination.get(j));
                    }
                }
            }
        }

    }

    private void initIntent() {
        Intent intent = getIntent();
        className = intent.getStringExtra("className");
        homeworkName = intent.getStringExtra("homeworkName");
        Bundle bundle = intent.getBundleExtra("bundle");
        // Expects a Bundle extra named "bundle" holding a serializable Evaluate under "homework".
        evaluate = (Evaluate) bundle.getSerializable("homework");
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // playMedia uses this player. It is created on the first resume and kept afterwards.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
    }

    /**
     * Runs only after onResume has created mediaPlayer.
     */
    private void playMedia(ImageView imageViewVoicePause, TextView textViewVoiceTime,ProgressBar progressBar, String uri) {
        // Tapping the active row pauses the clip if it is playing, or resumes it if it has been
        // prepared; a tap before preparation finishes does nothing.
        if(preImageView == imageViewVoicePause){
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                imageViewVoicePause.setImageResource(R.drawable.play);

            } else if (prepared) {
                mediaPlayer.start();
                imageViewVoicePause.setImageResource(R.drawable.stop);

            }
        }else {

            // Switching rows puts the previous row's icon back to play and hides its time and
            // progress bar before the player is reset for the new clip.
            if(preImageView != null){
                preImageView.setImageResource(R.drawable.play);
            }

            if(preTextView != null){
                preTextView.setVisibility(View.INVISIBLE);
            }
            if(preProgressBar != null){
                preProgressBar.setVisibility(View.INVISIBLE);
            }
            imageViewVoicePause.setImageResource(R.drawable.stop);
            preImageView = imageViewVoicePause;
            preTextView = textViewVoiceTime;
            preProgressBar=progressBar;
            mediaPlayer.reset();
            prepared = false;

            try {
                mediaPlayer.setDataSource(mActivity, Uri.parse(uri));
            } catch (IOException e) {
                // If the source cannot be set, the icon reverts and preImageView is cleared, so
                // the next tap on this row starts over. preTextView and preProgressBar still point
                // at this row.
                e.printStackTrace();
                imageViewVoicePause.setImageResource(R.drawable.play);
                preImageView = null;
                return;
            }
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Setting prepared here allows the pause and resume branch above to start the
                    // player again.
                    prepared = true;
                    mediaPlayer.start();

                    duration = mediaPlayer.getDuration();
                    textViewVoiceTime.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setMax(duration);
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Shows the full length as minutes:seconds with no zero padding, so 125000 ms
                    // appears as "2:5".
                    textViewVoiceTime.setText(duration/1000/60+":"+duration/1000%60);
                    progressBar.setVisibility(View.INVISIBLE);
                    mediaPlayer.stop();
                    timer.cancel();
                    imageViewVoicePause.setImageResource(R.drawable.play);
                    // Clearing the pre* fields makes the next tap on this row go down the switch
                    // branch, which resets and prepares the clip again.
                    preImageView = null;
                    preProgressBar= null;
                    preTextView = null;
                }
            });


            // Updates the progress bar and remaining time every second
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    int position;
                    // Uses the same lock as onDestroy, so the task never reads a player that has
                    // been released and set to null; after that it returns early.
                    synchronized (LookEvaluateDetailActivity.this) {
                        if (mediaPlayer == null) {
                            return;
                        }
                        position = mediaPlayer.getCurrentPosition();
                    }
                    progressBar.setProgress(position);
                    // With duration 125000 and position 30000, rest is 95000 ms, which displays as
                    // "1:35".
                    int rest = duration - position;

                    int restM = rest/1000/60;
                    int restS = rest/1000%60;
                    // The text view is updated through runOnUiThread because this task runs on the
                    // Timer's own thread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textViewVoiceTime.setText(restM+":"+restS);
                        }
                    });
                }
            };
            // Stops the previous clip's task before a new Timer starts this one at once and then
            // every 1000 ms.
            timer.cancel();
            timer = new Timer();
            timer.schedule(task,0,1000);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer first stops further ticks, and the lock keeps a task that is
        // already running from using the player while it is released.
        timer.cancel();
        synchronized (this) {
            if(mediaPlayer != null){
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

}
