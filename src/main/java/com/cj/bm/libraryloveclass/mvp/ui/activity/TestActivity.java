/*
 * Fills the book detail layout with fixed sample text instead of loaded data. onCreate binds the
 * views, sets up the toolbar through setToolBar, then calls initBookDetail. initBookDetail first
 * sets up the image banner, then writes the sample fields and reveals the loan button. The banner
 * is given empty lists and book_empty as its placeholder resource.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.banner.BannerViewPager;
import com.cj.bm.libraryloveclass.mvp.model.bean.Banner;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends AppCompatActivity {


    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.detail_image)
    BannerViewPager mDetailImage;
    @BindView(R.id.detail_name)
    TextView mDetailName;
    @BindView(R.id.detail_person_borrow)
    TextView mDetailPersonBorrow;
    @BindView(R.id.detail_person_borrow_text)
    TextView mDetailPersonBorrowText;
    @BindView(R.id.detail_author)
    TextView mDetailAuthor;
    @BindView(R.id.detail_press)
    TextView mDetailPress;
    @BindView(R.id.detail_current_library_availability)
    TextView mDetailCurrentLibraryAvailability;
    @BindView(R.id.detail_book_info)
    TextView mDetailBookInfo;
    @BindView(R.id.my_loan)
    Button mMyLoan;
    @BindView(R.id.detail_book_introduction)
    TextView mDetailBookIntroduction;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_detail);
        ButterKnife.bind(this);
        setToolBar(mToolbar, "");
        mToolbarTitle.setText(getString(R.string.book_detail));
        initBookDetail();
    }

    /**
     * Must run after ButterKnife.bind because it uses the bound toolbar. setSupportActionBar must
     * come before getSupportActionBar, which otherwise returns null.
     */
    protected void setToolBar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the superclass onBackPressed, so the standard back behavior closes the
                // screen.
                TestActivity.super.onBackPressed();
            }
        });


    }

    private void initBookDetail() {
        initBannerPager();
        mDetailName.setText("西游记");
        mDetailPersonBorrow.setText("108000");
        mDetailAuthor.setText("吴承恩");
        mDetailPress.setText("北京出版社");
        mDetailCurrentLibraryAvailability.setText("8888");
        mDetailBookInfo.setText("在遥远的古代，东方傲来国有一座花果山，山上有一块仙石吸收日月精华，内育仙胞，一日迸裂，产一个石\n演员剧组照片集\n演员剧组照片集(19张)\n猴。这石猴同一群猴子在山中避暑，无意之间发现了一股飞瀑从山顶流下。石猴自告奋勇，钻入飞瀑，发现里面竟然是一个宽敞、幽静的石洞，众猴拜石猴为王，称他美猴王。");
        // The loan button is shown once the sample fields are filled.
        mMyLoan.setVisibility(View.VISIBLE);

    }


    private void initBannerPager() {
        List<String> datas = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
        }

        // Both lists reach initBanner empty.
        initBanner(datas, banners);
    }


    private void initBanner(List<String> datas, final List<Banner> banners) {
        mDetailImage.setFillet(false);
        // book_empty is passed as the banner's placeholder image resource.
        mDetailImage.setBanner(this, datas, true, R.drawable.book_empty);
        mDetailImage.setBannerItemClick(new BannerViewPager.BannerItemClick() {
            @Override
            public void itemClick(int position) {
                // Looks up the Banner at the clicked position, so banners must line up index for
                // index with the pages built from datas.
                Banner banner = banners.get(position);
            }
        });

    }
}
