/*
 * Looks up the class-test fragment's index, content, voice, image, choice and answer views in
 * source and stores them in the fragment's fields. unbind sets those fields to null and then
 * clears its own target, so each binding can be used once.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cj.bm.libraryloveclass.R;
import com.google.android.flexbox.FlexboxLayout;

public class ClassTestFragment_ViewBinding<T extends ClassTestFragment> implements Unbinder {
  protected T target;

  public ClassTestFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view, or one of another type, makes the finder throw,
    // with the quoted field name in the message.
    target.textViewIndex = finder.findRequiredViewAsType(source, R.id.textView_index, "field 'textViewIndex'", TextView.class);
    target.textViewContent = finder.findRequiredViewAsType(source, R.id.textView_content, "field 'textViewContent'", TextView.class);
    target.linearLayoutVoice = finder.findRequiredViewAsType(source, R.id.linearLayout_voice, "field 'linearLayoutVoice'", LinearLayout.class);
    target.imageViewTextImage = finder.findRequiredViewAsType(source, R.id.imageView_textImage, "field 'imageViewTextImage'", ImageView.class);
    target.linearLayoutChooseGroup = finder.findRequiredViewAsType(source, R.id.linearLayout_chooseGroup, "field 'linearLayoutChooseGroup'", LinearLayout.class);
    target.flexboxLayoutChoose = finder.findRequiredViewAsType(source, R.id.flexBoxLayout_choose, "field 'flexboxLayoutChoose'", FlexboxLayout.class);
    target.editTextAnswer = finder.findRequiredViewAsType(source, R.id.editText_answer, "field 'editTextAnswer'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewIndex = null;
    target.textViewContent = null;
    target.linearLayoutVoice = null;
    target.imageViewTextImage = null;
    target.linearLayoutChooseGroup = null;
    target.flexboxLayoutChoose = null;
    target.editTextAnswer = null;

    // Clearing target last is what marks this binding as used up.
    this.target = null;
  }
}
