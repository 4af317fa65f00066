/*
 * Course or exam detail screen: init reads the "bean" extra to pick exam or class mode, casts the
 * bundle's "course_detail" to the matching bean, fills the views from it and fires the presenter
 * requests for that mode. The presenter answers through the View callbacks: showApply sets the
 * apply button, getReviewList and addReview drive the review list, showContent caches the user for
 * reviews, apply reacts to an application and commitTeacherComment shows the comment result.
 * isExam is fixed in init and decides which of businessExam and businessClass is set; the other
 * stays null. After an application or a review the screen asks the server again instead of editing
 * its views itself.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessClass;
import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessExam;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.OrganizationPinglun;
import com.cj.bm.libraryloveclass.mvp.model.bean.TeacherInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.TeacherInfoBean;
import com.cj.bm.libraryloveclass.mvp.model.event.UpDateApllyEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.CourseDetailPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.CourseDetailContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.OrganizationCoursePinglunAdapter;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.OrganizationCourseTeacherAdapter;
import com.cj.bm.libraryloveclass.utils.TimeUtil;
import com.cj.jcore.component.RxBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情: the class ("bean"="CLASS") or exam ("EXAM") in the bundle's "course_detail". It shows
 * whether one may apply and applies (then SubmitSuccessActivity), lists and adds reviews and
 * leaves a teacher a comment (classes only), and opens GuideActivity for the place.
 */
