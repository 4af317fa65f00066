/*
 * The constructor fills 31 view fields on PayDetailActivity and attaches debounced click listeners
 * to three of them: relativeAli, relativeWechat and buttonPay. All three listeners call the single
 * onViewClicked, so that method must tell the views apart. The three clickable views are also kept
 * in private fields, because unbind detaches their listeners after the activity's fields are
 * already nulled. Construction and unbind pair one to one: after unbind the target is null and any
 * further unbind throws.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.view.DashedLineView;

/**
 * Binds the views of PayDetailActivity (fields and click handlers) and clears them again in
 * unbind.
 */
public class PayDetailActivity_ViewBinding<T extends PayDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is the only sign that the bindings
   * were cleared.
   */
  protected T target;

  /**
   * Kept apart from target.relativeAli so that its listener can still be removed after the
   * target's field is nulled.
   */
  private View activityPayDetailRelative1View;

  /**
   * Same role for the second payment row, relativeWechat.
   */
  private View activityPayDetailRelative2View;

  /**
   * Same role for buttonPay.
   */
  private View buttonPayView;

  public PayDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch reference reused for the three clickable views: the raw View is found first, then
    // cast into the typed field and given a listener.
    View view;
    // Every lookup is required: a missing id or a view of another type makes the Finder throw,
    // naming the quoted field.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewCourseName = finder.findRequiredViewAsType(source, R.id.textView_courseName, "field 'textViewCourseName'", TextView.class);
    target.textViewCoursePrice = finder.findRequiredViewAsType(source, R.id.textView_coursePrice, "field 'textViewCoursePrice'", TextView.class);
    target.textViewDiscount = finder.findRequiredViewAsType(source, R.id.textView_discount, "field 'textViewDiscount'", TextView.class);
    target.linearLayoutDown = finder.findRequiredViewAsType(source, R.id.linearLayout_down, "field 'linearLayoutDown'", LinearLayout.class);
    target.linearLayout1 = finder.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.linearLayout2 = finder.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.relativeDiscount = finder.findRequiredViewAsType(source, R.id.relative_discount, "field 'relativeDiscount'", RelativeLayout.class);
    target.activityPayDetailDashedLine = finder.findRequiredViewAsType(source, R.id.activity_pay_detail_dashedLine, "field 'activityPayDetailDashedLine'", DashedLineView.class);
    target.activityPayDetailLinear = finder.findRequiredViewAsType(source, R.id.activity_pay_detail_linear, "field 'activityPayDetailLinear'", LinearLayout.class);
    target.textViewDownMoney = finder.findRequiredViewAsType(source, R.id.textView_downMoney, "field 'textViewDownMoney'", TextView.class);
    target.textViewAllMoney = finder.findRequiredViewAsType(source, R.id.textView_allMoney, "field 'textViewAllMoney'", TextView.class);
    target.textViewTotalMoney = finder.findRequiredViewAsType(source, R.id.textView_totalMoney, "field 'textViewTotalMoney'", TextView.class);
    target.textViewFinal = finder.findRequiredViewAsType(source, R.id.textView_final, "field 'textViewFinal'", TextView.class);
    // Looked up untyped so that the same View can take both the cast and the listener. The
    // description names both the field and the method, so a missing view points at both.
    view = finder.findRequiredView(source, R.id.activity_pay_detail_relative1, "field 'relativeAli' and method 'onViewClicked'");
    // castView throws if the view is not a RelativeLayout, so the field and the listener always
    // refer to one valid view.
    target.relativeAli = finder.castView(view, R.id.activity_pay_detail_relative1, "field 'relativeAli'", RelativeLayout.class);
    // Stored for unbind, which detaches the listener through this reference.
    activityPayDetailRelative1View = view;
    // DebouncingOnClickListener ignores clicks until its posted re-enable runs, so a fast double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the final constructor parameter captured by the listener, not this.target. A
        // click would still reach the activity after unbind cleared the field, which is why unbind
        // also removes the listener.
        target.onViewClicked(p0);
      }
    });
    // Same steps as the first row: untyped lookup, cast, stored reference, debounced listener to
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.activity_pay_detail_relative2, "field 'relativeWechat' and method 'onViewClicked'");
    target.relativeWechat = finder.castView(view, R.id.activity_pay_detail_relative2, "field 'relativeWechat'", RelativeLayout.class);
    activityPayDetailRelative2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay button follows the same pattern, so onViewClicked receives clicks from three
    // different views and must branch on the view.
    view = finder.findRequiredView(source, R.id.button_pay, "field 'buttonPay' and method 'onViewClicked'");
    target.buttonPay = finder.castView(view, R.id.button_pay, "field 'buttonPay'", Button.class);
    buttonPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups are plain fields with no listeners, so unbind only nulls them.
    target.imageViewWechat = finder.findRequiredViewAsType(source, R.id.imageView_wechat, "field 'imageViewWechat'", ImageView.class);
    target.imageViewAli = finder.findRequiredViewAsType(source, R.id.imageView_alipay, "field 'imageViewAli'", ImageView.class);
    target.textViewDiscountFinal = finder.findRequiredViewAsType(source, R.id.textView_discountFinal, "field 'textViewDiscountFinal'", TextView.class);
    target.dashedLine = finder.findRequiredViewAsType(source, R.id.dashedLine, "field 'dashedLine'", DashedLineView.class);
    target.relativeDiscountFinal = finder.findRequiredViewAsType(source, R.id.relative_discount_final, "field 'relativeDiscountFinal'", RelativeLayout.class);
    target.textViewTotalMoneyTitle = finder.findRequiredViewAsType(source, R.id.textView_totalMoney_title, "field 'textViewTotalMoneyTitle'", TextView.class);
    target.textView1 = finder.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = finder.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = finder.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = finder.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here before touching any field or listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 31 fields filled by the constructor are nulled, so the activity holds no view from this
    // binding afterwards.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.textRight = null;
    target.search = null;
    target.toolbar = null;
    target.textViewCourseName = null;
    target.textViewCoursePrice = null;
    target.textViewDiscount = null;
    target.linearLayoutDown = null;
    target.linearLayout1 = null;
    target.linearLayout2 = null;
    target.relativeDiscount = null;
    target.activityPayDetailDashedLine = null;
    target.activityPayDetailLinear = null;
    target.textViewDownMoney = null;
    target.textViewAllMoney = null;
    target.textViewTotalMoney = null;
    target.textViewFinal = null;
    target.relativeAli = null;
    target.relativeWechat = null;
    target.buttonPay = null;
    target.imageViewWechat = null;
    target.imageViewAli = null;
    target.textViewDiscountFinal = null;
    target.dashedLine = null;
    target.relativeDiscountFinal = null;
    target.textViewTotalMoneyTitle = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;

    // The listeners are removed through the stored views because the target's fields are null by
    // this point. Without this step, the captured target would keep receiving onViewClicked calls.
    activityPayDetailRelative1View.setOnClickListener(null);
    activityPayDetailRelative1View = null;
    activityPayDetailRelative2View.setOnClickListener(null);
    activityPayDetailRelative2View = null;
    buttonPayView.setOnClickListener(null);
    buttonPayView = null;

    // Done last so the guard above rejects any later unbind.
    this.target = null;
  }
}
