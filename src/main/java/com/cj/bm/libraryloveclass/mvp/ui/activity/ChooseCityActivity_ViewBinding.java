/*
 * Binds the choose-city screen's views to a ChooseCityActivity, and later undoes that binding. The
 * constructor looks up each required view by resource id in source through the Finder and casts it
 * into the matching target field. For each clickable view it also keeps a private reference and
 * attaches a debouncing listener that forwards to target.onViewClicked. unbind may run only once
 * after construction: it nulls each field the constructor set, detaches the listeners from the
 * kept views and clears target, so a second call throws.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.widget.MyLetterView;
import com.google.android.flexbox.FlexboxLayout;

public class ChooseCityActivity_ViewBinding<T extends ChooseCityActivity> implements Unbinder {
    /**
     * Held until unbind; a null value means the bindings were already cleared, and unbind checks
     * this before touching any view.
     */
    protected T target;

    /**
     * Views that got a click listener are kept here, so unbind can remove the listeners after the
     * target's fields are nulled; there are eight, one per listener set in the constructor.
     */
    private View viewImageClose;
    private View viewRelativeLayoutChooseCity;
    private View viewTextViewCancel;
    private View viewTextViewCurrentCity;
    private View viewTextViewChangeArea;
    private View viewTextViewFirstPlace;
    private View viewTextViewSecondPlace;
    private View viewRelativeLocation;

    /**
     * findRequiredView and findRequiredViewAsType throw if an id is absent from source, and the
     * description string names the field in that message, so a missing view stops binding before
     * any later field is set.
     */
    public ChooseCityActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Reused for each clickable view, so the same View object can be cast into the field,
        // stored for unbind and given a listener.
        View view;
        view = finder.findRequiredView(source, R.id.imageView_close, "field 'imageViewClose' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and throws naming the field if it is
        // not, so a widget type changed in the layout must be changed in the field and here
        // together.
        target.imageViewClose = finder.castView(view, R.id.imageView_close, "field 'imageViewClose'", ImageView.class);
        viewImageClose = view;
        // DebouncingOnClickListener ignores clicks that arrive too soon after one it passed on; p0
        // is the clicked view, which lets the single onViewClicked handler tell the buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.relativeLayout_chooseCity, "field 'relativeLayoutChooseCity' and method 'onViewClicked'");
        target.relativeLayoutChooseCity = finder.castView(view, R.id.relativeLayout_chooseCity, "field 'relativeLayoutChooseCity'", RelativeLayout.class);
        viewRelativeLayoutChooseCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one call and need no kept reference,
        // because unbind only nulls their field.
        target.editTextInputCity = finder.findRequiredViewAsType(source, R.id.editText_input_city, "field 'editTextInputCity'", EditText.class);
        view = finder.findRequiredView(source, R.id.textView_cancel, "field 'textViewCancel' and method 'onViewClicked'");
        target.textViewCancel = finder.castView(view, R.id.textView_cancel, "field 'textViewCancel'", TextView.class);
        viewTextViewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linearLayoutEditTextCity = finder.findRequiredViewAsType(source, R.id.linearLayout_editText_city, "field 'linearLayoutEditTextCity'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.textView_current_city, "field 'textViewCurrentCity' and method 'onViewClicked'");
        target.textViewCurrentCity = finder.castView(view, R.id.textView_current_city, "field 'textViewCurrentCity'", TextView.class);
        viewTextViewCurrentCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flexBoxLayoutHot = finder.findRequiredViewAsType(source, R.id.flexBoxLayoutHot, "field 'flexBoxLayoutHot'", FlexboxLayout.class);
        target.recyclerViewCity = finder.findRequiredViewAsType(source, R.id.recyclerView_city, "field 'recyclerViewCity'", RecyclerView.class);
        target.myLetterView = finder.findRequiredViewAsType(source, R.id.myLetterView, "field 'myLetterView'", MyLetterView.class);
        target.relativeLayoutCityList = finder.findRequiredViewAsType(source, R.id.relativeLayout_city_list, "field 'relativeLayoutCityList'", RelativeLayout.class);
        target.recyclerViewSearchResult = finder.findRequiredViewAsType(source, R.id.recyclerView_search_result, "field 'recyclerViewSearchResult'", RecyclerView.class);
        target.activityChooseCity = finder.findRequiredViewAsType(source, R.id.activity_choose_city, "field 'activityChooseCity'", LinearLayout.class);
        target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.textViewHot = finder.findRequiredViewAsType(source, R.id.textView_hot, "field 'textViewHot'", TextView.class);
        target.textViewNoResult = finder.findRequiredViewAsType(source, R.id.textView_no_result, "field 'textViewNoResult'", TextView.class);
        target.textViewCurrentChooseCity = finder.findRequiredViewAsType(source, R.id.textView_current_choose_city, "field 'textViewCurrentChooseCity'", TextView.class);
        view = finder.findRequiredView(source, R.id.textView_change_area, "field 'textViewChangeArea' and method 'onViewClicked'");
        target.textViewChangeArea = finder.castView(view, R.id.textView_change_area, "field 'textViewChangeArea'", TextView.class);
        viewTextViewChangeArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gridView = finder.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", RecyclerView.class);
        view = finder.findRequiredView(source, R.id.textView_first_place, "field 'textViewFirstPlace' and method 'onViewClicked'");
        target.textViewFirstPlace = finder.castView(view, R.id.textView_first_place, "field 'textViewFirstPlace'", TextView.class);
        viewTextViewFirstPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.textView_second_place, "field 'textViewSecondPlace' and method 'onViewClicked'");
        target.textViewSecondPlace = finder.castView(view, R.id.textView_second_place, "field 'textViewSecondPlace'", TextView.class);
        viewTextViewSecondPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.relative_location, "field 'relativeLocation' and method 'onViewClicked'");
        // The view with this id in the layout must be a LinearLayout, or the cast fails and
        // binding stops here.
        target.relativeLocation = finder.castView(view, R.id.relative_location, "field 'relativeLocation'", LinearLayout.class);
        viewRelativeLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other handlers, this one calls the no-argument onViewClicked, so the
                // clicked view is not passed on.
                target.onViewClicked();
            }
        });
        // Last lookup; only the field is set, with no listener and no kept reference.
        target.textView5 = finder.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since the first one sets this.target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the fields leaves the activity holding none of the views after unbinding.
        target.imageViewClose = null;
        target.relativeLayoutChooseCity = null;
        target.editTextInputCity = null;
        target.textViewCancel = null;
        target.linearLayoutEditTextCity = null;
        target.textViewCurrentCity = null;
        target.flexBoxLayoutHot = null;
        target.recyclerViewCity = null;
        target.myLetterView = null;
        target.relativeLayoutCityList = null;
        target.recyclerViewSearchResult = null;
        target.activityChooseCity = null;
        target.scrollView = null;
        target.textViewHot = null;
        target.textViewNoResult = null;
        target.textViewCurrentChooseCity = null;
        target.textViewChangeArea = null;
        target.gridView = null;
        target.textViewFirstPlace = null;
        target.textViewSecondPlace = null;
        target.relativeLocation = null;
        target.textView5 = null;

        // Each anonymous listener captured target, so removing it stops the views from keeping the
        // activity reachable through their click listeners.
        viewImageClose.setOnClickListener(null);
        viewImageClose = null;
        viewRelativeLayoutChooseCity.setOnClickListener(null);
        viewRelativeLayoutChooseCity = null;
        viewTextViewCancel.setOnClickListener(null);
        viewTextViewCancel = null;
        viewTextViewCurrentCity.setOnClickListener(null);
        viewTextViewCurrentCity = null;
        viewTextViewChangeArea.setOnClickListener(null);
        viewTextViewChangeArea = null;
        viewTextViewFirstPlace.setOnClickListener(null);
        viewTextViewFirstPlace = null;
        viewTextViewSecondPlace.setOnClickListener(null);
        viewTextViewSecondPlace = null;
        viewRelativeLocation.setOnClickListener(null);
        viewRelativeLocation = null;

        // Once this is null, the check at the top makes any later unbind throw rather than call
        // setOnClickListener on the already-nulled kept views.
        this.target = null;
    }
}