public class CourseDetailActivity extends JRxActivity<CourseDetailPresenter> implements CourseDetailContract.View,
        OrganizationCourseTeacherAdapter.OnClickCommentListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.textView_courseName)
    TextView textViewCourseName;
    @BindView(R.id.textView_school)
    TextView textViewSchool;
    @BindView(R.id.textView_coursePrice)
    TextView textViewCoursePrice;
    @BindView(R.id.textView_courseTime)
    TextView textViewCourseTime;
    @BindView(R.id.linearLayout_courseAllTime)
    LinearLayout linearLayoutCourseAllTime;
    @BindView(R.id.textView_courseAllTime)
    TextView textViewCourseAllTime;
    @BindView(R.id.linearLayout_subject)
    LinearLayout linearLayoutSubject;
    @BindView(R.id.textView_subject)
    TextView textViewSubject;
    @BindView(R.id.linearLayout_place)
    LinearLayout linearLayoutPlace;
    @BindView(R.id.textView_coursePlace)
    TextView textViewCoursePlace;
    @BindView(R.id.textView_surplus)
    TextView textViewSurplus;
    @BindView(R.id.linearLayout_materials)
    LinearLayout linearLayoutMaterials;
    @BindView(R.id.textView_materials)
    TextView textViewMaterials;
    @BindView(R.id.linearLayout_downPayment)
    LinearLayout linearLayoutDownPayment;
    @BindView(R.id.textView_downPayment)
    TextView textViewDownPayment;
    @BindView(R.id.linearLayout_teacher)
    LinearLayout linearLayoutTeacher;
    @BindView(R.id.recyclerView_teacher)
    RecyclerView recyclerViewTeacher;
    @BindView(R.id.linearLayout_reviews)
    LinearLayout linearLayoutReviews;
    @BindView(R.id.editText_review)
    EditText editTextReview;
    @BindView(R.id.button_review)
    Button buttonReview;
    @BindView(R.id.textView_no_review)
    TextView textViewNoReview;
    @BindView(R.id.recyclerView_review)
    RecyclerView recyclerViewReview;
    @BindView(R.id.button_apply)
    Button buttonApply;

    /**
     * True only when the "bean" extra is exactly "EXAM"; a missing or other value gives class
     * mode.
     */
    private boolean isExam;
    /**
     * Only the bean matching isExam is set; the other stays null.
     */
    private BusinessClass businessClass;
    private BusinessExam businessExam;
    /**
     * The reviewer's name and avatar for addReview; null until myInfo answers.
     */
    private MyInfo myInfo;

    /**
     * The list handed to reviewAdapter in showClass; both stay null in exam mode.
     */
    private List<OrganizationPinglun> reviewList;
    private OrganizationCoursePinglunAdapter reviewAdapter;

    /**
     * Always two decimals and at least one integer digit, e.g. 12.5 shows as "12.50" and 0.5 as
     * "0.50".
     */
    private final DecimalFormat df = new DecimalFormat("######0.00");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");

        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        isExam = TextUtils.equals(intent.getStringExtra("bean"), "EXAM");
        if (isExam) {
            businessExam = (BusinessExam) bundle.getSerializable("course_detail");
            toolbarTitle.setText(getString(R.string.sc_exam_detail));
            showExam();
            // Exam mode only asks whether one may apply; it loads no reviews and no user info.
            mPresenter.ifApplyExam(businessExam.getExam_id());
        } else {
            businessClass = (BusinessClass) bundle.getSerializable("course_detail");
            toolbarTitle.setText(getString(R.string.sc_course_detail));
            // showClass runs before the requests because it creates reviewAdapter, which the
            // getReviewList answer refreshes.
            showClass();
            mPresenter.ifApply(businessClass.getClass_id());
            mPresenter.getReviewList(businessClass.getClass_id());
            // User info is needed only to sign reviews, so only class mode loads it.
            mPresenter.myInfo();
        }
    }

    private void showClass() {
        textViewCourseName.setText(businessClass.getClass_name());
        textViewSchool.setText(businessClass.getSchool_nm());
        // Prices go through df, e.g. money 199 shows as "¥199.00".
        textViewCoursePrice.setText("¥" + df.format(businessClass.getMoney()));
        // A class's start time is shown as given, while showExam turns the exam's stamp into a
        // date.
        textViewCourseTime.setText(businessClass.getK_starttime());
        textViewCourseAllTime.setText(businessClass.getClasstime());
        showPlace(businessClass.getAddress(), businessClass.getSchool_nm());
        showSurplus(businessClass.getTotal_people(), businessClass.getEnrollment());
        textViewMaterials.setText("¥" + df.format(businessClass.getMaterials()));
        // A down payment of 0 or less hides the whole row instead of showing ¥0.00.
        if (businessClass.getDownpayment() > 0) {
            textViewDownPayment.setText("¥" + df.format(businessClass.getDownpayment()));
        } else {
            linearLayoutDownPayment.setVisibility(View.GONE);
        }

        List<TeacherInfoBean> teachers = businessClass.getTeacher_info();
        // A null or empty teacher list hides the teacher section; otherwise the adapter gets its
        // own copy and reports comment taps to onClickCommentListener.
        if (teachers == null || teachers.isEmpty()) {
            linearLayoutTeacher.setVisibility(View.GONE);
        } else {
            OrganizationCourseTeacherAdapter teacherAdapter = new OrganizationCourseTeacherAdapter(mActivity,
                    R.layout.item_course_teacher, new ArrayList<>(teachers));
            teacherAdapter.setOnClickCommentListener(this);
            // Nested scrolling is turned off so the list scrolls with the page rather than on its
            // own.
            recyclerViewTeacher.setNestedScrollingEnabled(false);
            recyclerViewTeacher.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerViewTeacher.setAdapter(teacherAdapter);
        }

        // The review list starts empty until getReviewList refreshes the adapter.
        reviewList = new ArrayList<>();
        reviewAdapter = new OrganizationCoursePinglunAdapter(mActivity, R.layout.item_course_review, reviewList, businessClass);
        recyclerViewReview.setNestedScrollingEnabled(false);
        recyclerViewReview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViewReview.setAdapter(reviewAdapter);
    }

    private void showExam() {
        textViewCourseName.setText(businessExam.getE_name());
        textViewSchool.setText(businessExam.getSchool_nm());
        textViewCoursePrice.setText("¥" + df.format(businessExam.getMoney()));
        // The exam start time arrives as a stamp, and TimeUtil.stampToDate turns it into text.
        textViewCourseTime.setText(TimeUtil.stampToDate(businessExam.getK_starttime()));
        // Rows only classes use are hidden, and the subject row, used only by exams, is shown.
        linearLayoutCourseAllTime.setVisibility(View.GONE);
        linearLayoutSubject.setVisibility(View.VISIBLE);
        textViewSubject.setText(businessExam.getSu_name());
        showPlace(businessExam.getAddress(), businessExam.getSchool_nm());
        showSurplus(businessExam.getTotal_people(), businessExam.getEnrollment());
        linearLayoutMaterials.setVisibility(View.GONE);
        linearLayoutDownPayment.setVisibility(View.GONE);
        linearLayoutTeacher.setVisibility(View.GONE);
        linearLayoutReviews.setVisibility(View.GONE);
    }

    private void showPlace(String address, String school) {
        // A null or empty address falls back to the school name, so the place row is never blank
        // while the school name is set.
        textViewCoursePlace.setText(TextUtils.isEmpty(address) ? school : address);
    }

    private void showSurplus(int totalPeople, int enrollment) {
        // Seats left are total minus enrolled, never below 0: 30 and 12 give 18, while 30 and 32
        // give 0.
        textViewSurplus.setText(String.valueOf(Math.max(totalPeople - enrollment, 0)));
    }

    /**
     * Asks the server again whether one may apply, for whichever item this screen shows; the
     * answer comes back through showApply.
     */
    private void ifApply() {
        if (isExam) {
            mPresenter.ifApplyExam(businessExam.getExam_id());
        } else {
            mPresenter.ifApply(businessClass.getClass_id());
        }
    }

    @OnClick({R.id.linearLayout_place, R.id.button_review, R.id.button_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_place://导航去上课地点
                // GuideActivity gets the place's latitude, longitude, school name and address from
                // the current item.
                Intent intent = new Intent(mActivity, GuideActivity.class);
                if (isExam) {
                    intent.putExtra("latitude", businessExam.getLatitude());
                    intent.putExtra("longitude", businessExam.getLongitude());
                    intent.putExtra("name", businessExam.getSchool_nm());
                    intent.putExtra("addr", businessExam.getAddress());
                } else {
                    intent.putExtra("latitude", businessClass.getLatitude());
                    intent.putExtra("longitude", businessClass.getLongitude());
                    intent.putExtra("name", businessClass.getSchool_nm());
                    intent.putExtra("addr", businessClass.getAddress());
                }
                startActivity(intent);
                break;
            case R.id.button_review://发表评价
                // Trimmed first, so input of only spaces counts as empty and is not sent.
                String evaluate = editTextReview.getText().toString().trim();
                if (TextUtils.isEmpty(evaluate)) {
                    showMessage(getString(R.string.sc_review_empty));
                    return;
                }
                // If showContent hasn't answered yet, the review goes out with empty phone, name
                // and icon.
                String mobileNo = myInfo == null ? "" : myInfo.mobileNo;
                String userRealName = myInfo == null ? "" : myInfo.userRealName;
                String userIcon = myInfo == null ? "" : myInfo.userIcon;
                // The result comes back in addReview.
                mPresenter.addReview(businessClass.getClass_id(), evaluate, mobileNo, userRealName, userIcon);
                break;
            case R.id.button_apply://报名
                // The result arrives in apply, which checks the apply state again either way.
                if (isExam) {
                    mPresenter.applyExam(businessExam.getExam_id());
                } else {
                    mPresenter.apply(businessClass.getClass_id());
                }
                break;
            default:
                break;
        }
    }

    /**
     * A teacher's comment icon: the question is asked in a dialog and sent with the teacher.
     */
    @Override
    public void onClickCommentListener(final TeacherInfoBean teacher, int position) {
        // Final so the positive button's listener can read the typed question.
        final EditText editText = new EditText(mActivity);
        editText.setHint(getString(R.string.sc_teacher_comment_hint));
        // The cancel button has a null listener, so it only closes the dialog.
        new AlertDialog.Builder(mActivity)
                .setTitle(getString(R.string.sc_teacher_comment, teacher.getName()))
                .setView(editText)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String question = editText.getText().toString().trim();
                        // An empty question only shows a message; the dialog still closes, as
                        // AlertDialog buttons dismiss it, so the user has to tap the icon again.
                        if (TextUtils.isEmpty(question)) {
                            showMessage(getString(R.string.sc_comment_empty));
                            return;
                        }
                        // The teacher's name, url and zhicheng go along with the question, and the
                        // teacher's id is sent alongside.
                        TeacherInfo teacherInfo = new TeacherInfo(teacher.getName(), teacher.getUrl(), teacher.getZhicheng());
                        mPresenter.commitTeacherComment(teacher.getId(), teacherInfo, question);
                    }
                })
                .show();
    }

    @Override
    public void getReviewList(List<OrganizationPinglun> reviewList) {
        // The model leaves the list null when there are no reviews.
        reviewAdapter.refresh(reviewList);
        textViewNoReview.setVisibility(reviewList == null || reviewList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addReview(String message) {
        showMessage(message);
        // Clearing the box and reloading the list shows the new review without adding it by hand;
        // the reload uses businessClass, which is set only in class mode.
        editTextReview.setText("");
        mPresenter.getReviewList(businessClass.getClass_id());
    }

    /**
     * "1": already applied; "2": no seats left; otherwise one may apply.
     */
    @Override
    public void showApply(String response) {
        // A null response falls to the last branch and enables the button.
        if (TextUtils.equals(response, "1")) {
            buttonApply.setText(getString(R.string.sc_applied));
            buttonApply.setEnabled(false);
        } else if (TextUtils.equals(response, "2")) {
            buttonApply.setText(getString(R.string.sc_apply_full));
            buttonApply.setEnabled(false);
        } else {
            buttonApply.setText(getString(R.string.sc_apply_now));
            buttonApply.setEnabled(true);
        }
    }

    /**
     * Cached for the review button; until this runs, myInfo stays null.
     */
    @Override
    public void showContent(MyInfo myInfo) {
        this.myInfo = myInfo;
    }

    /**
     * The response is the reply's code: "0" is applied, and the hall reloads its seats.
     */
    @Override
    public void apply(String response) {
        if (TextUtils.equals(response, "0")) {
            // Posts UpDateApllyEvent(0) on RxBus for screens subscribed to it, then opens
            // SubmitSuccessActivity with "from" set to "OrganizationCourseFragment".
            RxBus.getInstance().post(new UpDateApllyEvent(0));
            Intent intent = new Intent(mActivity, SubmitSuccessActivity.class);
            intent.putExtra("from", "OrganizationCourseFragment");
            startActivity(intent);
        } else {
            showMessage(getString(R.string.sc_apply_failed));
        }
        // Runs on success and on failure, so the button follows the server's answer, e.g. if the
        // server then answers "1", showApply disables it as applied.
        ifApply();
    }

    @Override
    public void commitTeacherComment(String response) {
        // The server's reply text is shown as is.
        showMessage(response);
    }

    @Override
    public void tokenExpire() {
        // Only closes this screen; unlike ConversationActivity, it does not open LoginActivity.
        finish();
    }

    /**
     * No loading indicator on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
