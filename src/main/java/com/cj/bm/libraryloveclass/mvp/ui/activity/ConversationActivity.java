/*
 * Class group chat screen: init reads the class id from the "title" extra, sets up an empty member
 * list, then asks the presenter for the class details and the members. The presenter answers
 * through getClassStatus, which fills the header and toolbar title, and getClassUser, which sets
 * the member count and refreshes the list. The class id is kept in a field because a tap on the
 * right toolbar text reuses it to open ClassStatusActivity, and tokenExpire sends the user to
 * LoginActivity.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.Conversation;
import com.cj.bm.libraryloveclass.mvp.presenter.ConversationPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ConversationContract;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The class group chat, opened by the IM service (RongIM.startGroupChat) with the extras
 * "targetId" (the group) and "title" (the app passes the class id there). It shows the class and
 * its members; the toolbar's right text opens the class status. The messages belong to the IM
 * service.
 */
public class ConversationActivity extends JRxActivity<ConversationPresenter> implements ConversationContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.textView_className)
    TextView textViewClassName;
    @BindView(R.id.textView_school)
    TextView textViewSchool;
    @BindView(R.id.textView_teacher)
    TextView textViewTeacher;
    @BindView(R.id.textView_classTime)
    TextView textViewClassTime;
    @BindView(R.id.textView_memberCount)
    TextView textViewMemberCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Null if the "title" extra is absent, and then passed on unchanged to the presenter and to
     * ClassStatusActivity.
     */
    private String classID;
    private CommonAdapter<Conversation> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        textRight.setText(getString(R.string.class_status));
        //ClassDetailActivity把班级id作为会话标题传进来
        classID = getIntent().getStringExtra("title");
        // The adapter starts with an empty list and is filled only when getClassUser refreshes it.
        adapter = new CommonAdapter<Conversation>(mActivity, R.layout.item_conversation_member, new ArrayList<Conversation>()) {
            @Override
            public void convert(ViewHolder viewHolder, Conversation item, int position) {
                // Each row shows a member's name and a round avatar loaded from the portrait URI.
                viewHolder.setText(R.id.textView_name, item.getName())
                        .setCircleImage(R.id.imageView_avatar, item.getPortraitUri(), R.drawable.moren);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        // The requests come after the adapter is set because getClassUser refreshes it; the two
        // answers touch different views, so their order doesn't matter here.
        mPresenter.getClassStatus(classID);
        mPresenter.getClassUser(classID);
    }

    @OnClick(R.id.text_right)
    public void onViewClicked() {
        Intent intent = new Intent(mActivity, ClassStatusActivity.class);
        intent.putExtra("class_id", classID);
        startActivity(intent);
    }

    @Override
    public void getClassStatus(com.cj.bm.libraryloveclass.mvp.model.bean.Class classBean) {
        // The class name fills both the toolbar title, left empty by init, and the header.
        toolbarTitle.setText(classBean.getClass_name());
        textViewClassName.setText(classBean.getClass_name());
        textViewSchool.setText(getString(R.string.cl_school, classBean.getSchool_nm()));
        textViewTeacher.setText(getString(R.string.cl_teacher, classBean.getTeacher_nm()));
        textViewClassTime.setText(getString(R.string.cl_class_time, classBean.getClasstime()));
    }

    @Override
    public void getClassUser(List<Conversation> classStatus) {
        // The count comes from the list size, e.g. 12 members fill the cl_members format with 12.
        textViewMemberCount.setText(getString(R.string.cl_members, classStatus.size()));
        adapter.refresh(classStatus);
    }

    /**
     * Not logged in (or the login ran out): log in again.
     */
    @Override
    public void tokenExpire() {
        // Login replaces this screen; finish removes it, so Back from login does not return here.
        startActivity(new Intent(mActivity, LoginActivity.class));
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
