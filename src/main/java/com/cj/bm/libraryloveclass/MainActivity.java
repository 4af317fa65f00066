/*
 * Hosts the app's home screen: a bottom bar switches among five tab fragments in the content
 * frame, a toolbar carries search, filter, scan and area controls, and a left drawer holds account
 * menu rows. Presenter callbacks update views: the avatar goes to the toolbar icon, the unread
 * count to the dynamic tab badge, and the area id to preferences. The home fragment is loaded in
 * init; each other tab's fragment is loaded on its first selection and then shown or hidden. The
 * "tokenId" preference gates the login-only screens, and "areaID" is shared with the area picker
 * and place listeners through UpdatePlaceEvent.
 */
package com.cj.bm.libraryloveclass;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.UserInfo;
import com.cj.bm.libraryloveclass.mvp.model.event.UpdateAvatarEvent;
import com.cj.bm.libraryloveclass.mvp.model.event.UpdatePlaceEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.MainPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.MainContract;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookFilterActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.FilterActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.FilterAreaActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HelpActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LoginActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyApplyActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyBorrowActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyDiscountCouponActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyInfoActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyQRCodeActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.PaymentRecordActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ScanActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SearchActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SettingActivity;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxBorrowBookFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxBusinessHallFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxDynamicFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxMainFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.SimpleMyFragment;
import com.cj.bm.libraryloveclass.utils.BitmapUtil;
import com.cj.bm.libraryloveclass.utils.LocationUtil;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.bm.libraryloveclass.view.BottomBar;
import com.cj.bm.libraryloveclass.view.BottomBarTab;
import com.cj.bm.libraryloveclass.widget.CircleImageDrawable;
import com.cj.jcore.base.BaseActivity;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.db.DaoSupportFactory;
import com.cj.jcore.db.IDaoSupport;
import com.cj.jcore.utils.L;
import com.cj.jcore.utils.RxUtil;
import com.cj.jcore.utils.Util;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 首页
 */
