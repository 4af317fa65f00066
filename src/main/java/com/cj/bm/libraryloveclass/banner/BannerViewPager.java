/*
 * Shows a carousel of image URLs with a row of indicator dots, auto-advancing and reporting taps.
 * setBanner builds a BannerAdapter, one dot per image and a touch listener, then starts the timer
 * when auto-carousel is on. A Handler moves the pager one page forward every CAROUSEL_TIME
 * milliseconds; a touch pauses it and lifting or cancelling resumes it. The page-scroll listener
 * keeps mCurrentPoint and the enabled dot in step with the list index, and the tap callback
 * reports that index. setFillet affects only banners built after it is called.
 */
package com.cj.bm.libraryloveclass.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;

import java.util.List;

public class BannerViewPager extends FrameLayout {

    /**
     * 自动轮播时间
     */
    public static final int CAROUSEL_TIME = 3000;

    private static final int DOT_SIZE_NORMAL_HEIGHT = 4;
    private static final int DOT_SIZE_NORMAL_WIDTH = 6;
    private static final int DOT_SIZE_SELECT_HEIGHT = 4;
    private static final int DOT_SIZE_SELECT_WIDTH = 16;

    private TextView mTitle;
    private BannerItemClick mBannerItemClick;
    private ViewPager mViewPager;
    private LinearLayout mLlDots;
    /**
     * List index of the page on screen, updated while scrolling and passed to BannerItemClick on a
     * tap.
     */
    private int mCurrentPoint;
    private Context mContext;
    private LinearLayout mDotHorizontalLl;
    //自动轮播开关
    private boolean mIsAutoCarousel = true;
    //图片是否圆角
    private boolean mIsFillet;
    //轮播点黑色
    public static final int DOT_COLOR_BLACK = 0;
    //轮播点白色
    public static final int DOT_COLOR_WHITE = 1;
    //当前的轮播点颜色
    private int mCurrentDotColor = DOT_COLOR_BLACK;

    /**
     * Drives the auto-carousel: each message advances one page and schedules the next.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Clearing the queue first means duplicate pending messages, e.g. from setBanner being
            // called twice, collapse into a single chain instead of speeding up the rotation.
            handler.removeCallbacksAndMessages(null);
            int currentItem = mViewPager.getCurrentItem();
            // The adapter's endless count means incrementing needs no wrap-around here; the
            // adapter maps the position back into the list.
            mViewPager.setCurrentItem(++currentItem);
            handler.sendEmptyMessageDelayed(0, CAROUSEL_TIME);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.banner_layout, this, true);
        mViewPager = (ViewPager) findViewById(R.id.index_viewpager);
        mLlDots = (LinearLayout) findViewById(R.id.ll_dots);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mDotHorizontalLl = (LinearLayout) findViewById(R.id.dot_horizontal_ll);
    }

    /**
     * 设置 BannerView 数据 默认3秒自动轮播 默认非圆角
     */
    public void setBanner(Context context, List<String> list, int errorImage) {
        System.out.println("banner context:" + context);
        setBannerViewPager(list, context, errorImage);
        setDots(list, context);
        setTouchListener(list);
        // With auto-carousel off no message is ever queued, so the pager only moves by swipe.
        if (mIsAutoCarousel) {
            startBanner(list);
        }
    }

    /**
     * 设置 BannerView 数据，是否轮播
     */
    public void setBanner(Context context, List<String> list,
                          boolean autoCarousel, int errorImage) {
        // The flag persists, so later single-flag setBanner calls keep this setting, and
        // stopBanner and the touch listener consult it too.
        this.mIsAutoCarousel = autoCarousel;
        setBanner(context, list, errorImage);
    }

