/*
 * Confirmation screen shown after a submission, whose text and side effects depend on the "from"
 * extra naming the caller. The three homework cases set the title from the "homeworkName" extra
 * and refresh that fragment through its static instance. They also finish ClassTestActivity and
 * refresh ClassDetailActivity, all through static references that must still point to live
 * screens. The organization course case shows an apply title and a contact message instead.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.DailyHomeworkFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.NoFinishHomeworkFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.WeeklyHomeworkFragment;

public class SubmitSuccessActivity extends AppCompatActivity {


    @BindView(R.id.button_back)
    Button buttonBack;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_submit_success)
    LinearLayout activitySubmitSuccess;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.textView_submitSuccess)
    TextView textViewSubmitSuccess;
    /**
     * Kept as a field so that initClassTestText can read homeworkName from the same intent.
     */
    private Intent intent;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_success);
        ButterKnife.bind(this);
        intent = getIntent();
        from = intent.getStringExtra("from");
        // Matching uses exact strings; a value not listed leaves the layout's default text and
        // triggers no refresh.
        switch (from) {
            case "DailyHomeworkFragment":
                initClassTestText();
                DailyHomeworkFragment.dailyHomeworkFragment.onRefresh();
                break;
            case "WeeklyHomeworkFragment":
                initClassTestText();
                WeeklyHomeworkFragment.weeklyHomeworkFragment.onRefresh();
                break;
            case "NoFinishHomeworkFragment":
                initClassTestText();
                NoFinishHomeworkFragment.noFinishHomeworkFragment.onRefresh();
                break;
            case "OrganizationCourseFragment":
                // Unlike the homework cases, this branch refreshes nothing and finishes no other
                // screen.
                initApplyOrganizationCourseText();
                break;
        }
    }

    private void initApplyOrganizationCourseText() {
        //隐藏返回键
        toolbarTitle.setText(getString(R.string.apply_title));
        textViewSubmitSuccess.setText("请保持手机畅通，老师将会与您联系并确认上课时间。");
        // No navigation click listener is attached in this branch, so the button bound to
        // onViewClicked is the on-screen way to close.
        toolbar.setNavigationIcon(null);
    }

    public void initClassTestText() {
        // The navigation click closes only this screen; the test screen has already been finished
        // further down.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String homeworkName = intent.getStringExtra("homeworkName");
        toolbarTitle.setText(homeworkName);
        // ClassTestActivity.classTestActivity must be set when this runs, that is, the test screen
        // must still be alive.
        ClassTestActivity.classTestActivity.finish();
        // Refreshes the detail screen so it reflects the just-submitted homework.
        ClassDetailActivity.classDetailActivity.onRefresh();
    }

    @OnClick(R.id.button_back)
    public void onViewClicked() {
        finish();
    }
}
