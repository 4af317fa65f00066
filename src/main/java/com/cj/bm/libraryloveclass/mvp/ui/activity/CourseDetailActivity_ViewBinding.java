/*
 * Binds every view field of CourseDetailActivity by id in the constructor and attaches one
 * debouncing listener each to the place row, the review button and the apply button. All three
 * call onViewClicked with the clicked view, which picks the action by its id. The three clicked
 * views are also kept in their own fields, because unbind nulls the activity's fields first and
 * still needs them to remove the listeners. After unbind the target is null, and any further
 * unbind throws IllegalStateException.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

/**
 * Binds the course detail's views and its three click handlers (place, review, apply); unbind
 * clears both.
 */
public class CourseDetailActivity_ViewBinding<T extends CourseDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Clicked views held only for unbind; each stays non-null until then.
   */
  private View viewLinearLayoutPlace;
  private View viewButtonReview;
  private View viewButtonApply;

  public CourseDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time with the quoted field name when the layout lacks the
    // id, so a missing view shows up on binding rather than when the activity first uses it.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textViewCourseName = finder.findRequiredViewAsType(source, R.id.textView_courseName, "field 'textViewCourseName'", TextView.class);
    target.textViewSchool = finder.findRequiredViewAsType(source, R.id.textView_school, "field 'textViewSchool'", TextView.class);
    target.textViewCoursePrice = finder.findRequiredViewAsType(source, R.id.textView_coursePrice, "field 'textViewCoursePrice'", TextView.class);
    target.textViewCourseTime = finder.findRequiredViewAsType(source, R.id.textView_courseTime, "field 'textViewCourseTime'", TextView.class);
    target.linearLayoutCourseAllTime = finder.findRequiredViewAsType(source, R.id.linearLayout_courseAllTime, "field 'linearLayoutCourseAllTime'", LinearLayout.class);
    target.textViewCourseAllTime = finder.findRequiredViewAsType(source, R.id.textView_courseAllTime, "field 'textViewCourseAllTime'", TextView.class);
    target.linearLayoutSubject = finder.findRequiredViewAsType(source, R.id.linearLayout_subject, "field 'linearLayoutSubject'", LinearLayout.class);
    target.textViewSubject = finder.findRequiredViewAsType(source, R.id.textView_subject, "field 'textViewSubject'", TextView.class);
    // Found as a plain View so the one object both fills linearLayoutPlace after a cast and gets
    // the click listener.
    view = finder.findRequiredView(source, R.id.linearLayout_place, "field 'linearLayoutPlace' and method 'onViewClicked'");
    target.linearLayoutPlace = finder.castView(view, R.id.linearLayout_place, "field 'linearLayoutPlace'", LinearLayout.class);
    viewLinearLayoutPlace = view;
    // Passes the view itself because onViewClicked picks the action from view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewCoursePlace = finder.findRequiredViewAsType(source, R.id.textView_coursePlace, "field 'textViewCoursePlace'", TextView.class);
    target.textViewSurplus = finder.findRequiredViewAsType(source, R.id.textView_surplus, "field 'textViewSurplus'", TextView.class);
    target.linearLayoutMaterials = finder.findRequiredViewAsType(source, R.id.linearLayout_materials, "field 'linearLayoutMaterials'", LinearLayout.class);
    target.textViewMaterials = finder.findRequiredViewAsType(source, R.id.textView_materials, "field 'textViewMaterials'", TextView.class);
    target.linearLayoutDownPayment = finder.findRequiredViewAsType(source, R.id.linearLayout_downPayment, "field 'linearLayoutDownPayment'", LinearLayout.class);
    target.textViewDownPayment = finder.findRequiredViewAsType(source, R.id.textView_downPayment, "field 'textViewDownPayment'", TextView.class);
    target.linearLayoutTeacher = finder.findRequiredViewAsType(source, R.id.linearLayout_teacher, "field 'linearLayoutTeacher'", LinearLayout.class);
    target.recyclerViewTeacher = finder.findRequiredViewAsType(source, R.id.recyclerView_teacher, "field 'recyclerViewTeacher'", RecyclerView.class);
    target.linearLayoutReviews = finder.findRequiredViewAsType(source, R.id.linearLayout_reviews, "field 'linearLayoutReviews'", LinearLayout.class);
    target.editTextReview = finder.findRequiredViewAsType(source, R.id.editText_review, "field 'editTextReview'", EditText.class);
    // Same pattern for the review button; its clicks reach the review branch of onViewClicked.
    view = finder.findRequiredView(source, R.id.button_review, "field 'buttonReview' and method 'onViewClicked'");
    target.buttonReview = finder.castView(view, R.id.button_review, "field 'buttonReview'", Button.class);
    viewButtonReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewNoReview = finder.findRequiredViewAsType(source, R.id.textView_no_review, "field 'textViewNoReview'", TextView.class);
    target.recyclerViewReview = finder.findRequiredViewAsType(source, R.id.recyclerView_review, "field 'recyclerViewReview'", RecyclerView.class);
    // Same pattern for the apply button; onViewClicked's apply branch sends the exam or class id.
    view = finder.findRequiredView(source, R.id.button_apply, "field 'buttonApply' and method 'onViewClicked'");
    target.buttonApply = finder.castView(view, R.id.button_apply, "field 'buttonApply'", Button.class);
    viewButtonApply = view;
    // The debouncing listener ignores a tap that comes while a previous one is pending, which
    // helps keep a quick double tap from applying twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled before the listeners are removed; the kept view references make this order
    // work.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.textViewCourseName = null;
    target.textViewSchool = null;
    target.textViewCoursePrice = null;
    target.textViewCourseTime = null;
    target.linearLayoutCourseAllTime = null;
    target.textViewCourseAllTime = null;
    target.linearLayoutSubject = null;
    target.textViewSubject = null;
    target.linearLayoutPlace = null;
    target.textViewCoursePlace = null;
    target.textViewSurplus = null;
    target.linearLayoutMaterials = null;
    target.textViewMaterials = null;
    target.linearLayoutDownPayment = null;
    target.textViewDownPayment = null;
    target.linearLayoutTeacher = null;
    target.recyclerViewTeacher = null;
    target.linearLayoutReviews = null;
    target.editTextReview = null;
    target.buttonReview = null;
    target.textViewNoReview = null;
    target.recyclerViewReview = null;
    target.buttonApply = null;

    // Each listener captures target, so removing it means the views no longer call into the
    // activity.
    viewLinearLayoutPlace.setOnClickListener(null);
    viewLinearLayoutPlace = null;
    viewButtonReview.setOnClickListener(null);
    viewButtonReview = null;
    viewButtonApply.setOnClickListener(null);
    viewButtonApply = null;

    // Marks the binding as spent; the null check at the top then rejects a second unbind.
    this.target = null;
  }
}
