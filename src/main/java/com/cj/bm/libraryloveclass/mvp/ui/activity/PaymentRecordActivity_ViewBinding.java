/*
 * Looks up PaymentRecordActivity's toolbar views, its two RecyclerViews and their two empty
 * labels, seven fields in all, and stores them in the activity. No listeners are attached. unbind
 * nulls the same seven fields and then the target, so each binding clears once.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;

public class PaymentRecordActivity_ViewBinding<T extends PaymentRecordActivity> implements Unbinder {
  protected T target;

  public PaymentRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the Finder throw, and
    // the quoted field name shows up in the error.
    target.toolbarBack = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The list and empty-label pairs must both resolve, since the activity toggles each label
    // beside its list.
    target.recyclerViewDeposit = finder.findRequiredViewAsType(source, R.id.recyclerView_deposit, "field 'recyclerViewDeposit'", RecyclerView.class);
    target.textViewDepositEmpty = finder.findRequiredViewAsType(source, R.id.textView_deposit_empty, "field 'textViewDepositEmpty'", TextView.class);
    target.recyclerViewRecord = finder.findRequiredViewAsType(source, R.id.recyclerView_record, "field 'recyclerViewRecord'", RecyclerView.class);
    target.textViewRecordEmpty = finder.findRequiredViewAsType(source, R.id.textView_record_empty, "field 'textViewRecordEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already cleared, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerViewDeposit = null;
    target.textViewDepositEmpty = null;
    target.recyclerViewRecord = null;
    target.textViewRecordEmpty = null;

    // Cleared last so the guard above rejects any later call.
    this.target = null;
  }
}
