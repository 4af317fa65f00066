/*
 * Binds each ClassTest question to a row showing its text, an optional voice clip and image, and
 * then either the student's written answer or the list of choices. The errorAnswer and
 * errorScroInfo lists given to the constructor serve every row and are matched to a question by
 * comparing its seriesNo as a string. Playing any voice clip is handed to the
 * OnImagePauseClickListener registered through setOnImagePauseClickListener. Tapping an image
 * opens a CustomPopupWindow. Choice questions are drawn in one of three layouts, picked by
 * chooseType, with the correct key and the student's chosen key styled differently.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassTest;
import com.cj.bm.libraryloveclass.mvp.model.bean.Homework;
import com.cj.bm.libraryloveclass.mvp.model.bean.ScoreInfo;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LookHomeworkDetailActivity;
import com.cj.bm.libraryloveclass.widget.CustomPopupWindow;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from CommonAdapter; convert is called for each bound position and rebuilds the row
 * from scratch, since row views are reused.
 */
public class LookHomeworkDetailAdapter extends CommonAdapter<ClassTest> {

    private LookHomeworkDetailActivity contextActivity;

    /**
     * Student answers, looked up per question by seriesNo; each entry supplies the text, images
     * and sound of a written answer, or the chosen key of a choice question.
     */
    private List<Homework.AnswerBeanX> errorAnswer;
    /**
     * Score entries looked up by seriesNo; the first match supplies the score printed after a
     * written answer.
     */
    private List<ScoreInfo> errorScroInfo;

    public LookHomeworkDetailAdapter(Context context, int layoutId, List<ClassTest> datas, LookHomeworkDetailActivity contextActivity, List<Homework.AnswerBeanX> errorAnswer, List<ScoreInfo> errorScroInfo) {
        super(context, layoutId, datas);
        this.contextActivity = contextActivity;
        this.errorAnswer = errorAnswer;
        this.errorScroInfo = errorScroInfo;
    }

    private OnImagePauseClickListener onImagePauseClickListener;

    /**
     * Receives the views of the tapped voice widget along with the clip URL, so the receiver can
     * update the icon, time label and progress bar while it plays.
     */
    public interface OnImagePauseClickListener {
        void onImagePauseClcikListener(ImageView imageViewPause, TextView textViewTime, ProgressBar progressBar, String url);
    }

    /**
     * Must be set before any voice icon is tapped, because every click handler in convert calls
     * this listener directly.
     */
    public void setOnImagePauseClickListener(OnImagePauseClickListener onImagePauseClickListener) {
        this.onImagePauseClickListener = onImagePauseClickListener;
    }

