/*
 * Shows one question built from the ClassTest in the fragment arguments, and lets the hosting
 * screen collect the answer through getScoreInfo. init builds the UI: voice and image blocks
 * appear only when present, followed either by a free-text box whose trimmed text is kept in
 * content, or by option views whose taps set chooseKey and restyle every option through
 * showChoose. A single MediaPlayer, created on the first play and released in onDestroy, is shared
 * by the question's voice clip and all voice options. playingView and prepared record which button
 * owns the player and whether it can start yet.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassTest;
import com.cj.bm.libraryloveclass.mvp.model.bean.ScoreInfo;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmengClassTestPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FragmentClassTestContract;
import com.cj.bm.libraryloveclass.widget.CustomPopupWindow;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One question of a homework in ClassTestActivity: its text, voice and image, and the answer,
 * a tapped option (text, image or voice options) or a written text when it has no options.
 */
public class ClassTestFragment extends JRxFragment<FragmengClassTestPresenter> implements FragmentClassTestContract.View {

    @BindView(R.id.textView_index)
    TextView textViewIndex;
    @BindView(R.id.textView_content)
    TextView textViewContent;
    @BindView(R.id.linearLayout_voice)
    LinearLayout linearLayoutVoice;
    @BindView(R.id.imageView_textImage)
    ImageView imageViewTextImage;
    @BindView(R.id.linearLayout_chooseGroup)
    LinearLayout linearLayoutChooseGroup;
    @BindView(R.id.flexBoxLayout_choose)
    FlexboxLayout flexboxLayoutChoose;
    @BindView(R.id.editText_answer)
    EditText editTextAnswer;

    /**
     * Set in init from the arguments and used only while the views are built.
     */
    private ClassTest question;
    //选择题选中的选项
    private String chooseKey = "";
    //回答题的回答
    private String content = "";
    /**
     * Every option view made by initChoose, in list order. showChoose walks all of them and
     * compares each view's tag with chooseKey.
     */
    private List<View> optionViews = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    /**
     * The play button whose clip the player holds, or null when nothing is loaded, the last clip
     * finished, or loading failed.
     */
    private ImageView playingView;
    /**
     * False from reset until onPrepared. Taps on the owning button are ignored in between, so
     * pause or start is never called on an unprepared player.
     */
    private boolean prepared;

