/*
 * Drives the library app's home screen: it shows a looping loading image, asks the presenter for a
 * version check (only on this instance's first init) and for the home data, then swaps to the
 * scrollable content once results arrive. The presenter answers through the HomeContract.View
 * callbacks: showContent parses the home JSON into mHomeList and into the banner lists,
 * showUserAvatar sets the toolbar icon, getVersion may open an update dialog, and internetError
 * shows a retry image. Three views decide what is visible: imageView for loading,
 * imageInternetError for failure and nestedScrollView for content. Pull-to-refresh, the retry
 * image and UpdateAvatarEvent messages on RxBus all call getHome again.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cj.bm.libraryloveclass.MainActivity;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.banner.BannerViewPager;
import com.cj.bm.libraryloveclass.base.JApplication;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.mvp.model.bean.Banner;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.UpdateVersion;
import com.cj.bm.libraryloveclass.mvp.model.bean.UserInfo;
import com.cj.bm.libraryloveclass.mvp.model.event.UpdateAvatarEvent;
import com.cj.bm.libraryloveclass.mvp.presenter.HomePresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.HomeContract;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookFilterActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LendingGuideActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyBorrowActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyQRCodeActivity;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.HomeAdapter;
import com.cj.bm.libraryloveclass.mvp.ui.service.UpdateService;
import com.cj.bm.libraryloveclass.utils.BitmapUtil;
import com.cj.bm.libraryloveclass.utils.NetUtil;
import com.cj.bm.libraryloveclass.utils.OnMultiClickListener;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.bm.libraryloveclass.widget.CircleImageDrawable;
import com.cj.bm.libraryloveclass.widget.CustomDialog;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.jcore.component.RxBus;
import com.cj.jcore.utils.L;
import com.cj.jcore.utils.RxUtil;
import com.cj.jcore.utils.Util;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.HttpUrl;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, as the click handler for the shortcut tiles and the borrow banner,
 * and as the item click handler for the book list.
 */