    @Override
    public void convert(ViewHolder viewHolder, final ClassTest item, int position) {
        final LinearLayout linearLayoutQuestionGroup = (LinearLayout) viewHolder.getView(R.id.linearLayout_questionGroup);
        LinearLayout linearLayoutVoice = (LinearLayout) viewHolder.getView(R.id.linearLayout_voice);
        ImageView imageViewTextImage = (ImageView) viewHolder.getView(R.id.imageView_textImage);

        //选择题
        LinearLayout linearLayoutChooseGroup = (LinearLayout) viewHolder.getView(R.id.linearLayout_chooseGroup);
        FlexboxLayout flexboxLayoutChoose = (FlexboxLayout) viewHolder.getView(R.id.flexBoxLayout_choose);

        //回答题
        LinearLayout linearLayoutAnswerGroup = (LinearLayout) viewHolder.getView(R.id.linearLayout_answerGroup);
        FlexboxLayout flexboxLayoutAnswer = (FlexboxLayout) viewHolder.getView(R.id.flexBoxLayout_answer);

        // Reset first because the row may have shown another question: the choice and answer
        // containers are emptied before children are added below, or views from earlier binds
        // would pile up.
        linearLayoutChooseGroup.setVisibility(View.GONE);
        linearLayoutChooseGroup.removeAllViews();
        flexboxLayoutChoose.setVisibility(View.GONE);
        flexboxLayoutChoose.removeAllViews();
        linearLayoutAnswerGroup.setVisibility(View.GONE);
        flexboxLayoutAnswer.setVisibility(View.GONE);
        flexboxLayoutAnswer.removeAllViews();


        viewHolder.setText(R.id.textView_content, item.getQuestionContent().getContent());

        if (!TextUtils.isEmpty(item.getQuestionContent().getSound())) {
            ImageView imageViewPause;
            TextView textViewVoiceTime;
            ProgressBar progressBar;
            linearLayoutVoice.setVisibility(View.VISIBLE);
            // include1 holds the question's own voice widget; its pause icon passes the question's
            // sound URL to the listener.
            View includeVoice = viewHolder.getView(R.id.include1);
            imageViewPause = (ImageView) includeVoice.findViewById(R.id.imageView_voice_pause);
            textViewVoiceTime = (TextView) includeVoice.findViewById(R.id.textView_voice_time);
            progressBar = (ProgressBar) includeVoice.findViewById(R.id.progressBar);
            imageViewPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImagePauseClickListener.onImagePauseClcikListener(imageViewPause, textViewVoiceTime, progressBar, item.getQuestionContent().getSound());
                }
            });
        } else {
            linearLayoutVoice.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getQuestionContent().getImg())) {
            imageViewTextImage.setVisibility(View.VISIBLE);
            ImageUtil.setImage(imageViewTextImage, item.getQuestionContent().getImg());
            imageViewTextImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is built with the single question image URL; no reference to it is
                    // kept here.
                    new CustomPopupWindow(mContext, item.getQuestionContent().getImg());
                }
            });
        } else {
            imageViewTextImage.setVisibility(View.GONE);
        }

        // A null choose marks an open question, answered in text, images or sound; otherwise the
        // question is drawn as choices according to chooseType.
        final ClassTest.QuestionContentBean.ChooseBeanX choose = item.getQuestionContent().getChoose();

        if (choose == null) { //回答题
            // The answer text and answer voice row are cleared before the lookup, so a recycled
            // row keeps nothing when no answer matches this question.
            TextView textViewAnswer = (TextView) viewHolder.getView(R.id.textView_answer);
            LinearLayout linearLayoutAnswerVoice = (LinearLayout) viewHolder.getView(R.id.linearLayout_answer_voice);
            textViewAnswer.setText("");
            linearLayoutAnswerVoice.setVisibility(View.GONE);
            // Only the first answer whose seriesNo matches is shown. With no match, the answer
            // group stays hidden.
            for (int i = 0; i < errorAnswer.size(); i++) {
                // seriesNo is turned into a string for the comparison, so a seriesNo of 3 matches
                // an answer whose seriesNo is "3".
                if (TextUtils.equals(String.valueOf(item.getSeriesNo()), errorAnswer.get(i).getSeriesNo())) {
                    String content = errorAnswer.get(i).getContent();
                    List<String> img = errorAnswer.get(i).getImg();
                    final String sound = errorAnswer.get(i).getSound();

                    linearLayoutAnswerGroup.setVisibility(View.VISIBLE);

                    // The answer line is written only when a score entry matches. For example,
                    // content "abc" with score 5 gives "我的回答:abc(得分：5分)". Without a match,
                    // textViewAnswer stays empty.
                    for (int j = 0; j < errorScroInfo.size(); j++) {
                        if (TextUtils.equals(String.valueOf(item.getSeriesNo()), errorScroInfo.get(j).getSeriesNo())) {
                            textViewAnswer.setText("我的回答:" + content + "(得分：" + errorScroInfo.get(j).getScore() + "分)");
                            break;
                        }
                    }

                    // The answer voice row is made visible only for a non-empty sound. Otherwise
                    // it stays hidden.
                    if (!TextUtils.isEmpty(sound)) {
                        linearLayoutAnswerVoice.setVisibility(View.VISIBLE);
                        View includeAnswerVoice;
                        final ImageView imageViewPause;
                        final TextView textViewVoiceTime;
                        final ProgressBar progressBar;
                        // include2 holds the voice widget for the student's recorded answer,
                        // separate from the question's include1.
                        includeAnswerVoice = viewHolder.getView(R.id.include2);
                        imageViewPause = (ImageView) includeAnswerVoice.findViewById(R.id.imageView_voice_pause);
                        textViewVoiceTime = (TextView) includeAnswerVoice.findViewById(R.id.textView_voice_time);
                        progressBar = (ProgressBar) includeAnswerVoice.findViewById(R.id.progressBar);
                        imageViewPause.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onImagePauseClickListener.onImagePauseClcikListener(imageViewPause, textViewVoiceTime, progressBar, sound);
                            }
                        });
                    }

                    // Each answer image gets its own inflated cell, appended to the flexbox. A
                    // null or empty list leaves the flexbox hidden and empty.
                    if (img != null && img.size() > 0) {
                        flexboxLayoutAnswer.setVisibility(View.VISIBLE);
                        for (int j = 0; j < img.size(); j++) {
                            View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_image_look_homework, null);
                            ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView_textImage);
                            ImageUtil.setImage(imageView, img.get(j));
                            flexboxLayoutAnswer.addView(rootView);
                        }


                    }

                    break;
                }
            }

        } else {
            String chooseType = choose.getChooseType();
            final List<ClassTest.QuestionContentBean.ChooseBeanX.ChooseBean> chooseBeanList = choose.getChoose();
            final String questionAnswer = item.getQuestionAnswer();
            // Any chooseType other than the three cases below adds no views, so both choice
            // containers stay hidden from the reset above.
            switch (chooseType) {
                case "content":
                    linearLayoutChooseGroup.setVisibility(View.VISIBLE);
                    for (int i = 0; i < chooseBeanList.size(); i++) {
                        View viewGroup = LayoutInflater.from(mContext).inflate(R.layout.item_look_homework_choose_test, null);
                        RelativeLayout relativeLayout = (RelativeLayout) viewGroup.findViewById(R.id.relativeLayout);
                        TextView textViewChooseIndex = (TextView) viewGroup.findViewById(R.id.textView_chooseIndex);
                        TextView textViewChooseContent = (TextView) viewGroup.findViewById(R.id.textView_chooseContent);
                        ImageView imageView = (ImageView) viewGroup.findViewById(R.id.imageView);
                        textViewChooseIndex.setText(chooseBeanList.get(i).getKey());
                        textViewChooseContent.setText(chooseBeanList.get(i).getValue());
                        // The correct key gets green styling and a right mark, and its index is
                        // set selected.
                        if (TextUtils.equals(chooseBeanList.get(i).getKey(), questionAnswer)) {
                            relativeLayout.setBackgroundResource(R.drawable.shape_green_empty_2);
                            textViewChooseIndex.setBackgroundResource(R.drawable.shape_green_fill_2);
                            textViewChooseIndex.setSelected(true);
                            imageView.setImageResource(R.drawable.right3);
                        }
                        // Runs after the green styling, so a key that both equals questionAnswer
                        // and matches the student's choice ends up with the red styling and error
                        // mark.
                        for (int j = 0; j < errorAnswer.size(); j++) {
                            if (TextUtils.equals(String.valueOf(item.getSeriesNo()), errorAnswer.get(j).getSeriesNo())) {
                                if (TextUtils.equals(errorAnswer.get(j).getChoose(), chooseBeanList.get(i).getKey())) {
                                    relativeLayout.setBackgroundResource(R.drawable.shape_red_empty_2);
                                    textViewChooseIndex.setBackgroundResource(R.drawable.shape_red_fill_2);
                                    imageView.setImageResource(R.drawable.error);
                                    textViewChooseIndex.setSelected(true);
                                    break;
                                }
                            }
                        }

                        linearLayoutChooseGroup.addView(viewGroup);
                    }
                    break;
                case "img":
                    // Image choices go into the flexbox; each choice value is used as an image
                    // URL.
                    flexboxLayoutChoose.setVisibility(View.VISIBLE);
                    for (int i = 0; i < chooseBeanList.size(); i++) {
                        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_look_homework_choose_image, null);
                        TextView textViewChooseIndex = (TextView) layout.findViewById(R.id.textView_chooseIndex);
                        RelativeLayout relativeLayout = (RelativeLayout) layout.findViewById(R.id.relativeLayout);
                        ImageView imageViewContent = (ImageView) layout.findViewById(R.id.imageViewContent);
                        ImageView imageView = (ImageView) layout.findViewById(R.id.imageView);
                        textViewChooseIndex.setText(chooseBeanList.get(i).getKey());
                        ImageUtil.setImage(imageViewContent, chooseBeanList.get(i).getValue());
                        // The loop index is copied into a final local so the click handler can
                        // tell the popup which image to open on.
                        final int finalI = i;
                        imageViewContent.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The list is rebuilt on each tap from all choice values,
                                        // so with three choices a tap on the second opens a
                                        // three-image popup at item 1.
                                        List<String> pictureList = new ArrayList<>();
                                        for (int i = 0; i < chooseBeanList.size(); i++) {
                                            pictureList.add(chooseBeanList.get(i).getValue());
                                        }
                                        CustomPopupWindow customPopupWindow = new CustomPopupWindow(mContext, pictureList);
                                        customPopupWindow.setCurrentItem(finalI);

                                    }
                                }
                        );
                        if (TextUtils.equals(chooseBeanList.get(i).getKey(), questionAnswer)) {
                            relativeLayout.setBackgroundResource(R.drawable.shape_green_fill_2);
                            // INVISIBLE rather than GONE, so the index label still takes its space
                            // while the white right or error mark shows instead.
                            textViewChooseIndex.setVisibility(View.INVISIBLE);
                            imageView.setImageResource(R.drawable.white_right);
                        }
                        for (int j = 0; j < errorAnswer.size(); j++) {
                            if (TextUtils.equals(String.valueOf(item.getSeriesNo()), errorAnswer.get(j).getSeriesNo())) {
                                if (TextUtils.equals(errorAnswer.get(j).getChoose(), chooseBeanList.get(i).getKey())) {
                                    relativeLayout.setBackgroundResource(R.drawable.shape_red_fill_2);
                                    textViewChooseIndex.setVisibility(View.INVISIBLE);
                                    imageView.setImageResource(R.drawable.white_error);
                                    break;
                                }
                            }
                        }

                        flexboxLayoutChoose.addView(layout);
                    }

                    break;
                // Sound choices are voice widgets inside the vertical group; each choice value is
                // passed to the listener as the clip URL.
                case "sound":
                    linearLayoutChooseGroup.setVisibility(View.VISIBLE);
                    for (int i = 0; i < chooseBeanList.size(); i++) {
                        View viewGroup = LayoutInflater.from(mContext).inflate(R.layout.item_look_homework_choose_voice, null);
                        TextView textViewChooseIndex = (TextView) viewGroup.findViewById(R.id.textView_chooseIndex);
                        RelativeLayout relativeLayout = (RelativeLayout) viewGroup.findViewById(R.id.relativeLayout);
                        LinearLayout linearLayout = (LinearLayout) viewGroup.findViewById(R.id.linearLayout);
                        final ImageView imageViewPause;
                        final TextView textViewVoiceTime;
                        final ProgressBar progressBar;
                        imageViewPause = (ImageView) viewGroup.findViewById(R.id.imageView_voice_pause);
                        textViewVoiceTime = (TextView) viewGroup.findViewById(R.id.textView_voice_time);
                        ImageView imageView = (ImageView) viewGroup.findViewById(R.id.imageView);
                        progressBar = (ProgressBar) viewGroup.findViewById(R.id.progressBar);
                        textViewChooseIndex.setText(chooseBeanList.get(i).getKey());
                        if (TextUtils.equals(chooseBeanList.get(i).getKey(), questionAnswer)) {
                            linearLayout.setBackgroundResource(R.drawable.shape_green_empty_2);
                            relativeLayout.setBackgroundResource(R.drawable.shape_null_fill_2);
                            textViewChooseIndex.setBackgroundResource(R.drawable.shape_green_fill_2);
                            textViewChooseIndex.setSelected(true);
                            imageView.setImageResource(R.drawable.right3);
                        }
                        for (int j = 0; j < errorAnswer.size(); j++) {
                            if (TextUtils.equals(String.valueOf(item.getSeriesNo()), errorAnswer.get(j).getSeriesNo())) {
                                if (TextUtils.equals(errorAnswer.get(j).getChoose(), chooseBeanList.get(i).getKey())) {
                                    linearLayout.setBackgroundResource(R.drawable.shape_red_empty_2);
                                    textViewChooseIndex.setBackgroundResource(R.drawable.shape_red_fill_2);
                                    imageView.setImageResource(R.drawable.error);
                                    relativeLayout.setBackgroundResource(R.drawable.shape_null_fill_2);
                                    textViewChooseIndex.setSelected(true);
                                    break;
                                }
                            }
                        }
                        final int finalI = i;
                        imageViewPause.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Hides this choice's right or error mark once playback of that
                                // choice is tapped.
                                imageView.setVisibility(View.INVISIBLE);
                                onImagePauseClickListener.onImagePauseClcikListener(imageViewPause, textViewVoiceTime, progressBar, chooseBeanList.get(finalI).getValue());
                            }
                        });


                        linearLayoutChooseGroup.addView(viewGroup);
                    }

                    break;
            }
        }
    }
}
