/*
 * Binds each ClassTest question to a row with a numbered bold question text and an optional audio
 * control, whose taps go to a listener set from outside. An optional image opens enlarged in a
 * CustomPopupWindow when tapped. The answer options are filled from errorScoreInfo: the entry
 * whose series number matches the question is found, and only the options whose keys appear in its
 * answer list are inflated and added. setOnImagePauseClickListener must be called before any audio
 * control is tapped.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassTest;
import com.cj.bm.libraryloveclass.mvp.model.bean.Evaluate;
import com.cj.bm.libraryloveclass.widget.CustomPopupWindow;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;

import java.util.List;

public class LookEvaluateDetailAdapter extends CommonAdapter<ClassTest> {

    /**
     * Handles playback for a question's audio. The adapter only passes the row's views and sound
     * URL, so the caller owns the playback state.
     */
    private OnImagePauseClickListener onImagePauseClickListener;

    public void setOnImagePauseClickListener(OnImagePauseClickListener onImagePauseClickListener) {
        this.onImagePauseClickListener = onImagePauseClickListener;
    }

    /**
     * Entries are matched to questions by series number as a string. The list is read on every
     * bind and must not be null.
     */
    private List<Evaluate.InfoBean.ScoreInfoBean> errorScoreInfo;

    public LookEvaluateDetailAdapter(Context context, int layoutId, List<ClassTest> datas, List<Evaluate.InfoBean.ScoreInfoBean> errorScoreInfo) {
        super(context, layoutId, datas);
        this.errorScoreInfo = errorScoreInfo;
    }

    @Override
    public void convert(ViewHolder viewHolder, final ClassTest item, final int position) {

        LinearLayout linearLayoutVoice = (LinearLayout) viewHolder.getView(R.id.linearLayout_voice);
        ImageView imageViewTextImage = (ImageView) viewHolder.getView(R.id.imageView_textImage);
        LinearLayout linearLayoutChooseGroup = (LinearLayout) viewHolder.getView(R.id.linearLayout_chooseGroup);

        // Numbering follows the list position, so position 0 shows "1.".
        viewHolder.setText(R.id.textView_content, (position + 1) + "." + item.getQuestionContent().getContent());
        TextView textView_content = (TextView) viewHolder.getView(R.id.textView_content);
        textView_content.getPaint().setFakeBoldText(true);

        if (!TextUtils.isEmpty(item.getQuestionContent().getSound())) {
            linearLayoutVoice.setVisibility(View.VISIBLE);
            View layout = viewHolder.getView(R.id.include1);

            // These views are looked up inside the include1 layout instead of through the holder.
            final ImageView imageViewPause = (ImageView) layout.findViewById(R.id.imageView_voice_pause);
            final TextView textViewVoiceTime = (TextView) layout.findViewById(R.id.textView_voice_time);
            final ProgressBar progressBar = (ProgressBar) layout.findViewById(R.id.progressBar);
            imageViewPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes this row's icon, time text and progress bar so that the listener can
                    // update the right row.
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
                public void onClick(View view) {
                    //放大显示
                    new CustomPopupWindow(mContext, item.getQuestionContent().getImg());
                }
            });
        } else {
            imageViewTextImage.setVisibility(View.GONE);
        }

        List<ClassTest.QuestionContentBean.ChooseBeanX.ChooseBean> chooseGroup = item.getQuestionContent().getChoose().getChoose();
        // A recycled row may still hold option views from another question, so they are removed
        // before new ones are added.
        linearLayoutChooseGroup.removeAllViews();
        //循环所有的答案
        for (int i = 0; i < errorScoreInfo.size(); i++) {
            linearLayoutChooseGroup.setVisibility(View.VISIBLE);

            // The question's numeric series number is turned into a string for the comparison; for
            // example, 12 matches "12".
            if (errorScoreInfo.get(i).getSeriesNo().equals(String.valueOf(item.getSeriesNo()))) {

                List<String> answer = errorScoreInfo.get(i).getAnswer();
                for (int k = 0; k < chooseGroup.size(); k++) {
                    // Options are added in chooseGroup order, not in answer-list order, and only
                    // when their key is in the answer list.
                    if (answer.contains(chooseGroup.get(k).getKey())) {

                        // Inflating with a null parent means the layout_ attributes on the item
                        // layout's root are not applied.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_detail_choose_text, null);
                        TextView textView = (TextView) view.findViewById(R.id.textView);
                        textView.setText(chooseGroup.get(k).getValue());
                        linearLayoutChooseGroup.addView(view);
                    }
                }

                // Stops at the first matching entry, so later entries with the same series number
                // are ignored.
                break;
            }
        }
    }

    /**
     * Implemented by the screen that plays question audio; it receives the views to update and the
     * sound URL.
     */
    public interface OnImagePauseClickListener {
        void onImagePauseClcikListener(ImageView imageViewPause, TextView textViewVoiceTime, ProgressBar progressBar, String voiceUrl);
    }
}