public class RxHomeFragment extends JRxFragment<HomePresenter> implements HomeContract.View,
        View.OnClickListener, CommonAdapter.OnItemClickListener{

    /**
     * Filled by initInject; used as the context for intents, the adapter and the layout manager.
     */
    @Inject
    Activity mActivity;
    /**
     * The RxBus subscription made in initRxBus; it is cancelled in both onDestroyView and
     * onDestroy.
     */
    private Disposable mSubscribe;
    private HomeAdapter mHomeAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * The same list object is handed to HomeAdapter, so showContent clears and refills it in place
     * and then calls notifyDataSetChanged instead of assigning a new list.
     */
    private List<HomeBooks> mHomeList = new ArrayList<>();

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_back)
    TextView mToolbarBack;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.search)
    ImageView mSearch;
    @BindView(R.id.banner_viewpager)
    BannerViewPager mBannerViewpager;
    @BindView(R.id.banner_ll)
    LinearLayout mBannerLl;
    @BindView(R.id.class_ll)
    LinearLayout mClassLl;
    @BindView(R.id.book_class)
    FrameLayout mBookClass;
    @BindView(R.id.qr_code)
    FrameLayout mQrCode;
    @BindView(R.id.lending_guide)
    FrameLayout mLendingGuide;
    @BindView(R.id.my_borrow)
    FrameLayout mMyBorrow;
    @BindView(R.id.classify_image)
    ImageView mClassifyImage;
    @BindView(R.id.classify_image2)
    ImageView mClassifyImage2;
    @BindView(R.id.classify_image3)
    ImageView mClassifyImage3;
    @BindView(R.id.classify_image4)
    ImageView mClassifyImage4;
    @BindView(R.id.classify_desc)
    TextView mClassifyDesc;
    @BindView(R.id.classify_desc2)
    TextView mClassifyDesc2;
    @BindView(R.id.classify_desc3)
    TextView mClassifyDesc3;
    @BindView(R.id.classify_desc4)
    TextView mClassifyDesc4;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.prompt_cardview)
    CardView mPromptCardview;
    @BindView(R.id.prompt_Number)
    TextView mPromptNumber;
    @BindView(R.id.prompt_image)
    ImageView mPromptImage;
    @BindView(R.id.prompt_look)
    TextView mPrompyLook;
    @BindView(R.id.prompt_volume)
    TextView mPromptVolume;
    @BindView(R.id.prompt_overdue_text)
    TextView mPromptOverdueText;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawerLayout_linear)
    LinearLayout drawerLayoutLinear;
    @BindView(R.id.image_empty)
    ImageView imageView;
    @BindView(R.id.fragment_home_relative)
    RelativeLayout relativeLayoutEmpty;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.image_internet_error)
    ImageView imageInternetError;
    @BindView(R.id.relative)
    RelativeLayout relativeLayout;

    private boolean isFinish1 = false;
    private boolean isFinish2 = false;
    Unbinder unbinder;
    /**
     * The frame animation taken from imageView in init; it is started there and stopped in
     * isFinish when content or a failure result arrives.
     */
    private AnimationDrawable drawable;
    /**
     * Starts at 1 and is incremented after the first version check, so later init calls on the
     * same fragment instance skip the check.
     */
    private int index=1;

    /**
     * Builds the fragment with an empty arguments bundle; nothing is read from it in this class.
     */
    public static RxHomeFragment getInstance() {
        RxHomeFragment fragment = new RxHomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Logs whether an HttpUrl parsed a second time from the same string finds the map entry;
     * OkHttp's HttpUrl.equals and hashCode compare the URL text, so the lookup returns the stored
     * string and equals logs true.
     */
    private void test(){
        HttpUrl httpUrl = HttpUrl.parse("https://www.library-app.example/library/");
        HttpUrl httpUrl2 = HttpUrl.parse("https://www.library-app.example/users/");

        Map<HttpUrl,Object> map = new LinkedHashMap<>();
        map.put(httpUrl,"https://www.library-app.example/library/");
        map.put(httpUrl2,"https://www.library-app.example/users/");

        L.d("map:"+map);
        HttpUrl httpUrl3 = HttpUrl.parse("https://www.library-app.example/library/");
        Object o = map.get(httpUrl3);
        L.d("url o :"+o);

        boolean equals = httpUrl.equals(httpUrl3);
        L.d("equal:"+equals);

    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        mToolbar.setVisibility(View.GONE);

        // The cast requires image_empty's drawable in the layout to be an AnimationDrawable.
        drawable = (AnimationDrawable) imageView.getDrawable();
        drawable.start();
        nestedScrollView.setVisibility(View.GONE);

        initRecycler3();

        initRefresh();
        initRxBus();

        if (index==1){
            // Reads this app's own versionCode and sends it to the presenter as a string; the
            // presenter's reply arrives in getVersion.
            PackageManager packageManager = mActivity.getPackageManager();
            PackageInfo packageInfo = null;
            try {
                packageInfo = packageManager.getPackageInfo(mActivity.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            int versionCode = packageInfo.versionCode;
            mPresenter.getVersion(String.valueOf(versionCode));
            index++;
        }
        mPresenter.getHome();

        // Inflating with a null parent drops the root layout params from item_menu, which is why
        // explicit MATCH_PARENT params are passed to addView.
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.item_menu, null);
        drawerLayoutLinear.addView(view1,new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        // Retry tap: swaps the error image back to the loading image and asks for the home data
        // again; drawable is not restarted here, so it stays stopped if isFinish already ran.
        imageInternetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageInternetError.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                mPresenter.getHome();

            }
        });
    }

    @Override
    public void internetError(String msg) {
        super.internetError(msg);
        if (mSwipe.isRefreshing()){
            mSwipe.setRefreshing(false);
        }
        imageInternetError.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.GONE);
    }

    /**
     * 订阅UpdateAvatarEvent，按状态重新加载首页
     */
    private void initRxBus() {
        // This is disposed in onDestroyView, and init subscribes again for each new view. The
        // presenter checks inside skip reloading while no presenter is set.
        mSubscribe = RxBus.getInstance().toFlowable(UpdateAvatarEvent.class)
                .compose(RxUtil.<UpdateAvatarEvent>defalutFlowableSchedule())
                .subscribe(new Consumer<UpdateAvatarEvent>() {
                    @Override
                    public void accept(@NonNull UpdateAvatarEvent updateAvatarEvent) throws Exception {
                        // Status 1 leads to no call; status 2 and any other status reload the home
                        // data.
                        if (updateAvatarEvent.getStatus() == 1){
                            if (mPresenter != null) {
                            }
                        }else if (updateAvatarEvent.getStatus()==2){
                            if (mPresenter != null) {
                                mPresenter.getHome();
                            }
                        }else {
                            if (mPresenter != null) {
                                mPresenter.getHome();
                            }
                        }
                    }
                });
    }

    /**
     * 书籍recycler
     */
    private void initRecycler3() {
        // Sizes the banner and attaches the tile listeners before the adapter is set up over
        // mHomeList. Nested scrolling is turned off so the list scrolls together with the
        // enclosing NestedScrollView, and the list is made non-focusable so it does not take focus
        // from the outer page.
        setHeaderSize();
        setListener();
        mHomeAdapter = new HomeAdapter(mActivity, R.layout.home_books_item, mHomeList);
        mRecyclerView.setHasFixedSize(true);
        mLinearLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        mRecyclerView.setAdapter(mHomeAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        mHomeAdapter.setOnItemClickListener(this);
        mRecyclerView.setFocusable(false);
        // A tap on this layout is routed through onClick's R.id.relative case, which opens
        // MyBorrowActivity.
        relativeLayout.setOnClickListener(this);
    }

    private void setListener() {
        // The four tiles are looked up inside mClassLl and all share this fragment's onClick,
        // which tells them apart by id.
        mClassLl.findViewById(R.id.book_class).setOnClickListener(this);
        mClassLl.findViewById(R.id.qr_code).setOnClickListener(this);
        mClassLl.findViewById(R.id.lending_guide).setOnClickListener(this);
        mClassLl.findViewById(R.id.my_borrow).setOnClickListener(this);
    }


    /**
     * 设置头部
     */
    private void setHeaderSize() {
        // Gives the banner a 3:2 shape across the screen width minus 12 dp of margin on each side.
        // For example, with a 1080 px wide screen and dp2px giving 36 px for 12 dp, mar is 72 and
        // the height is (1080 - 72) / 1.5 = 672 px.
        if (mBannerLl!=null){
            BannerViewPager bannerPager = (BannerViewPager) mBannerLl.findViewById(R.id.banner_viewpager);
            int screenWidth = Utils.getScreenWidth(JApplication.getApplication());
            int mar = Utils.dp2px(JApplication.getApplication(),12)*2;
            int bannerHeight = (int) ((screenWidth - mar) / 1.5f);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerPager.getLayoutParams();
            // Without existing params a fresh MATCH_PARENT/WRAP_CONTENT set is made, so only the
            // height is forced.
            if (layoutParams==null){
                layoutParams  = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.height = bannerHeight;
            bannerPager.setLayoutParams(layoutParams);

        }
    }

    public void setBannerData(List<String> urls,List<Banner> banners) {
        // View.findViewById returns the view itself when its own id matches, so this yields
        // mBannerViewpager.
        BannerViewPager viewPager = (BannerViewPager) mBannerViewpager.findViewById(R.id.banner_viewpager);
        initBanner(viewPager,mActivity,urls,banners);
    }

    /**
     * Loads the images with rounded corners and book_empty as the placeholder. urls and banners
     * are built in step by showContent, so a clicked page index picks the matching Banner. Type
     * "1" opens the target URL in LendingGuideActivity, and any other type opens
     * BookDetailActivity with targetValue as the book id. On API 21+ the context is cast to
     * Activity for the scene transition, which setBannerData satisfies by passing mActivity.
     */
    public void initBanner(BannerViewPager viewPager, final Context context, List<String> urls, final List<Banner> banners) {
        viewPager.setFillet(true);
        viewPager.setBanner(context, urls, true, R.drawable.book_empty);
        viewPager.setBannerItemClick(new BannerViewPager.BannerItemClick() {
            @Override
            public void itemClick(int index) {
                if (banners!=null && index<banners.size()){
                    Banner banner = banners.get(index);
                    if (banner!=null){
                        if (TextUtils.equals(banner.targetType,"1")){
                            Banner banner1 = banners.get(index);
                            Intent intent = new Intent();
                            intent.setClass(context, LendingGuideActivity.class);
                            intent.putExtra("url",banner1.targetValue);
                            intent.putExtra("title",context.getString(R.string.link_address));
                            if (Build.VERSION.SDK_INT >= 21) {
                                context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle());
                            }else {
                                context.startActivity(intent);
                            }
                        }else {
                            gotoDetailActivity2(null,banners,index);
                        }
                    }
                }
            }
        });
        // urls must be non-null here; showContent always passes a list, empty or not.
        L.d(urls.toString());
    }

    /**
     * Opens the book detail for a banner, with a scene transition on API 21 and later.
     */
    private void gotoDetailActivity2(View view, List<Banner> banners, int position) {
        Intent intent = getIntent2(banners,position);
        if (Build.VERSION.SDK_INT >= 21) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity).toBundle());
        }else {
            startActivity(intent);
        }
    }

    /**
     * Banners carry no library, so library_id is sent as an empty string; "from" tells
     * BookDetailActivity which screen opened it.
     */
    private Intent getIntent2(List<Banner> banners, int position) {
        Banner banner =  banners.get(position);
        Intent intent = new Intent(mActivity, BookDetailActivity.class);
        intent.putExtra("book_id",banner.targetValue);
        intent.putExtra("library_id","");
        intent.putExtra("from","RXHomeFragment");
        return intent;
    }

    /**
     * Shows the overdue count on the prompt card; showContent makes the card visible only when the
     * count is above zero.
     */
    public void setPromptData(int overdueBooks) {
        mPromptNumber.setText(String.valueOf(overdueBooks));
    }

    private void initRefresh() {
        // Pulling down re-requests the home data; the spinner is cleared later by completeRefresh
        // or internetError.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getHome();
            }
        });
    }

    /**
     * Called on both success (showContent) and message paths (showMessage), so the spinner always
     * ends and the content is revealed; the mSwipe null check covers calls arriving after the
     * views are unbound.
     */
    private void completeRefresh() {
        if (mSwipe!=null && mSwipe.isRefreshing()){
            mSwipe.setRefreshing(false);
        }
        isFinish1 = true;
        isFinish();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_rx;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        completeRefresh();
    }

    @Override
    public void showDialog(String s) {

    }

    /**
     * position has already had the adapter's header rows removed by onItemClick; the activity
     * starts without any transition.
     */
    private void gotoDetailActivity(View view, int position) {
        Intent intent = getIntent(position);
        startActivity(intent);
    }

    /**
     * 点击跳转
     * @param view
     * @param intent
     */
    private void startActivity(View view,Intent intent) {
        // The view must be a row built from home_books_item so these ids exist; on API 21+ each
        // one is paired with a transition name that the detail screen has to use for the
        // shared-element animation.
        ImageView books_image = (ImageView) view.findViewById(R.id.books_image);
        TextView books_title = (TextView) view.findViewById(R.id.books_title);
        TextView books_author = (TextView) view.findViewById(R.id.books_author);
        TextView books_borrow = (TextView) view.findViewById(R.id.books_borrow);

        //SDK版本大于等于21 动画
        if(Build.VERSION.SDK_INT >= 21) {

            Pair<View, String> pairPhotos = new Pair<View, String>(books_image, getString(R.string.transition_book_photos));
            Pair<View, String> pairName = new Pair<View, String>(books_title, getString(R.string.transition_book_name));
            Pair<View, String> pairAddress = new Pair<View, String>(books_author, getString(R.string.transition_book_author));
            Pair<View, String> pairPhone = new Pair<View, String>(books_borrow, getString(R.string.transition_book_borrow));

            ActivityOptions options = ActivityOptions
                    .makeSceneTransitionAnimation(mActivity, pairPhotos, pairName, pairAddress, pairPhone);
            _mActivity.startActivity(intent, options.toBundle());

        } else {
            // Before API 21 the new screen scales up from a zero-size rectangle at the row's
            // centre, for example at (150, 60) for a 300 by 120 px row.
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
            ActivityCompat.startActivity(mActivity, intent, options.toBundle());
        }
    }

    /**
     * Builds the detail intent from the row's book id and library id; the index must be inside
     * mHomeList.
     */
    private Intent getIntent(int position) {
        HomeBooks homeBooks = mHomeList.get(position);
        Intent intent = new Intent(mActivity, BookDetailActivity.class);
        intent.putExtra("book_id",homeBooks.id);
        intent.putExtra("library_id",homeBooks.libraryId);
        intent.putExtra("from","RXHomeFragment");
        return intent;
    }

    @Override
    public void showContent(JSONObject object) {

        // Ends the refresh and reveals the content before parsing, so the loading image is gone
        // even when the response has no books.
        completeRefresh();

        JSONObject jsonObject = object.optJSONObject("result");
        // optInt returns 0 when the key is missing, which hides the overdue card.
        int overdueBooks = jsonObject.optInt("overdueBooks");
        if (overdueBooks>0){
            mPromptCardview.setVisibility(View.VISIBLE);
            setPromptData(overdueBooks);
        }else {
            mPromptCardview.setVisibility(View.GONE);
        }

        JSONArray jsonArray = jsonObject.optJSONArray("recommandBooks");
        // The list is replaced only when recommandBooks is present and non-empty; a missing or
        // empty array keeps the books shown before.
        if (jsonArray!=null && jsonArray.length()>0){
            if (mHomeList==null){
                mHomeList = new ArrayList<>();
            }
            mHomeList.clear();
            for (int i=0;i<jsonArray.length();i++){
                JSONObject bookJson = jsonArray.optJSONObject(i);
                // Missing numbers default to 0 through optInt, and missing bookImg or books
                // objects leave the empty-string defaults.
                int libraryId = bookJson.optInt("libraryId");
                int borrowCount = bookJson.optInt("borrowCount");

                JSONObject jsonBookImg = bookJson.optJSONObject("bookImg");
                String bookImg = "";
                if(jsonBookImg!=null){
                    bookImg = jsonBookImg.optString("bookImg");
                }
                JSONObject jsonBooks = bookJson.optJSONObject("books");
                String seriesNo = "";
                String edition = "";
                String press = "";
                String author = "";
                String bookName = "";
                // Stays 0.00 only when the books object is absent; if books exists but has no
                // price, optDouble returns NaN.
                double price = 0.00;
                String briefIntroduction="";
                if(jsonBooks!=null){
                    seriesNo = jsonBooks.optString("seriesNo");
                    edition = jsonBooks.optString("edition");
                    press = jsonBooks.optString("press");
                    author = jsonBooks.optString("author");
                    bookName = jsonBooks.optString("bookName");
                    price = jsonBooks.optDouble("price");
                    briefIntroduction = jsonBooks.optString("briefIntroduction");
                }
                HomeBooks homeBooks = new HomeBooks(String.valueOf(seriesNo),bookImg,bookName,author,edition,borrowCount,String.valueOf(libraryId),price,press,briefIntroduction);
                mHomeList.add(homeBooks);
            }
        }

        // Banners whose targetType is "0" or empty are skipped, and the image list and Banner list
        // are appended together so their indexes line up. For example, types "1", "0", "2" give
        // two banners, and page index 1 maps to the third JSON entry.
        JSONArray advImgsList = jsonObject.optJSONArray("advImgsList");
        List<String> bannersPic = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        if (advImgsList!=null && advImgsList.length()>0){
            for (int i =0;i<advImgsList.length();i++){
                JSONObject jsonObject1 = advImgsList.optJSONObject(i);
                if (jsonObject1!=null){
                    String targetType = jsonObject1.optString("targetType");
                    String targetValue = jsonObject1.optString("targetValue");
                    String imageUrl = jsonObject1.optString("imageUrl");
                    if (!TextUtils.equals(targetType,"0") && !TextUtils.isEmpty(targetType)){
                        bannersPic.add(imageUrl);
                        banners.add(new Banner(imageUrl,targetType,targetValue));
                    }
                }
            }
        }

        // The banner is rebuilt on every response, even when both lists are empty.
        setBannerData(bannersPic,banners);
        mHomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUserAvatar(ResponseResult<Bitmap> responseResult) {
        isFinish2 = true;
        isFinish();

        if (responseResult.code ==0){
            CircleImageDrawable circleDrawable = new CircleImageDrawable(responseResult.getResult());
            L.d("getIntrinsicWidth();" +circleDrawable.getIntrinsicWidth());
            Drawable d = BitmapUtil.zoomDrawable(circleDrawable,Utils.dp2px(mActivity,80),Utils.dp2px(mActivity,80));
            mToolbar.setNavigationIcon(d);
            UserInfo.drawable = d;

        }else {
            isFinish1 = true;
            isFinish();

            mToolbar.setNavigationIcon(R.drawable.login);

        }
    }

    /**
     * Switches from the loading or error state to the content; repeated calls from the different
     * result paths leave the same end state.
     */
    private void isFinish() {
        drawable.stop();
        imageView.setVisibility(View.GONE);
        imageInternetError.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void readbookGuide(ResponseResult<String> responseResult) {
        if (responseResult.code==0){
            Intent intent = new Intent();
            intent.setClass(mActivity, LendingGuideActivity.class);
            intent.putExtra("url",responseResult.getResult());
            intent.putExtra("title",getString(R.string.lending_guide));
            if (Build.VERSION.SDK_INT >= 21) {
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(_mActivity).toBundle());
            }else {
                startActivity(intent);
            }
        }else {
            showMessage(responseResult.message);
        }
    }

    @Override
    public void getVersion(ResponseResult<UpdateVersion> result) {
        if (result.getCode() == 5){//需要更新

            final AlertDialog mDialog = new AlertDialog.Builder(_mActivity).create();
            // The dialog is shown before its window is changed, and the custom layout is then put
            // into the window. The width is set to the display width, and a fully transparent
            // background takes the place of the default dialog frame.
            mDialog.show();

            Window window = mDialog.getWindow();
            WindowManager m = _mActivity.getWindowManager();
            Display d = m.getDefaultDisplay();
            WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();
            p.width = d.getWidth();
            window.setAttributes(p);
            ColorDrawable colorDrawable = new ColorDrawable(Color.argb(0,0,0,0));
            window.setBackgroundDrawable(colorDrawable);
            window.setContentView(R.layout.dialog_update_version);

            ImageView imageViewClose = (ImageView) window.findViewById(R.id.imageView_close);
            TextView textViewVersionName = (TextView) window.findViewById(R.id.textView_version_name);
            LinearLayout linearLayoutContentGroup = (LinearLayout) window.findViewById(R.id.linearLayout_version_content);
            TextView textViewUpdate = (TextView) window.findViewById(R.id.textView_update);

            final UpdateVersion updateVersion = result.getResult();
            // One row is inflated per change-note string; getMsg must return a non-null list.
            textViewVersionName.setText("推出新版本"+updateVersion.getEdition_name());

            List<String> msg = updateVersion.getMsg();
            for (int i=0;i<msg.size();i++){
                View view = LayoutInflater.from(_mActivity).inflate(R.layout.item_version_update_text,null);
                TextView textViewContent = (TextView) view.findViewById(R.id.textView_content);
                textViewContent.setText(msg.get(i));
                linearLayoutContentGroup.addView(view);
            }


            imageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });

            textViewUpdate.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // 1 表示WIFI网络
                    if (NetUtil.getNetWorkState(_mActivity) != NetUtil.NETWORK_WIFI) {
                        final CustomDialog customDialog = new CustomDialog(_mActivity);
                        customDialog.setDoubleButton("您没有连接WIFI，是否继续？", "取消", "继续");
                        customDialog.setLeftListener(new CustomDialog.LeftListener() {
                            @Override
                            public void onLeft(CustomDialog dialog) {
                                mDialog.dismiss();
                                customDialog.setDismiss();
                            }
                        });

                        customDialog.setRightListener(new CustomDialog.RightListener() {
                            @Override
                            public void onRight(CustomDialog dialog) {
                                mDialog.dismiss();
                                customDialog.setDismiss();
                                Intent intent = new Intent(_mActivity, UpdateService.class);
                                intent.putExtra("apk",updateVersion.getUrl());
                                _mActivity.startService(intent);
                            }
                        });
                    }else {
                        mDialog.dismiss();
                        Intent intent = new Intent(_mActivity, UpdateService.class);
                        intent.putExtra("apk",updateVersion.getUrl());
                        _mActivity.startService(intent);
                    }
                }

            });
        }
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.relative:
                intent.setClass(mActivity, MyBorrowActivity.class);
                break;
            case R.id.my_borrow:
                intent.setClass(mActivity, MyBorrowActivity.class);
                break;
            case R.id.book_class:
                intent.setClass(mActivity, BookFilterActivity.class);
                break;
            case R.id.qr_code:
                intent.setClass(mActivity, MyQRCodeActivity.class);
                break;
            case R.id.lending_guide:
                ((MainActivity)getActivity()).pressTab(2);
                return;
            default:
                break;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(_mActivity).toBundle());
        }else {
            startActivity(intent);
        }
    }



    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
        if (mHomeAdapter!=null){
            int headersCount = mHomeAdapter.getHeadersCount();
            int size = mHomeList.size();
            int index = position-headersCount;
            if (index <size){
                gotoDetailActivity(view,index);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Util.cancelDisposable(mSubscribe);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Util.cancelDisposable(mSubscribe);
        unbinder.unbind();
    }
}