    /**
     * 停止轮播
     */
    public void stopBanner() {
        // When auto-carousel is off nothing was queued, so there is nothing to remove.
        if (mIsAutoCarousel) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    private void setTouchListener(List<String> mBanner) {

        // Returning false lets the ViewPager still receive every event and swipe normally; this
        // listener only observes.
        mViewPager.setOnTouchListener(new OnTouchListener() {
            double startTime;
            //按下时的横坐标
            double moveDistance;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean flag = false;
                // With no images every touch is consumed, so the empty pager neither scrolls nor
                // reports taps.
                if (mBanner == null || mBanner.size() == 0) {
                    return true;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startTime = System.currentTimeMillis();
                        moveDistance = event.getX();
                        // Pauses rotation while the finger is down so the page does not jump under
                        // it.
                        if (mIsAutoCarousel) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // A tap is a release within 200 ms and within 5 px horizontally of the
                        // press, e.g. down at x=100 and up at x=103 after 150 ms counts, while
                        // x=110 does not.
                        if (System.currentTimeMillis() - startTime < 200 && Math.abs(event.getX() - moveDistance) < 5 && mBannerItemClick != null) {
                            mBannerItemClick.itemClick(mCurrentPoint);
                        }
                        if (mIsAutoCarousel) {
                            handler.sendEmptyMessageDelayed(0, CAROUSEL_TIME);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture, such as one taken over by a parent, resumes
                        // rotation just like a release.
                        if (mIsAutoCarousel) {
                            handler.sendEmptyMessageDelayed(0, CAROUSEL_TIME);
                        }
                        break;
                    default:
                        break;
                }
                return flag;
            }
        });
    }

    private void startBanner(List<String> mBanner) {
        // The first advance comes one full interval after setup, not immediately.
        if (mIsAutoCarousel && mBanner != null && mBanner.size() != 0) {
            //3 秒轮播
            handler.sendEmptyMessageDelayed(0, CAROUSEL_TIME);
        }
    }

    /**
     * 设置轮播图片是否圆角
     */
    public void setFillet(boolean fillet) {
        this.mIsFillet = fillet;
    }

    /**
     * Rebuilds the indicator row: one dot per image, 6 dp square, with the first dot enabled to
     * mark the starting page and each later dot offset by a 4 dp left margin.
     */
    private void setDots(List<String> bannerArray, Context context) {
        mLlDots.removeAllViews();
        for (int i = 0; i < bannerArray.size(); i++) {
            ImageView iView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams;
            if (i != 0) {
                iView.setEnabled(false);
                layoutParams = new LinearLayout.LayoutParams(Utils.dp2px(DOT_SIZE_NORMAL_WIDTH, context),// 设置宽度
                        Utils.dp2px(DOT_SIZE_NORMAL_WIDTH, context));
                iView.setBackgroundResource(R.drawable.dot_selector);
                layoutParams.leftMargin = Utils.dp2px(4, context);// 设置点点view的左边距
            } else {
                layoutParams = new LinearLayout.LayoutParams(Utils.dp2px(DOT_SIZE_NORMAL_WIDTH, context),// 设置宽度
                        Utils.dp2px(DOT_SIZE_NORMAL_WIDTH, context));
                iView.setBackgroundResource(R.drawable.dot_selector);
                iView.setEnabled(true);
            }
            iView.setLayoutParams(layoutParams);
            mLlDots.addView(iView);
        }
        mLlDots.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    private void setBannerViewPager(final List<String> bannerArray, Context context, int errorImage) {
        BannerAdapter bannerAdapter = new BannerAdapter(bannerArray, context,errorImage);
        // The fillet setting is copied into the adapter only here, so setFillet must precede
        // setBanner to take effect.
        bannerAdapter.setFillet(mIsFillet);
        mViewPager.setAdapter(bannerAdapter);
        mViewPager.setCurrentItem(0);
        // Removing earlier listeners keeps a repeated setBanner from leaving stale listeners tied
        // to the old list.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (bannerArray == null || bannerArray.isEmpty()) {
                    return;
                }
                // Maps the pager position to a dot, e.g. position 5 with 3 images gives dot 2;
                // position is the page at the left edge while scrolling.
                int index = position % bannerArray.size();
                // Every dot is first disabled and reset to 6 dp, so exactly one dot ends up
                // enabled below.
                for (int i = 0; i < bannerArray.size(); i++) {
                    View childAt = mLlDots.getChildAt(i);
                    if (childAt != null) {
                        childAt.setEnabled(false);
                        ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                        layoutParams.height = Utils.dp2px(DOT_SIZE_NORMAL_WIDTH, mContext);
                        layoutParams.width = Utils.dp2px(DOT_SIZE_NORMAL_WIDTH, mContext);
                        childAt.setLayoutParams(layoutParams);
                    }
                }
                View childAt = mLlDots.getChildAt(index);
                if (childAt != null) {
                    childAt.setEnabled(true);
                    ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                    layoutParams.height = Utils.dp2px(DOT_SIZE_NORMAL_WIDTH, mContext);
                    layoutParams.width = Utils.dp2px(DOT_SIZE_NORMAL_WIDTH, mContext);
                    childAt.setLayoutParams(layoutParams);
                }
                // Updated on every scroll callback, so a tap reports the page the dots currently
                // show.
                mCurrentPoint = index;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setBannerItemClick(BannerItemClick bannerItemClick) {
        this.mBannerItemClick = bannerItemClick;
    }

    /**
     * Receives the list index of the tapped image, not the raw pager position.
     */
    public interface BannerItemClick {
        void itemClick(int position);
    }
}
