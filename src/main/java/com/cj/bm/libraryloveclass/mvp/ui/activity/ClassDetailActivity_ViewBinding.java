/*
 * Looks up every view the class-detail screen needs in a layout source and stores each one in a
 * field of the given ClassDetailActivity, then undoes all of it on unbind. The constructor
 * resolves each id through the Finder, which fails if a view is missing or is the wrong type.
 * Three clickable views also get a debouncing listener that forwards to the target's single
 * onViewClicked(View) handler, so that handler must tell them apart by id. Those three views are
 * kept in fields so unbind can detach their listeners. unbind nulls every field and the target, so
 * it works once per binding and a second call throws.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.view.CirclePercentBar;

/**
 * T lets the binding accept ClassDetailActivity or any subclass while writing the same fields.
 */
public class ClassDetailActivity_ViewBinding<T extends ClassDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * Keeps the textView_lookHomework view so unbind can clear its click listener.
   */
  private View view2131689793;

  /**
   * Keeps the textView_look_more view so unbind can clear its click listener.
   */
  private View view2131689794;

  /**
   * Keeps the linearLayout_enter_chat_room view so unbind can clear its click listener.
   */
  private View view2131689784;

  /**
   * source is whatever the Finder searches in. target is final because the anonymous listeners
   * below capture it.
   */
  public ClassDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each of the three clickable views: each is found untyped first, so the same
    // reference can be cast into a field and also get a listener.
    View view;
    // Each required lookup throws, with the quoted description, if the id is absent or the view is
    // not the stated class. A layout change therefore shows up here at bind time rather than as a
    // later null field.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.textRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageViewWeekStar = finder.findRequiredViewAsType(source, R.id.imageView_week_star, "field 'imageViewWeekStar'", ImageView.class);
    target.textViewWeekStar = finder.findRequiredViewAsType(source, R.id.textView_week_star, "field 'textViewWeekStar'", TextView.class);
    target.imageViewMonthStar = finder.findRequiredViewAsType(source, R.id.imageView_month_star, "field 'imageViewMonthStar'", ImageView.class);
    target.textViewMonthStar = finder.findRequiredViewAsType(source, R.id.textView_month_star, "field 'textViewMonthStar'", TextView.class);
    target.textViewClassName = finder.findRequiredViewAsType(source, R.id.textView_className, "field 'textViewClassName'", TextView.class);
    target.textViewClassTime = finder.findRequiredViewAsType(source, R.id.textView_classTime, "field 'textViewClassTime'", TextView.class);
    target.textViewToday = finder.findRequiredViewAsType(source, R.id.textView_today, "field 'textViewToday'", TextView.class);
    // The description names both the field and the method because this view feeds both. castView
    // then checks its type separately.
    view = finder.findRequiredView(source, R.id.textView_lookHomework, "field 'textViewLookHomework' and method 'onViewClicked'");
    target.textViewLookHomework = finder.castView(view, R.id.textView_lookHomework, "field 'textViewLookHomework'", TextView.class);
    // Saved so that unbind can later set this view's listener back to null.
    view2131689793 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, and
    // only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler with the clicked view, so the activity
        // branches on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_look_more, "field 'textViewLookMore' and method 'onViewClicked'");
    target.textViewLookMore = finder.castView(view, R.id.textView_look_more, "field 'textViewLookMore'", TextView.class);
    view2131689794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same type check applies to the app's CirclePercentBar as to platform widgets.
    target.circlePercentBarMeToday = finder.findRequiredViewAsType(source, R.id.circlePercentBar_me_today, "field 'circlePercentBarMeToday'", CirclePercentBar.class);
    target.textViewMeTodayName = finder.findRequiredViewAsType(source, R.id.textView_me_today_name, "field 'textViewMeTodayName'", TextView.class);
    target.recyclerViewToday = finder.findRequiredViewAsType(source, R.id.recyclerView_today, "field 'recyclerViewToday'", RecyclerView.class);
    target.circlePercentBarWeekToday = finder.findRequiredViewAsType(source, R.id.circlePercentBar_week_today, "field 'circlePercentBarWeekToday'", CirclePercentBar.class);
    target.textViewMeWeekName = finder.findRequiredViewAsType(source, R.id.textView_me_week_name, "field 'textViewMeWeekName'", TextView.class);
    target.recyclerViewWeek = finder.findRequiredViewAsType(source, R.id.recyclerView_week, "field 'recyclerViewWeek'", RecyclerView.class);
    target.activityClassDetail = finder.findRequiredViewAsType(source, R.id.activity_class_detail, "field 'activityClassDetail'", LinearLayout.class);
    target.textViewHomeworkStatus = finder.findRequiredViewAsType(source, R.id.textView_homework_status, "field 'textViewHomeworkStatus'", TextView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.linearLayoutDay = finder.findRequiredViewAsType(source, R.id.linearLayout_day, "field 'linearLayoutDay'", LinearLayout.class);
    target.textViewNoDayHomework = finder.findRequiredViewAsType(source, R.id.textView_no_day_homework, "field 'textViewNoDayHomework'", TextView.class);
    target.textViewNoWeekHomework = finder.findRequiredViewAsType(source, R.id.textView_no_week_homework, "field 'textViewNoWeekHomework'", TextView.class);
    target.linearLayoutWeek = finder.findRequiredViewAsType(source, R.id.linearLayout_week, "field 'linearLayoutWeek'", LinearLayout.class);
    target.textViewBeforeClassGrade = finder.findRequiredViewAsType(source, R.id.textView_before_class_grade, "field 'textViewBeforeClassGrade'", TextView.class);
    target.textViewAfterClassGrade = finder.findRequiredViewAsType(source, R.id.textView_after_class_grade, "field 'textViewAfterClassGrade'", TextView.class);
    target.textViewFrontDeskGrade = finder.findRequiredViewAsType(source, R.id.textView_front_desk_grade, "field 'textViewFrontDeskGrade'", TextView.class);
    target.textViewMessageNumber = finder.findRequiredViewAsType(source, R.id.textView_message_number, "field 'textViewMessageNumber'", TextView.class);
    // Here the clickable target is a LinearLayout, not a TextView, and castView enforces that
    // type.
    view = finder.findRequiredView(source, R.id.linearLayout_enter_chat_room, "field 'linearLayoutEnterChatRoom' and method 'onViewClicked'");
    target.linearLayoutEnterChatRoom = finder.castView(view, R.id.linearLayout_enter_chat_room, "field 'linearLayoutEnterChatRoom'", LinearLayout.class);
    view2131689784 = view;
    // Same forwarding as the two listeners above, so a click here also lands in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last six lookups have no listeners, so unbind only has to null them.
    target.textViewBeforeClass = finder.findRequiredViewAsType(source, R.id.textView_before_class, "field 'textViewBeforeClass'", TextView.class);
    target.textViewAfterClass = finder.findRequiredViewAsType(source, R.id.textView_after_class, "field 'textViewAfterClass'", TextView.class);
    target.textViewFrontDesk = finder.findRequiredViewAsType(source, R.id.textView_front_desk, "field 'textViewFrontDesk'", TextView.class);
    target.linearLayoutBeforeClass = finder.findRequiredViewAsType(source, R.id.linearLayout_before_class, "field 'linearLayoutBeforeClass'", LinearLayout.class);
    target.linearLayoutAfterClass = finder.findRequiredViewAsType(source, R.id.linearLayout_after_class, "field 'linearLayoutAfterClass'", LinearLayout.class);
    target.linearLayoutFrontDesk = finder.findRequiredViewAsType(source, R.id.linearLayout_front_desk, "field 'linearLayoutFrontDesk'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the order they were bound. The order does not matter, but every field
    // bound above must appear here.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.search = null;
    target.textRight = null;
    target.toolbar = null;
    target.imageViewWeekStar = null;
    target.textViewWeekStar = null;
    target.imageViewMonthStar = null;
    target.textViewMonthStar = null;
    target.textViewClassName = null;
    target.textViewClassTime = null;
    target.textViewToday = null;
    target.textViewLookHomework = null;
    target.textViewLookMore = null;
    target.circlePercentBarMeToday = null;
    target.textViewMeTodayName = null;
    target.recyclerViewToday = null;
    target.circlePercentBarWeekToday = null;
    target.textViewMeWeekName = null;
    target.recyclerViewWeek = null;
    target.activityClassDetail = null;
    target.textViewHomeworkStatus = null;
    target.swipe = null;
    target.linearLayoutDay = null;
    target.textViewNoDayHomework = null;
    target.textViewNoWeekHomework = null;
    target.linearLayoutWeek = null;
    target.textViewBeforeClassGrade = null;
    target.textViewAfterClassGrade = null;
    target.textViewFrontDeskGrade = null;
    target.textViewMessageNumber = null;
    target.linearLayoutEnterChatRoom = null;
    target.textViewBeforeClass = null;
    target.textViewAfterClass = null;
    target.textViewFrontDesk = null;
    target.linearLayoutBeforeClass = null;
    target.linearLayoutAfterClass = null;
    target.linearLayoutFrontDesk = null;

    // Each listener holds the target through its captured reference, so detaching it stops the
    // view from keeping the activity reachable.
    view2131689793.setOnClickListener(null);
    view2131689793 = null;
    view2131689794.setOnClickListener(null);
    view2131689794 = null;
    view2131689784.setOnClickListener(null);
    view2131689784 = null;

    // Cleared last, because this is the flag the check at the top reads.
    this.target = null;
  }
}