public class MainActivity extends JRxActivity<MainPresenter> implements View.OnClickListener, MainContract.View {
    /**
     * ButterKnife fills these view fields from the layout returned by getLayoutId, so they are
     * null until binding has run.
     */
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.filter)
    ImageView filter;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drawerLayout_linear)
    LinearLayout drawerLayoutLinear;
    private String token;
    /**
     * Time in milliseconds of the last back press that did not exit; onBackPressedSupport compares
     * the next press against it.
     */
    private long TOUCH_TIME = 0;
    private static final long WAIT_TIME = 2000L;
    /**
     * Request code for the area picker, matched in onActivityResult.
     */
    public static final int REQUEST_CODE = 100;
    /**
     * Tab positions; they must match both the order of tabs added in initBar and the order of
     * mFragments, since a position indexes both.
     */
    public static final int HOME = 0;
    public static final int LIBRARY = 4;
    public static final int BOOK = 1;
    public static final int BUSINESSHALL = 2;
    public static final int DYNAMIC = 3;
    @BindView(R.id.bottom_bar)
    BottomBar mBottomBar;
    @BindView(R.id.sao)
    ImageView sao;
    @BindView(R.id.activity_main)
    DrawerLayout activityMain;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.relative_all)
    RelativeLayout relativeLayoutAll;
    private Disposable mSubscribe;
    private Disposable unReadDisposable;
    private String areaId;
    private RelativeLayout relativeInformation;
    private RelativeLayout relativeBorrow;
    private RelativeLayout relativeCode;
    private RelativeLayout relativeApply;
    private RelativeLayout relativeMoney;
    private RelativeLayout relativeDiscount;
    private RelativeLayout relativeSetting;
    private RelativeLayout relativePayment;
    /**
     * Kept as strings defaulting to "0" so loadPlace can parse them even when no location fix is
     * available; a 0 coordinate makes refreshPlace skip geocoding.
     */
    private String longitude = "0";
    private String latitude = "0";
    private double lat = 0, lon = 0;
    /**
     * Last geocoded address, written on the background thread in refreshPlace; it survives between
     * calls, so a later lookup that finds nothing still reuses the earlier address.
     */
    Address address = null;
    private static final String DECODED_CONTENT_KEY = "result";
    public static final int REQUEST_CODE_SCAN = 0;
    String latLongString = "";

    /**
     * First-selection flags for lazy tab loading: 1 means the tab's fragment has not been loaded
     * yet, and the listener bumps it to 2 after loading.
     */
    private int indexLIBRARY = 1;
    private int indexBUSINESS = 1;
    private int indexDynamic = 1;
    private int indexBOOK = 1;

    /**
     * Switches tabs programmatically; this goes through the same bottom bar selection as a user
     * tap.
     */
    public void setAnyItem(int item) {
        mBottomBar.setCurrentItem(item);
    }

    /**
     * Returns the fragment at a tab position; item must be 0 to 4 or the array access throws.
     */
    public Fragment getAnyFragment(int item) {
        return mFragments[item];
    }

    public int getIndexBUSINESS() {
        return indexBUSINESS;
    }

    /**
     * Setting this back to 1 makes the next selection of the business hall tab call
     * loadRootFragment again.
     */
    public void setIndexBUSINESS(int indexBUSINESS) {
        this.indexBUSINESS = indexBUSINESS;
    }


    @Override
    public void showUserAvatar(ResponseResult<Bitmap> result) {
        // Code 0 is success. The bitmap is cropped to a circle, scaled to 80dp by 80dp, used as
        // the drawer toggle icon, and also kept in the static UserInfo.drawable for other screens.
        if (result.code == 0) {
            CircleImageDrawable circleDrawable = new CircleImageDrawable(result.getResult());
            L.d("getIntrinsicWidth();" + circleDrawable.getIntrinsicWidth());
            Drawable drawable5 = BitmapUtil.zoomDrawable(circleDrawable, Utils.dp2px(mActivity, 80)
                    , Utils.dp2px(mActivity, 80));
            toolbar.setNavigationIcon(drawable5);
            UserInfo.drawable = drawable5;

            // The drawer rows exist only after initView has inflated the menu, hence the null
            // check; a successful avatar load means the user is signed in, so the row is shown.
            if (relativeMoney != null) {
                relativeMoney.setVisibility(View.VISIBLE);
            }

        } else {
            // Any non-zero code falls back to the default avatar icon.
            toolbar.setNavigationIcon(R.drawable.moren);
        }
    }

    @Override
    public void getMsgCount(ResponseResult<String> data) {

        // A success reply sets the dynamic tab badge to the returned count; any failure clears the
        // badge.
        if (data.code == 0) {
            // parseInt throws NumberFormatException if a success reply carries a non-numeric or
            // null result.
            mBottomBar.getItem(DYNAMIC).setUnreadCount(Integer.parseInt(data.getResult()));
        } else {
            mBottomBar.getItem(DYNAMIC).setUnreadCount(0);
        }
    }

    @Override
    public void getAreaId(ResponseResult<String> data) {
        // Stores the server's area id for the geocoded locality, then posts the same
        // UpdatePlaceEvent as a manual area pick, so listeners refresh in either case.
        SharedPreferenceTools.saveString(mActivity, "areaID", data.getResult());
        RxBus.getInstance().post(new UpdatePlaceEvent(0));

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Only the home fragment is loaded up front; the other tabs are loaded lazily by the
        // listener set in initBar.
        loadRootFragment(R.id.content, mFragments[HOME]);
        initBar();

        initRxBus();

        // Requests the unread count at start-up; the reply arrives in getMsgCount.
        mPresenter.getMsgCount();
    }


    @Override
    public void onBackPressedSupport() {
        // Exit needs two presses within WAIT_TIME. For example, a press at 10000 ms stores the
        // time and shows a toast, and a press at 11500 ms gives 1500 < 2000, so the activity
        // finishes; a press at 12500 instead shows the toast again and resets the timer.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            finish();
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            Toast.makeText(mActivity, R.string.press_again_exit, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    private void intentLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Scan results come back in onActivityResult under REQUEST_CODE_SCAN, where the decoded text
     * is sent to search as an ISBN.
     */
    private void startScan() {
        Intent intent = new Intent(mActivity, ScanActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }


    /**
     * Shown when camera permission is refused; it cannot be dismissed by touching outside, and
     * confirming opens the app's system settings page so the permission can be granted there.
     */
    private void deniedDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity)
                .setTitle(R.string.prompt)
                .setMessage(R.string.camera_deniey_prompt)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getAppDetailSettingIntent(mActivity);
                    }
                })
                .create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Builds an intent for this app's details page in system settings. API 9 and later use the
     * APPLICATION_DETAILS_SETTINGS action with a package URI; older systems address the settings
     * app's InstalledAppDetails screen directly. NEW_TASK is added so the settings screen starts
     * in its own task.
     */
    private void getAppDetailSettingIntent(Activity mActivity) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", mActivity.getPackageName());
        }
        mActivity.startActivity(localIntent);
    }

    /**
     * Source-retention marker used on the tab listener's position parameters; it is discarded at
     * compile time and has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface checker {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches accept only the code their screen sets (100), not RESULT_OK, and both
        // expect a non-null data intent.
        if (requestCode == REQUEST_CODE && resultCode == FilterAreaActivity.RESULT_OK) {

            // The picker returns the chosen area's id and name. Both are shown, cached in the
            // field, persisted to preferences, and then broadcast so fragments reload for the new
            // area.
            String areaID = data.getStringExtra("areaID");
            String areaName = data.getStringExtra("areaName");

            textRight.setText(areaName);
            this.areaId = areaID;
            SharedPreferenceTools.saveString(mActivity, "areaID", areaId);
            SharedPreferenceTools.saveString(mActivity, "areaName", areaName);

            RxBus.getInstance().post(new UpdatePlaceEvent(0));

        } else if (requestCode == REQUEST_CODE_SCAN && resultCode == ScanActivity.RESULT_SCAN) {
            // The scanner puts the decoded text under "result"; it is passed on to SearchActivity
            // as the "isbn" extra.
            Bundle bundle = data.getExtras();
            String codeResult = bundle.getString(DECODED_CONTENT_KEY);
            Intent newIntent = new Intent(mActivity, SearchActivity.class);
            newIntent.putExtra("isbn", codeResult);
            startActivity(newIntent);
        }
    }

    private void initRxBus() {
        // Each UpdateAvatarEvent makes the presenter refetch the avatar, and the result lands in
        // showUserAvatar. The Disposable is kept so onDestroy can cancel the subscription.
        mSubscribe = RxBus.getInstance().toFlowable(UpdateAvatarEvent.class)
                .compose(RxUtil.<UpdateAvatarEvent>defalutFlowableSchedule())
                .subscribe(new Consumer<UpdateAvatarEvent>() {
                    @Override
                    public void accept(@NonNull UpdateAvatarEvent updateAvatarEvent) throws Exception {
                        mPresenter.getUserAvatar();
                    }
                });
    }

    /**
     * Opens the local database through the factory, builds ten Address rows whose four fields are
     * all the loop index as text ("0" through "9"), inserts them in one batch, and logs the value
     * insert returns.
     */
    private void testDB() {
        DaoSupportFactory factory = DaoSupportFactory.getFactory();
        factory.init(mActivity);
        List<com.cj.bm.libraryloveclass.mvp.model.bean.Address> addresses = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            com.cj.bm.libraryloveclass.mvp.model.bean.Address address =
                    new com.cj.bm.libraryloveclass.mvp.model.bean.Address(String.valueOf(i), String.valueOf(i),
                            String.valueOf(i), String.valueOf(i));

            addresses.add(address);
        }
        IDaoSupport<com.cj.bm.libraryloveclass.mvp.model.bean.Address> dao =
                factory.getDao(com.cj.bm.libraryloveclass.mvp.model.bean.Address.class);
        long insert = dao.insert(addresses);
        L.d("IDaoSupport -> insert:" + insert);
    }

    /**
     * Created with the activity instance and indexed by the tab position constants; the same
     * instances are reused for every show and hide.
     */
    private SupportFragment[] mFragments = {
            RxMainFragment.getInstance(),
            RxBorrowBookFragment.getInstance(),
            RxBusinessHallFragment.getInstance(),
            RxDynamicFragment.getInstance(),
            SimpleMyFragment.getInstance()
    };

    private void initBar() {

        // Tabs must be added in position order (home, book, business hall, dynamic, my) so that
        // their indices match mFragments and the constants.
        mBottomBar.addItem(new BottomBarTab(this, R.drawable.image_main_main, getString(R.string.home)))
                .addItem(new BottomBarTab(this, R.drawable.image_main_book, getString(R.string.book)))
                .addItem(new BottomBarTab(this, R.drawable.empty, getString(R.string.businesshall)))
                .addItem(new BottomBarTab(this, R.drawable.image_main_dynamic, getString(R.string.dynamic)))
                .addItem(new BottomBarTab(this, R.drawable.image_main_library, getString(R.string.my)));

        mBottomBar.setCurrentItem(HOME);

        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@checker int position, @checker int prePosition) {
                // 各页面首次选中时才加载
                if (position == BUSINESSHALL) {
                    if (indexBUSINESS == 1) {
                        indexBUSINESS++;
                        loadRootFragment(R.id.content, mFragments[BUSINESSHALL]);
                    }

                } else if (position == LIBRARY) {


                    if (indexLIBRARY == 1) {
                        indexLIBRARY++;
                        loadRootFragment(R.id.content, mFragments[LIBRARY]);
                    }

                } else if (position == DYNAMIC) {

                    // The dynamic tab needs a login. Without a token the login screen opens, with
                    // a scene transition on API 21 and above where that animation API exists, and
                    // the bar is set back to the previous tab. The return skips the show and hide
                    // step below.
                    String tokenId = SharedPreferenceTools.getString(mActivity, "tokenId", null);
                    if (TextUtils.isEmpty(tokenId)) {
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        if (Build.VERSION.SDK_INT >= 21) {
                            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity).toBundle());
                        } else {
                            startActivity(intent);
                        }
                        mBottomBar.setCurrentItem(prePosition);
                        return;
                    }

                    // On the first visit the fragment is loaded and the badge cleared; on later
                    // visits the already loaded fragment is told to refresh through initFragment.
                    if (indexDynamic == 1) {
                        indexDynamic++;
                        loadRootFragment(R.id.content, mFragments[DYNAMIC]);
                        mBottomBar.getItem(DYNAMIC).setUnreadCount(0);
                    } else {
                        ((RxDynamicFragment) mFragments[DYNAMIC]).initFragment();
                    }


                } else if (position == BOOK) {
                    if (indexBOOK == 1) {
                        indexBOOK++;
                        loadRootFragment(R.id.content, mFragments[BOOK]);
                    }
                }
                // Shows the selected fragment and hides the previous one; this relies on each
                // fragment having been loaded, either in init (home) or by the branches above.
                showHideFragment(mFragments[position], mFragments[prePosition]);


            }

            @Override
            public void onTabUnselected(@checker int position) {

            }

            @Override
            public void onTabReselected(@checker int position) {

            }
        });
    }

    private void loadPlace() {
        // Asks for both location permissions. On grant the current location, if any, replaces the
        // "0" defaults before parsing; on denial refreshPlace still runs, with whatever
        // coordinates are already held.
        checkPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION},
                new BaseActivity.PermissionListener() {
                    @Override
                    public void granted() {
                        Location location = LocationUtil.getLocation(mActivity);
                        if (location != null) {
                            longitude = String.valueOf(location.getLongitude());// 获取经度信息
                            latitude = String.valueOf(location.getLatitude());// 获取纬度信息

                        }
                        lat = Double.parseDouble(latitude);
                        lon = Double.parseDouble(longitude);
                        refreshPlace();
                    }

                    @Override
                    public void denied(List<String> deniedPerssion) {
                        refreshPlace();
                    }
                });
    }

    private void refreshPlace() {
        // Geocoding does blocking I/O, so it runs on a new thread, and only the final text update
        // is posted back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both coordinates must be non-zero; with the "0" defaults from a missing fix,
                // nothing happens and the area label is left as is.
                if (lat != 0 && lon != 0) {
                    List<Address> addList = null;
                    Geocoder ge = new Geocoder(mActivity);
                    try {
                        // Asks for at most one address; an IOException is only printed, which
                        // leaves addList null and the previous address in use.
                        addList = ge.getFromLocation(lat, lon, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (addList != null && addList.size() > 0) {
                        Address ad = addList.get(0);
                        address = ad;
                        latLongString = ad.getAdminArea();
                        L.d("Address:" + addList.get(0).getFeatureName());
                    }


                    // Builds a shorter place label from the address line by removing the feature
                    // name, and also the province when it differs from the city. For example, with
                    // address line "Province A City B District C Street 5", feature "Street 5",
                    // admin area "Province A" and locality "City B", the label becomes " City B
                    // District C ". If any of the four parts is empty, the admin area name stays
                    // the label.
                    String cityCounty = latLongString;
                    if (address != null) {
                        String addressLine = address.getAddressLine(0);
                        String featureName = address.getFeatureName();
                        String adminArea = address.getAdminArea();
                        String locality = address.getLocality();
                        if (!TextUtils.isEmpty(addressLine) && !TextUtils.isEmpty(featureName) &&
                                !TextUtils.isEmpty(adminArea) && !TextUtils.isEmpty(locality)) {
                            if (TextUtils.equals(adminArea, locality)) {
                                cityCounty = addressLine.replace(featureName, "");
                            } else {
                                cityCounty = addressLine.replace(featureName, "").replace(adminArea, "");
                            }
                        }
                    }
                    final String finalCityCounty = cityCounty;
                    // Looks up the server area id for the locality; the reply is handled in
                    // getAreaId.
                    if (address != null)
                        mPresenter.getAreaId(address.getLocality());

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textRight.setText(finalCityCounty);
                            textRight.setTextColor(getResources().getColor(R.color.black));
                        }
                    });
                }
            }
        }).start();


    }

    /**
     * Null-safe variant of setAnyItem, for callers that may run before the view fields are bound.
     */
    public void pressTab(int position) {
        if (mBottomBar != null) {
            mBottomBar.setCurrentItem(position);
        }
    }


    private void initView(View view) {
        // Reads the token once here to decide whether the money row is visible; onClick reads it
        // again on every click.
        String token = SharedPreferenceTools.getString(mActivity, "tokenId", "");
        relativeInformation = (RelativeLayout) view.findViewById(R.id.relativeInformation);
        relativeBorrow = (RelativeLayout) view.findViewById(R.id.relativeBorrow);
        relativeCode = (RelativeLayout) view.findViewById(R.id.relativeCode);
        relativeApply = (RelativeLayout) view.findViewById(R.id.relativeApply);
        relativeMoney = (RelativeLayout) view.findViewById(R.id.relativeMoney);
        relativeDiscount = (RelativeLayout) view.findViewById(R.id.relativeDiscount);
        relativeSetting = (RelativeLayout) view.findViewById(R.id.relativeSetting);
        relativePayment = (RelativeLayout) view.findViewById(R.id.relativePayment);

        //备注版本
        PackageManager packageManager = this.getPackageManager();
        TextView textViewVersion = (TextView) view.findViewById(R.id.textView_version);
        // Shows "versionName_channel", where the channel comes from the UMENG_CHANNEL meta-data in
        // the manifest; a lookup failure is only printed and leaves the text unset.
        try {
            PackageInfo packageINfo;
            packageINfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionName = packageINfo.versionName;//版本名
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(mActivity.getPackageName(), PackageManager.GET_META_DATA);
            String umeng_channel = applicationInfo.metaData.getString("UMENG_CHANNEL");

            textViewVersion.setText(versionName + "_" + umeng_channel);
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }


        relativeInformation.setOnClickListener(this);
        relativeBorrow.setOnClickListener(this);
        relativeCode.setOnClickListener(this);
        relativeApply.setOnClickListener(this);
        relativeMoney.setOnClickListener(this);
        relativeDiscount.setOnClickListener(this);
        relativeSetting.setOnClickListener(this);
        relativePayment.setOnClickListener(this);

        // The money row, which opens HelpActivity, is shown only to signed-in users;
        // showUserAvatar also reveals it after login.
        if (TextUtils.isEmpty(token)) {
            relativeMoney.setVisibility(View.GONE);
        } else {
            relativeMoney.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The token is reread on each click so a login or logout that happened since the drawer
        // was built is honoured.
        token = SharedPreferenceTools.getString(mActivity, "tokenId", "");
        Intent intent = new Intent();
        // The first switch only prepares an intent. Rows that need an account send a user with no
        // token to login and return early, and every drawer row closes the drawer before
        // navigating.
        switch (v.getId()) {
            case R.id.relativeInformation:

                if (TextUtils.isEmpty(token)) {
                    intentLogin();
                    return;
                }
                intent.setClass(mActivity, MyInfoActivity.class);
                activityMain.closeDrawers();
                break;
            case R.id.relativeBorrow:

                if (TextUtils.isEmpty(token)) {
                    intentLogin();
                    return;
                }
                intent.setClass(mActivity, MyBorrowActivity.class);
                activityMain.closeDrawers();
                break;
            case R.id.relativeCode:

                if (TextUtils.isEmpty(token)) {
                    intentLogin();
                    return;
                }
                intent.setClass(mActivity, MyQRCodeActivity.class);
                activityMain.closeDrawers();
                break;
            case R.id.relativeApply:

                if (TextUtils.isEmpty(token)) {
                    intentLogin();
                    return;
                }
                intent.setClass(mActivity, MyApplyActivity.class);
                activityMain.closeDrawers();
                break;
            case R.id.relativeMoney:
                intent.setClass(mActivity, HelpActivity.class);
                activityMain.closeDrawers();
                break;
            case R.id.relativePayment:

                if (TextUtils.isEmpty(token)) {
                    intentLogin();
                    return;
                }
                intent.setClass(mActivity, PaymentRecordActivity.class);
                activityMain.closeDrawers();
                break;
            case R.id.relativeDiscount:

                if (TextUtils.isEmpty(token)) {
                    intentLogin();
                    return;
                }
                intent.setClass(mActivity, MyDiscountCouponActivity.class);
                intent.putExtra("from", "MainActivity");
                activityMain.closeDrawers();
                break;
            case R.id.relativeSetting:
                intent.setClass(mActivity, SettingActivity.class);
                activityMain.closeDrawers();
                break;
            case R.id.filter:
                intent.setClass(mActivity, BookFilterActivity.class);
                break;
            case R.id.search:
                // Clears the filter screen's static category and series selections so the search
                // starts unfiltered.
                FilterActivity.sCategories = null;
                FilterActivity.sSeriesNo = null;
                intent.setClass(mActivity, SearchActivity.class);
                intent.putExtra("from", "RxHomeFragment");
                break;
        }
        // The area label and scan button are excluded because they need a result or a permission
        // check; the second switch handles them.
        if (v.getId() != R.id.text_right && v.getId() != R.id.sao)
            startActivity(intent);
        switch (v.getId()) {
            case R.id.text_right:
                Intent intent1 = new Intent();
                intent1.setClass(mActivity, FilterAreaActivity.class);
                // Passes the current area id, if any, so the picker can preselect it; the choice
                // returns under REQUEST_CODE.
                String areaId = SharedPreferenceTools.getString(mActivity, "areaID", null);
                if (!TextUtils.isEmpty(areaId)) {
                    intent1.putExtra("areaID", areaId);
                }

                startActivityForResult(intent1, REQUEST_CODE);
                break;

            case R.id.sao:
                // Runtime camera permission exists only from Android M; on older versions it is
                // granted at install, so scanning starts directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermission(new String[]{Manifest.permission.CAMERA}, new BaseActivity.PermissionListener() {
                        @Override
                        public void granted() {
                            startScan();
                        }

                        @Override
                        public void denied(List<String> deniedList) {
                            deniedDialog();
                        }
                    });
                } else {
                    startScan();
                }

                break;
        }
    }

    /**
     * Sets up the toolbar, the status bar padding, the drawer menu and the click listeners. The
     * menu must be inflated and added before initView, which looks up its rows inside that view.
     */
    private void initToolBar() {
        toolbar.setNavigationIcon(R.drawable.moren);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                activityMain.openDrawer(Gravity.LEFT);

            }
        });
        toolbarTitle.setText(getString(R.string.home));

        search.setImageResource(R.drawable.toolbar_search);
        filter.setImageResource(R.drawable.filter);
        sao.setImageResource(R.drawable.sao2);
        sao.setVisibility(View.VISIBLE);


        // Stays -1 when the system has no status_bar_height dimension; otherwise the layout is
        // pushed down by that many pixels.
        int statusBarHeight1 = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }

        relativeLayoutAll.setPadding(0, statusBarHeight1, 0, 0);


        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_menu, null);

        drawerLayoutLinear.addView(view, new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT,
                DrawerLayout.LayoutParams.MATCH_PARENT));
        initView(view);

        Drawable drawable = getResources().getDrawable(R.drawable.location2);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
        // size first, or the icon would not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textRight.setCompoundDrawables(drawable, null, null, null);
        textRight.setCompoundDrawablePadding(20);
        textRight.setTextSize(14);


        textRight.setOnClickListener(this);
        textRight.setTextColor(getResources().getColor(R.color.black));
        // The area label starts hidden, and refreshPlace sets its text when geocoding succeeds.
        textRight.setVisibility(View.GONE);

        search.setImageResource(R.drawable.toolbar_search);
        search.setOnClickListener(this);
        filter.setOnClickListener(this);
        sao.setOnClickListener(this);

    }

    @Override
    public void onDestroy() {
        // Only the avatar event subscription is cancelled here; it would otherwise keep delivering
        // events to this activity after it is destroyed.
        super.onDestroy();
        // 将订阅者取消订阅
        Util.cancelDisposable(mSubscribe);
    }
}
