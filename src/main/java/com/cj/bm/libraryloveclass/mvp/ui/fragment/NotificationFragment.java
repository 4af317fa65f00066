/*
 * Shows the current user's notifications in a pull-to-refresh list and caches each fetched batch
 * in a local database. init shows an animated loading image and asks the presenter for messages.
 * The presenter answers through getMsgList or internetError, and a swipe or a tap on the error
 * image repeats the request. getMsgList stores the batch, reads every stored row back and keeps
 * only rows whose user number equals the phone number saved in shared preferences. One of four
 * views is shown at a time: loading image, list, no-notification image or error image.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.MainActivity;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.greendao.DBManager;
import com.cj.bm.libraryloveclass.greendao.NotificationDao;
import com.cj.bm.libraryloveclass.mvp.model.bean.Notification;
import com.cj.bm.libraryloveclass.mvp.presenter.NotificationPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.NotificationContract;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.NotificationFragmentAdapter;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.bm.libraryloveclass.utils.TimeUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends JRxFragment<NotificationPresenter> implements NotificationContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.image_empty)
    ImageView imageEmpty;
    @BindView(R.id.image_no_notification)
    ImageView imageNoNotification;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;

    /**
     * Backing list handed to the adapter in initRecyclerView. getMsgList's parameter has the same
     * name, so results reach the screen through adapter.refresh and not through this field.
     */
    private List<Notification> data;
    private NotificationFragmentAdapter adapter;
    /**
     * Loading animation taken from imageEmpty in init; only getMsgList stops it.
     */
    private AnimationDrawable drawable;
    private DBManager dbManager;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Runs first so the adapter and refresh listener exist before any presenter callback can
        // arrive.
        initRecyclerView();
        imageEmpty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // The cast requires imageEmpty's drawable to be an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        drawable = (AnimationDrawable) imageEmpty.getDrawable();
        drawable.start();
        mPresenter.getMsgList();
        // getMsgList writes through this manager, so it must be set before the presenter's answer
        // is delivered.
        dbManager = DBManager.getInstance(_mActivity);

        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats init's loading state and request from the error screen.
                imageEmpty.setVisibility(View.VISIBLE);
                imageInternetError.setVisibility(View.GONE);
                mPresenter.getMsgList();
            }
        });
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        // Stops a running pull-to-refresh spinner, then hides every other state so only the error
        // image remains.
        if (swipe.isRefreshing())
            swipe.setRefreshing(false);
        imageInternetError.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        imageNoNotification.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        data = new ArrayList<>();
        adapter = new NotificationFragmentAdapter(_mActivity, R.layout.item_fragment_notification, data);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        // A pull gesture calls onRefresh, which requests the list again.
        swipe.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        mPresenter.getMsgList();
    }

    @Override
    public void getMsgList(List<Notification> data) {
        drawable.stop();
        imageEmpty.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if (swipe.isRefreshing())
            swipe.setRefreshing(false);

        // When no phone is stored this is null; no stored row can then pass the owner check below,
        // and the no-notification image is shown.
        String number = SharedPreferenceTools.getString(_mActivity, "phone", null);
        List<NotificationDao> dao = new ArrayList<>();
        // Each fetched item becomes a database row owned by the current phone number, with null as
        // its first value and its update time converted to a date string.
        for (int i = 0; i < data.size(); i++) {
            Notification notification = data.get(i);
            String stampTime = TimeUtil.stampToDateString(notification.getUpdatetime());
            dao.add(new NotificationDao(null, notification.getId(), notification.getMade_user(),
                    number, notification.getContant(), stampTime,notification.getUrl()));
        }
        // All stored rows are read back, so the shown list can include rows saved by earlier
        // fetches and not just this batch.
        dbManager.insertUserList(dao);
        List<NotificationDao> notificationDaos = dbManager.queryUserList();
        data.clear();
        // Newest stored notifications of the current user first, at most 50
        for (int i = notificationDaos.size() - 1; i >= 0; i--) {
            NotificationDao notificationDao = notificationDaos.get(i);
            long stringTime = 0;
            try {
                // An empty stored time leaves stringTime at 0 instead of being parsed.
                if (!TextUtils.isEmpty(notificationDao.getTime()))
                    stringTime = TimeUtil.dateToStampStr(notificationDao.getTime());
                if (notificationDao.getUser_number() != null && notificationDao.getUser_number().equals(number))
                    data.add(new Notification(notificationDao.getId(), notificationDao.getMade_user(),
                            notificationDao.getUser_number(), notificationDao.getContant()
                            , stringTime,notificationDao.getUrl()));
                // Caps the result at 50. For example, with 80 stored rows all owned by this user,
                // indices 79 down to 30 are taken and the loop stops, so rows 0 to 29 are not
                // shown.
                if (data.size() == 50)
                    break;
            } catch (ParseException e) {
                // A time that fails to parse skips the whole row, including the owner check and
                // the cap check, and the loop goes on with the next row.
                e.printStackTrace();
            }
        }

        // The list was made visible at the top of this method, so an empty result must hide it
        // again.
        if (data.size() == 0) {
            imageNoNotification.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            imageNoNotification.setVisibility(View.GONE);
            adapter.refresh(data);
        }
    }




    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Switches the host activity to its HOME item; the cast requires the host to be MainActivity.
     */
    @Override
    public void tokenExpire() {
        ((MainActivity)getActivity()).setAnyItem(MainActivity.HOME);
    }
}
