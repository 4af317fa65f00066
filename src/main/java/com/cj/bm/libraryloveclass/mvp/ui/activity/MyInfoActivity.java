package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.Children;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.MyInfoPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MyInfoContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.MyInfoAdapter;
import com.cj.chenj.recyclerview_lib.glide.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的信息: shows and saves the profile (name, nickname, signature), and lists the children. The rows
 * delete a child, make one the default, or open it in AddChildActivity; "add" opens AddChildActivity
 * empty. The list is loaded again whenever the screen comes back to the front.
 */
public class MyInfoActivity extends JRxActivity<MyInfoPresenter> implements MyInfoContract.View {

    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_avatar)
    ImageView imageAvatar;
    @BindView(R.id.editText_name)
    EditText editTextName;
    @BindView(R.id.editText_nickname)
    EditText editTextNickname;
    @BindView(R.id.textView_phone)
    TextView textViewPhone;
    @BindView(R.id.editText_sign)
    EditText editTextSign;
    @BindView(R.id.textView_add_child)
    TextView textViewAddChild;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<Children> data;
    private MyInfoAdapter adapter;
    /**
     * The avatar and phone are not edited here; the loaded values are sent back on save.
     */
    private String userIcon;
    private String mobileNo;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        toolbarTitle.setText(getString(R.string.sm_my_info));
        textRight.setText(getString(R.string.sm_save));
        data = new ArrayList<>();
        adapter = new MyInfoAdapter(mActivity, R.layout.item_my_info, data, mPresenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        mPresenter.myInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs after AddChildActivity closes, so an added or edited child shows at once.
        mPresenter.getMyChildren("");
    }

    @OnClick({R.id.text_right, R.id.textView_add_child})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_right:
                // Disabled until the answer arrives; updateInfo or errorBack enables it again.
                textRight.setEnabled(false);
                mPresenter.updateInfo(userIcon, editTextName.getText().toString().trim(),
                        editTextNickname.getText().toString().trim(), mobileNo,
                        editTextSign.getText().toString().trim());
                break;
            case R.id.textView_add_child:
                // Without a "bundle" extra AddChildActivity adds a new child.
                startActivity(new Intent(mActivity, AddChildActivity.class));
                break;
        }
    }

    @Override
    public void showContent(MyInfo myInfo) {
        userIcon = myInfo.userIcon;
        mobileNo = myInfo.mobileNo;
        ImageUtil.setCircleImage(imageAvatar, myInfo.userIcon, R.drawable.moren, false);
        editTextName.setText(myInfo.userRealName);
        editTextNickname.setText(myInfo.nickName);
        textViewPhone.setText(myInfo.mobileNo);
        editTextSign.setText(myInfo.userSign);
    }

    @Override
    public void updateInfo(ResponseResult responseResult) {
        textRight.setEnabled(true);
        showMessage(responseResult.message);
    }

    @Override
    public void showChildren(List<Children> list) {
        adapter.refresh(list);
    }

    @Override
    public void editChild(String response) {
        // The row has already marked itself as the default.
        showMessage(response);
    }

    @Override
    public void deleteChildren(String response) {
        // The adapter remembers which row asked for the delete.
        adapter.deleteChild();
        showMessage(response);
    }

    @Override
    public void errorBack() {
        textRight.setEnabled(true);
    }

    @Override
    public void tokenExpire() {
        finish();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
