/*
 * Looks up the 34 views of the home screen in source and writes them into RxHomeFragment's fields:
 * toolbar parts, the banner pager with a LinearLayout, four entry frames, four numbered image and
 * text pairs, the refresh list, a prompt card group, a drawer and the empty and network error
 * views. unbind writes null into the same 34 fields in the same order and then drops the target,
 * so the fragment holds no views once they are released. Every lookup is required, so the home
 * layout must contain all 34 ids with matching view classes.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.banner.BannerViewPager;

/**
 * Binds the views of RxHomeFragment (fields and click handlers) and clears them again in
 * unbind.
 */
public class RxHomeFragment_ViewBinding<T extends RxHomeFragment> implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value means unbind already ran.
   */
  protected T target;

  public RxHomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each call throws if its id is missing or the view is not of the given class; the quoted text
    // names the field in the message, so a broken layout reports which field failed.
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearch = finder.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", ImageView.class);
    // BannerViewPager is this app's own view class, so the id must point to a view of that type.
    target.mBannerViewpager = finder.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'mBannerViewpager'", BannerViewPager.class);
    target.mBannerLl = finder.findRequiredViewAsType(source, R.id.banner_ll, "field 'mBannerLl'", LinearLayout.class);
    target.mClassLl = finder.findRequiredViewAsType(source, R.id.class_ll, "field 'mClassLl'", LinearLayout.class);
    // Four FrameLayouts for book_class, qr_code, lending_guide and my_borrow; only the fields are
    // set, no click listener is attached here.
    target.mBookClass = finder.findRequiredViewAsType(source, R.id.book_class, "field 'mBookClass'", FrameLayout.class);
    target.mQrCode = finder.findRequiredViewAsType(source, R.id.qr_code, "field 'mQrCode'", FrameLayout.class);
    target.mLendingGuide = finder.findRequiredViewAsType(source, R.id.lending_guide, "field 'mLendingGuide'", FrameLayout.class);
    target.mMyBorrow = finder.findRequiredViewAsType(source, R.id.my_borrow, "field 'mMyBorrow'", FrameLayout.class);
    // Numbered 1 to 4 by field and id suffix; adding a fifth image or text needs a field, a lookup
    // here and a null write in unbind.
    target.mClassifyImage = finder.findRequiredViewAsType(source, R.id.classify_image, "field 'mClassifyImage'", ImageView.class);
    target.mClassifyImage2 = finder.findRequiredViewAsType(source, R.id.classify_image2, "field 'mClassifyImage2'", ImageView.class);
    target.mClassifyImage3 = finder.findRequiredViewAsType(source, R.id.classify_image3, "field 'mClassifyImage3'", ImageView.class);
    target.mClassifyImage4 = finder.findRequiredViewAsType(source, R.id.classify_image4, "field 'mClassifyImage4'", ImageView.class);
    target.mClassifyDesc = finder.findRequiredViewAsType(source, R.id.classify_desc, "field 'mClassifyDesc'", TextView.class);
    target.mClassifyDesc2 = finder.findRequiredViewAsType(source, R.id.classify_desc2, "field 'mClassifyDesc2'", TextView.class);
    target.mClassifyDesc3 = finder.findRequiredViewAsType(source, R.id.classify_desc3, "field 'mClassifyDesc3'", TextView.class);
    target.mClassifyDesc4 = finder.findRequiredViewAsType(source, R.id.classify_desc4, "field 'mClassifyDesc4'", TextView.class);
    target.mSwipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The prompt group: a CardView plus number, image, look, volume and overdue views; mPrompyLook
    // is bound to R.id.prompt_look.
    target.mPromptCardview = finder.findRequiredViewAsType(source, R.id.prompt_cardview, "field 'mPromptCardview'", CardView.class);
    target.mPromptNumber = finder.findRequiredViewAsType(source, R.id.prompt_Number, "field 'mPromptNumber'", TextView.class);
    target.mPromptImage = finder.findRequiredViewAsType(source, R.id.prompt_image, "field 'mPromptImage'", ImageView.class);
    target.mPrompyLook = finder.findRequiredViewAsType(source, R.id.prompt_look, "field 'mPrompyLook'", TextView.class);
    target.mPromptVolume = finder.findRequiredViewAsType(source, R.id.prompt_volume, "field 'mPromptVolume'", TextView.class);
    target.mPromptOverdueText = finder.findRequiredViewAsType(source, R.id.prompt_overdue_text, "field 'mPromptOverdueText'", TextView.class);
    target.drawerLayout = finder.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerLayoutLinear = finder.findRequiredViewAsType(source, R.id.drawerLayout_linear, "field 'drawerLayoutLinear'", LinearLayout.class);
    // Names differ from ids in three places: imageView comes from R.id.image_empty,
    // relativeLayoutEmpty from R.id.fragment_home_relative and relativeLayout from R.id.relative.
    target.imageView = finder.findRequiredViewAsType(source, R.id.image_empty, "field 'imageView'", ImageView.class);
    target.relativeLayoutEmpty = finder.findRequiredViewAsType(source, R.id.fragment_home_relative, "field 'relativeLayoutEmpty'", RelativeLayout.class);
    target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.imageInternetError = finder.findRequiredViewAsType(source, R.id.image_internet_error, "field 'imageInternetError'", ImageView.class);
    target.relativeLayout = finder.findRequiredViewAsType(source, R.id.relative, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The null writes must cover every field set in the constructor; a field left out would keep
    // its view referenced after the view is destroyed.
    target.mToolbarTitle = null;
    target.mToolbarBack = null;
    target.mToolbar = null;
    target.mSearch = null;
    target.mBannerViewpager = null;
    target.mBannerLl = null;
    target.mClassLl = null;
    target.mBookClass = null;
    target.mQrCode = null;
    target.mLendingGuide = null;
    target.mMyBorrow = null;
    target.mClassifyImage = null;
    target.mClassifyImage2 = null;
    target.mClassifyImage3 = null;
    target.mClassifyImage4 = null;
    target.mClassifyDesc = null;
    target.mClassifyDesc2 = null;
    target.mClassifyDesc3 = null;
    target.mClassifyDesc4 = null;
    target.mSwipe = null;
    target.mRecyclerView = null;
    target.mPromptCardview = null;
    target.mPromptNumber = null;
    target.mPromptImage = null;
    target.mPrompyLook = null;
    target.mPromptVolume = null;
    target.mPromptOverdueText = null;
    target.drawerLayout = null;
    target.drawerLayoutLinear = null;
    target.imageView = null;
    target.relativeLayoutEmpty = null;
    target.nestedScrollView = null;
    target.imageInternetError = null;
    target.relativeLayout = null;
    // target is dropped last, after its fields are cleared through the local copy.
    this.target = null;
  }
}
