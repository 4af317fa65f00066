/*
 * Runs one homework as a paged quiz, with one page per question, a progress counter and
 * previous/next buttons. When the last page is reached, the next button turns into submit. init
 * reads the Homework from the intent, builds one ClassTestFragment per question and feeds them to
 * the ViewPager. showPage keeps the counter and buttons in step with the current page. The next
 * button either pages forward or calls submit, which gathers one ScoreInfo per fragment and hands
 * them to the presenter. The view callbacks subAnswer and tokenExpire then move on to the success
 * or login screen. The static classTestActivity holds the live instance from init until onDestroy.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassTest;
import com.cj.bm.libraryloveclass.mvp.model.bean.Homework;
import com.cj.bm.libraryloveclass.mvp.model.bean.ScoreInfo;
import com.cj.bm.libraryloveclass.mvp.presenter.ClassTestPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ClassTestContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.NewsViewPagerAdapter;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.ClassTestFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Doing a homework: one ClassTestFragment per question, then the answers are submitted and
 * SubmitSuccessActivity opens (it closes this screen through classTestActivity). Extras from
 * DailyHomeworkAdapter: "bundle"{"homework"}, "from", "homeworkName", "homeworkTime".
 */
public class ClassTestActivity extends JRxActivity<ClassTestPresenter> implements ClassTestContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView_homeworkTime)
    TextView textViewHomeworkTime;
    @BindView(R.id.textView_progress)
    TextView textViewProgress;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.button_previous)
    Button buttonPrevious;
    @BindView(R.id.button_next)
    Button buttonNext;

    /**
     * Set in init and cleared in onDestroy only while it still points at this instance, so another
     * screen can reach the running homework.
     */
    public static ClassTestActivity classTestActivity;

    private Homework homework;
    private String from;
    private String homeworkName;
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_test;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        classTestActivity = this;
        Intent intent = getIntent();
        // If the "bundle" extra or its "homework" entry is absent, this line or
        // homework.getExamination() below throws a NullPointerException.
        homework = (Homework) intent.getBundleExtra("bundle").getSerializable("homework");
        from = intent.getStringExtra("from");
        homeworkName = intent.getStringExtra("homeworkName");
        setToolBar(toolbar, "");
        toolbarTitle.setText(homeworkName);
        textViewHomeworkTime.setText(intent.getStringExtra("homeworkTime"));

        List<ClassTest> examination = homework.getExamination();
        fragments = new ArrayList<>();
        for (int i = 0; i < examination.size(); i++) {
            // Each page receives its question, its zero-based index and the total count, so it can
            // tell where it sits in the homework.
            fragments.add(ClassTestFragment.getInstance(examination.get(i), i, examination.size()));
        }
        //每道题的页面都保留, 翻页时回答不会丢
        viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        viewPager.setAdapter(new NewsViewPagerAdapter(getSupportFragmentManager(), mActivity, fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // ViewPager does not call onPageSelected for the page shown first, so page 0's counter and
        // buttons are set by hand.
        showPage(0);
    }

    private void showPage(int position) {
        // With 5 questions at position 2 this shows "3/5"; with no questions it shows "0/0" rather
        // than "1/0".
        textViewProgress.setText((fragments.isEmpty() ? 0 : position + 1) + "/" + fragments.size());
        buttonPrevious.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        // With 5 questions, only position 4 shows submit; with none, size - 1 is -1, so position 0
        // already shows submit.
        buttonNext.setText(position >= fragments.size() - 1 ? R.string.cl_submit : R.string.cl_next);
    }

    @OnClick({R.id.button_previous, R.id.button_next})
    public void onViewClicked(View view) {
        int position = viewPager.getCurrentItem();
        switch (view.getId()) {
            case R.id.button_previous:
                // The button is invisible on page 0, and ViewPager clamps a negative item to 0 in
                // any case.
                viewPager.setCurrentItem(position - 1);
                break;
            case R.id.button_next:
                // With 3 questions, positions 0 and 1 advance and position 2 submits; with no
                // questions, the first tap submits an empty list.
                if (position < fragments.size() - 1) {
                    viewPager.setCurrentItem(position + 1);
                } else {
                    submit();
                }
                break;
        }
    }

    /**
     * Sends the answer of every question for this homework.
     */
    private void submit() {
        List<ScoreInfo> scoreInfoList = new ArrayList<>();
        for (Fragment fragment : fragments) {
            // The cast holds because init fills the list only with ClassTestFragment, and the
            // answers come out in question order.
            scoreInfoList.add(((ClassTestFragment) fragment).getScoreInfo());
        }
        // The answers are sent under the homework's series number together with the collected
        // list.
        mPresenter.subAnswer(homework.getSeriesNo(), scoreInfoList);
    }

    /**
     * The server's message on the answers; the success screen follows.
     */
    @Override
    public void subAnswer(String answer) {
        showMessage(answer);
        Intent intent = new Intent(mActivity, SubmitSuccessActivity.class);
        // The opener's "from" and the homework name are passed on, and this activity is not
        // finished here.
        intent.putExtra("from", from);
        intent.putExtra("homeworkName", homeworkName);
        startActivity(intent);
    }

    /**
     * Not logged in (or the login ran out): log in again.
     */
    @Override
    public void tokenExpire() {
        startActivity(new Intent(mActivity, LoginActivity.class));
        // Closing this screen means Back from the login screen does not return to the unsubmitted
        // homework.
        finish();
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
        // This guard stops an older instance from clearing the reference when a newer one has
        // already replaced it.
        if (classTestActivity == this) {
            classTestActivity = null;
        }
    }
}
