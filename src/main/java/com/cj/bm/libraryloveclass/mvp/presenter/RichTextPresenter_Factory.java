/*
 * Provides RichTextPresenter instances for injection. get fetches a RichTextModel from the
 * provider and passes it to the presenter's constructor. It then runs the members injector over
 * the new presenter and returns it. The constructor and create both just store the two final
 * fields, and no instance is reused between get calls.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.RichTextModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RichTextPresenter_Factory implements Factory<RichTextPresenter> {
  private final MembersInjector<RichTextPresenter> richTextPresenterMembersInjector;

  private final Provider<RichTextModel> modelProvider;

  public RichTextPresenter_Factory(
      MembersInjector<RichTextPresenter> richTextPresenterMembersInjector,
      Provider<RichTextModel> modelProvider) {
    // Because these are Java asserts, a null argument is rejected only when assertions are
    // enabled.
    assert richTextPresenterMembersInjector != null;
    this.richTextPresenterMembersInjector = richTextPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RichTextPresenter get() {
    // The constructor requires the model, so the provider is called before injection fills the
    // remaining members.
    return MembersInjectors.injectMembers(
        richTextPresenterMembersInjector, new RichTextPresenter(modelProvider.get()));
  }

  /**
   * Static creation method matching the constructor, typed as Factory.
   */
  public static Factory<RichTextPresenter> create(
      MembersInjector<RichTextPresenter> richTextPresenterMembersInjector,
      Provider<RichTextModel> modelProvider) {
    return new RichTextPresenter_Factory(richTextPresenterMembersInjector, modelProvider);
  }
}
