/*
 * Creates RichTextModel objects for Dagger. Each get() takes the current IRepositoryManager from
 * the provider, passes it to the constructor and then runs the members injector on the result. No
 * instance is kept between calls.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RichTextModel_Factory implements Factory<RichTextModel> {
  private final MembersInjector<RichTextModel> richTextModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RichTextModel_Factory(
      MembersInjector<RichTextModel> richTextModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The asserts are skipped unless assertions are enabled, and a null stored here fails only
    // once get() is called.
    assert richTextModelMembersInjector != null;
    this.richTextModelMembersInjector = richTextModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RichTextModel get() {
    // Constructor injection happens before member injection.
    return MembersInjectors.injectMembers(
        richTextModelMembersInjector, new RichTextModel(repositoryManagerProvider.get()));
  }

  public static Factory<RichTextModel> create(
      MembersInjector<RichTextModel> richTextModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RichTextModel_Factory(richTextModelMembersInjector, repositoryManagerProvider);
  }
}
