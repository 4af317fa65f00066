/*
 * Binds RegisterActivity's annotated fields to views in the given source and routes every
 * clickable view to the activity's onRClick, which switches on the clicked view's id. Each
 * clickable view is also kept in a private field so unbind can detach its listener. unbind nulls
 * the activity's view fields, removes the listeners and drops the target, so a second unbind
 * throws.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these private View fields holds one clickable view so unbind can remove its
     * listener, including views that have no field on the activity.
     */
    private View view2131689958;

    private View view2131689959;

    private View view2131689869;

    private View view2131689871;

    private View view2131689873;

    private View view2131689960;

    private View view2131689863;

    private View view2131689867;

    /**
     * Each field uses a required lookup, so a missing id fails during binding instead of leaving a
     * null field that would break later.
     */
    public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.mPhone = finder.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
        target.mVerificationCode = finder.findRequiredViewAsType(source, R.id.verification_code, "field 'mVerificationCode'", EditText.class);
        // Views that are both a field and a click target are first fetched untyped, then cast for
        // the field; the untyped reference is stored and given the listener.
        view = finder.findRequiredView(source, R.id.request_code, "field 'mRequestCode' and method 'onRClick'");
        target.mRequestCode = finder.castView(view, R.id.request_code, "field 'mRequestCode'", TextView.class);
        view2131689869 = view;
        // Each listener is ButterKnife's debouncing type and passes the clicked view to onRClick,
        // the single handler that dispatches on id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRClick(p0);
            }
        });
        target.mPassword = finder.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
        view = finder.findRequiredView(source, R.id.look, "field 'mLook' and method 'onRClick'");
        target.mLook = finder.castView(view, R.id.look, "field 'mLook'", ImageView.class);
        view2131689871 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRClick(p0);
            }
        });
        target.mPasswordAgain = finder.findRequiredViewAsType(source, R.id.password_again, "field 'mPasswordAgain'", EditText.class);
        view = finder.findRequiredView(source, R.id.look_again, "field 'mLookAgain' and method 'onRClick'");
        target.mLookAgain = finder.castView(view, R.id.look_again, "field 'mLookAgain'", ImageView.class);
        view2131689873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRClick(p0);
            }
        });
        // The agreement checkbox is bound as a field only. It has no click listener, and the shown
        // activity code never reads it.
        target.mAgreementCheck = finder.findRequiredViewAsType(source, R.id.agreement_check, "field 'mAgreementCheck'", CheckBox.class);
        view = finder.findRequiredView(source, R.id.agreement_info, "field 'mAgreementInfo' and method 'onRClick'");
        target.mAgreementInfo = finder.castView(view, R.id.agreement_info, "field 'mAgreementInfo'", TextView.class);
        view2131689958 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.register, "field 'mRegister' and method 'onRClick'");
        target.mRegister = finder.castView(view, R.id.register, "field 'mRegister'", Button.class);
        view2131689959 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.look_phone, "field 'mLookPhone' and method 'onRClick'");
        target.mLookPhone = finder.castView(view, R.id.look_phone, "field 'mLookPhone'", ImageView.class);
        view2131689867 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRClick(p0);
            }
        });
        // textViewProtocol and textMessage are fields only. textMessage is where the activity
        // shows the weak-password note.
        target.textViewProtocol = finder.findRequiredViewAsType(source, R.id.textView_protocol, "field 'textViewProtocol'", TextView.class);
        target.textMessage = finder.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
        // text_login and image_back get only a click listener and no activity field, so the
        // private fields are the only references to them.
        view = finder.findRequiredView(source, R.id.text_login, "method 'onRClick'");
        view2131689960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.image_back, "method 'onRClick'");
        view2131689863 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call throws here instead of
        // dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The activity's view fields are cleared before the listeners are removed. The stored
        // views are separate references, so they remain available for the removals below.
        target.mPhone = null;
        target.mVerificationCode = null;
        target.mRequestCode = null;
        target.mPassword = null;
        target.mLook = null;
        target.mPasswordAgain = null;
        target.mLookAgain = null;
        target.mAgreementCheck = null;
        target.mAgreementInfo = null;
        target.mRegister = null;
        target.mLookPhone = null;
        target.textViewProtocol = null;
        target.textMessage = null;

        // Removing each listener stops clicks from reaching onRClick on an activity that has been
        // unbound.
        view2131689869.setOnClickListener(null);
        view2131689869 = null;
        view2131689871.setOnClickListener(null);
        view2131689871 = null;
        view2131689873.setOnClickListener(null);
        view2131689873 = null;
        view2131689958.setOnClickListener(null);
        view2131689958 = null;
        view2131689959.setOnClickListener(null);
        view2131689959 = null;
        view2131689867.setOnClickListener(null);
        view2131689867 = null;
        view2131689960.setOnClickListener(null);
        view2131689960 = null;
        view2131689863.setOnClickListener(null);
        view2131689863 = null;

        this.target = null;
    }
}
