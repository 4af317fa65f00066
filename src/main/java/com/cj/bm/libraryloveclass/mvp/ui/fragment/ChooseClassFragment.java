package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassList;
import com.cj.bm.libraryloveclass.mvp.model.bean.UserInfo;
import com.cj.bm.libraryloveclass.mvp.model.event.UpdateUnreadAdapterEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.ChooseClassPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ChooseClassContract;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ClassDetailActivity;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.utils.RxUtil;
import com.cj.jcore.utils.Util;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * My classes (the class page of the message tab). It connects to the class chats with the
 * user's chat token and counts unread messages per class; a tap asks for the child's name in
 * that class and then opens ClassDetailActivity.
 */
public class ChooseClassFragment extends JRxFragment<ChooseClassPresenter> implements ChooseClassContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    @Inject
    Activity mActivity;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_no_content)
    ImageView imageNoContent;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;

    private List<ClassList> data;
    private CommonAdapter<ClassList> adapter;
    //每个班级的未读消息数, 按班级在列表中的位置
    private SparseIntArray unreadCounts = new SparseIntArray();
    //点击的班级的位置
    private int clickPosition = -1;
    private Disposable unreadDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_class;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        initRxBus();
        ((AnimationDrawable) imageEmpty.getDrawable()).start();
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageInternetError.setVisibility(View.GONE);
                imageEmpty.setVisibility(View.VISIBLE);
                onRefresh();
            }
        });
        mPresenter.getClassList("");
        //获取融云token, 连接后才能收到班级群的消息
        mPresenter.getRongToken(UserInfo.userName, UserInfo.userIcon);
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new CommonAdapter<ClassList>(mActivity, R.layout.item_choose_class, data) {
            @Override
            public void convert(ViewHolder viewHolder, ClassList item, int position) {
                viewHolder.setText(R.id.textView_className, item.getClass_name());
                TextView textViewUnread = viewHolder.getView(R.id.textView_unread);
                int count = unreadCounts.get(position);
                if (count > 0) {
                    textViewUnread.setText(getString(R.string.cl_unread, count));
                    textViewUnread.setVisibility(View.VISIBLE);
                } else {
                    textViewUnread.setVisibility(View.GONE);
                }
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
                clickPosition = position;
                //先获取孩子在这个班级的名字, 再进入班级详情
                mPresenter.getUserName(data.get(position).getClass_id());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(this);
    }

    private void initRxBus() {
        //班级的未读消息数改变(收到新消息, 或进入了班级群聊)
        unreadDisposable = RxBus.getInstance()
                .toFlowable(UpdateUnreadAdapterEvent.class)
                .compose(RxUtil.<UpdateUnreadAdapterEvent>defalutFlowableSchedule())
                .subscribe(new Consumer<UpdateUnreadAdapterEvent>() {
                    @Override
                    public void accept(@NonNull UpdateUnreadAdapterEvent event) throws Exception {
                        unreadCounts.put(event.getPosition(), event.getCount());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onRefresh() {
        mPresenter.getClassList("");
    }

    @Override
    public void getClassList(List<ClassList> classList) {
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        ((AnimationDrawable) imageEmpty.getDrawable()).stop();
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        unreadCounts.clear();
        adapter.refresh(classList);
        boolean empty = data.isEmpty();
        imageNoContent.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getRongToken(String rongToken) {
        RongIM.connect(rongToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                RongIM.setOnReceiveMessageListener(new ReceiveMessageListener());
            }

            @Override
            public void onTokenIncorrect() {
            }
        });
    }

    /**
     * A message came in for a class group: ask which class that group is.
     */
    private class ReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {
        @Override
        public boolean onReceived(Message message, int left) {
            mPresenter.getRongClassID(message.getTargetId());
            return false;
        }
    }

    /**
     * The class of the group a message came in for: its row shows the group's unread count.
     */
    @Override
    public void getRongClassID(String classId) {
        for (int i = 0; i < data.size(); i++) {
            if (classId.equals(data.get(i).getClass_id())) {
                int count = RongIM.getInstance().getUnreadCount(Conversation.ConversationType.GROUP, data.get(i).getGroupId());
                RxBus.getInstance().post(new UpdateUnreadAdapterEvent(0, i, count));
            }
        }
    }

    /**
     * The child's name in the tapped class is known: open the class.
     */
    @Override
    public void getUserName(String name) {
        if (clickPosition < 0 || clickPosition >= data.size()) {
            return;
        }
        ClassList classList = data.get(clickPosition);
        int unreadCount = unreadCounts.get(clickPosition);
        Intent intent = new Intent(mActivity, ClassDetailActivity.class);
        intent.putExtra("class_id", classList.getClass_id());
        intent.putExtra("rongClassId", classList.getGroupId());
        intent.putExtra("className", classList.getClass_name());
        intent.putExtra("clickPosition", clickPosition);
        //有未读消息时, 未读消息的位置就是点击的班级
        intent.putExtra("unreadPosition", unreadCount > 0 ? clickPosition : -1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) new ArrayList<>(data));
        intent.putExtra("bundle", bundle);
        intent.putExtra("childName", name);
        intent.putExtra("unreadCount", unreadCount);
        startActivity(intent);
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (data.isEmpty()) {
            imageEmpty.setVisibility(View.GONE);
            imageNoContent.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            imageInternetError.setVisibility(View.VISIBLE);
        }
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
        Util.cancelDisposable(unreadDisposable);
    }
}