    /**
     * The question at index (from 0) of count questions.
     */
    public static ClassTestFragment getInstance(ClassTest question, int index, int count) {
        // The question travels in the Bundle because arguments survive fragment recreation, while
        // constructor-set fields would not.
        ClassTestFragment fragment = new ClassTestFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        bundle.putInt("index", index);
        bundle.putInt("count", count);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_test;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        question = (ClassTest) bundle.getSerializable("question");
        // The index is shown counting from 1: index 0 of count 5 displays as question 1 of 5
        // through the cl_question_index format.
        textViewIndex.setText(getString(R.string.cl_question_index, bundle.getInt("index") + 1, bundle.getInt("count")));
        final ClassTest.QuestionContentBean questionContent = question.getQuestionContent();
        textViewContent.setText(questionContent.getContent());

        //题目的语音
        if (!TextUtils.isEmpty(questionContent.getSound())) {
            linearLayoutVoice.setVisibility(View.VISIBLE);
            // Found inside the voice block. The listener captures both this view and
            // questionContent, which is why both are final.
            final ImageView imageViewPause = (ImageView) linearLayoutVoice.findViewById(R.id.imageView_voice_pause);
            imageViewPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    play(imageViewPause, questionContent.getSound());
                }
            });
        }
        //题目的图片, 点击放大
        if (!TextUtils.isEmpty(questionContent.getImg())) {
            imageViewTextImage.setVisibility(View.VISIBLE);
            ImageUtil.setImage(imageViewTextImage, questionContent.getImg());
            imageViewTextImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CustomPopupWindow(_mActivity, questionContent.getImg());
                }
            });
        }

        ClassTest.QuestionContentBean.ChooseBeanX choose = questionContent.getChoose();
        // A question with no choose object is answered in free text. Otherwise the edit box stays
        // hidden and content stays "".
        if (choose == null) {
            //回答题
            editTextAnswer.setVisibility(View.VISIBLE);
            editTextAnswer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Trimmed on every edit so getScoreInfo sends no outer spaces. For example, "
                    // ab " is stored as "ab".
                    content = s.toString().trim();
                }
            });
        } else {
            initChoose(choose);
        }
    }

    /**
     * Options by chooseType: "content" text rows, "img" image tiles, "sound" voice rows.
     */
    private void initChoose(ClassTest.QuestionContentBean.ChooseBeanX choose) {
        List<ClassTest.QuestionContentBean.ChooseBeanX.ChooseBean> chooseBeanList = choose.getChoose();
        final String chooseType = choose.getChooseType();
        // One view per option. chooseType applies to every option of the question, and any type
        // other than "img" or "sound", null included, gets the text layout.
        for (int i = 0; i < chooseBeanList.size(); i++) {
            final ClassTest.QuestionContentBean.ChooseBeanX.ChooseBean chooseBean = chooseBeanList.get(i);
            View option;
            if (TextUtils.equals(chooseType, "img")) {
                flexboxLayoutChoose.setVisibility(View.VISIBLE);
                // Inflated with attachToRoot false so the parent's layout params apply, then added
                // explicitly.
                option = LayoutInflater.from(_mActivity).inflate(R.layout.item_look_homework_choose_image, flexboxLayoutChoose, false);
                ImageUtil.setImage((ImageView) option.findViewById(R.id.imageViewContent), chooseBean.getValue());
                flexboxLayoutChoose.addView(option);
            } else if (TextUtils.equals(chooseType, "sound")) {
                linearLayoutChooseGroup.setVisibility(View.VISIBLE);
                option = LayoutInflater.from(_mActivity).inflate(R.layout.item_look_homework_choose_voice, linearLayoutChooseGroup, false);
                final ImageView imageViewPause = (ImageView) option.findViewById(R.id.imageView_voice_pause);
                imageViewPause.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        play(imageViewPause, chooseBean.getValue());
                    }
                });
                linearLayoutChooseGroup.addView(option);
            } else {
                linearLayoutChooseGroup.setVisibility(View.VISIBLE);
                option = LayoutInflater.from(_mActivity).inflate(R.layout.item_look_homework_choose_test, linearLayoutChooseGroup, false);
                ((TextView) option.findViewById(R.id.textView_chooseContent)).setText(chooseBean.getValue());
                linearLayoutChooseGroup.addView(option);
            }
            ((TextView) option.findViewById(R.id.textView_chooseIndex)).setText(chooseBean.getKey());
            // The key stored as the tag is how showChoose later recognises the chosen view.
            option.setTag(chooseBean.getKey());
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap replaces the single selection. Tapping the chosen option again keeps
                    // it chosen, since there is no way to deselect.
                    chooseKey = chooseBean.getKey();
                    showChoose(chooseType);
                }
            });
            optionViews.add(option);
        }
    }

    /**
     * Marks the chosen option green and the others plain.
     */
    private void showChoose(String chooseType) {
        // Every option is restyled on each tap, so the previously chosen one turns plain again.
        for (View option : optionViews) {
            boolean chosen = TextUtils.equals((String) option.getTag(), chooseKey);
            TextView textViewChooseIndex = (TextView) option.findViewById(R.id.textView_chooseIndex);
            // relativeLayout and imageView are looked up for every option but used by type: image
            // tiles use both, text options use relativeLayout as their box, and voice options use
            // linearLayout instead.
            RelativeLayout relativeLayout = (RelativeLayout) option.findViewById(R.id.relativeLayout);
            ImageView imageView = (ImageView) option.findViewById(R.id.imageView);
            if (TextUtils.equals(chooseType, "img")) {
                relativeLayout.setBackgroundResource(chosen ? R.drawable.shape_green_fill_2 : R.drawable.shape_gray_empty_2);
                // The chosen tile gets the white_right drawable, and the other tiles have theirs
                // cleared.
                imageView.setImageDrawable(chosen ? getResources().getDrawable(R.drawable.white_right) : null);
            } else {
                View box = TextUtils.equals(chooseType, "sound") ? option.findViewById(R.id.linearLayout) : relativeLayout;
                box.setBackgroundResource(chosen ? R.drawable.shape_green_empty_2 : R.drawable.shape_gray_empty_2);
                textViewChooseIndex.setBackgroundResource(chosen ? R.drawable.shape_green_fill_2 : R.drawable.shape_gray_empty_2);
                // The selected state is set together with the background, so any state-dependent
                // styling of the index matches the choice.
                textViewChooseIndex.setSelected(chosen);
            }
        }
    }

    /**
     * Plays url; a second tap on the same play button pauses or goes on.
     */
    private void play(final ImageView imageViewPause, String url) {
        // Created lazily on the first tap and reused for every clip on this page.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // The same button was tapped again, so the clip toggles between pause and resume instead
        // of reloading.
        if (playingView == imageViewPause) {
            if (!prepared) {
                // Still preparing, so the tap is dropped; onPrepared will start playback on its
                // own.
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                imageViewPause.setImageResource(R.drawable.play);
            } else {
                mediaPlayer.start();
                imageViewPause.setImageResource(R.drawable.stop);
            }
            return;
        }
        // Another clip owned the player, so its button goes back to the play icon before this one
        // takes over.
        if (playingView != null) {
            playingView.setImageResource(R.drawable.play);
        }
        playingView = imageViewPause;
        imageViewPause.setImageResource(R.drawable.stop);
        // reset returns the player to the idle state, so a new data source can be set whatever the
        // player was doing.
        mediaPlayer.reset();
        // Cleared before the asynchronous prepare, so taps until onPrepared hit the early return
        // above.
        prepared = false;
        try {
            mediaPlayer.setDataSource(_mActivity, Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
            imageViewPause.setImageResource(R.drawable.play);
            playingView = null;
            return;
        }
        // The listeners are set again on every load so they capture this call's button.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                mp.start();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                imageViewPause.setImageResource(R.drawable.play);
                // Clearing playingView after completion makes the next tap on the same button
                // reload and play from the start rather than resume.
                playingView = null;
            }
        });
        // Preparation runs asynchronously, and playback begins in onPrepared.
        mediaPlayer.prepareAsync();
    }

    /**
     * The answer to this question: the chosen key, or the written text.
     */
    public ScoreInfo getScoreInfo() {
        //页面还没创建时也能取到题目
        ClassTest question = (ClassTest) getArguments().getSerializable("question");
        ScoreInfo scoreInfo = new ScoreInfo();
        scoreInfo.setSeriesNo(String.valueOf(question.getSeriesNo()));
        // A choice answered with key "B" gives ["B"]; a text question gives the trimmed text. Both
        // fields start as "", so an untouched question sends [""]. The image list is always empty
        // here.
        List<String> answer = new ArrayList<>();
        answer.add(question.getQuestionContent().getChoose() == null ? content : chooseKey);
        scoreInfo.setAnswer(answer);
        scoreInfo.setImg(new ArrayList<String>());
        return scoreInfo;
    }

    /**
     * Token expiry and loading state need no reaction on this page; these empty bodies only
     * satisfy the contract.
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
    public void onDestroy() {
        super.onDestroy();
        // The player holds native resources, so it is released together with the fragment, and
        // then nulled so no later call uses the released instance.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
