/*
 * Builds FragmentHomeworkIsFinishPresenter instances for Dagger. get() takes a model from the
 * provider and passes it to the presenter's constructor, then runs the members injector on the new
 * object before returning it. Both dependencies come in through create() or the constructor and
 * are kept in final fields. Because nothing is cached, each get() call yields a fresh presenter
 * built from whatever model the provider hands out at that moment.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.FragmentHomeworkIsFinishModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentHomeworkIsFinishPresenter_Factory implements Factory<FragmentHomeworkIsFinishPresenter> {
  private final MembersInjector<FragmentHomeworkIsFinishPresenter>
      fragmentHomeworkIsFinishPresenterMembersInjector;

  private final Provider<FragmentHomeworkIsFinishModel> modelProvider;

  public FragmentHomeworkIsFinishPresenter_Factory(
      MembersInjector<FragmentHomeworkIsFinishPresenter>
          fragmentHomeworkIsFinishPresenterMembersInjector,
      Provider<FragmentHomeworkIsFinishModel> modelProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored without complaint.
    assert fragmentHomeworkIsFinishPresenterMembersInjector != null;
    this.fragmentHomeworkIsFinishPresenterMembersInjector =
        fragmentHomeworkIsFinishPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentHomeworkIsFinishPresenter get() {
    return MembersInjectors.injectMembers(
        fragmentHomeworkIsFinishPresenterMembersInjector,
        new FragmentHomeworkIsFinishPresenter(modelProvider.get()));
  }

  public static Factory<FragmentHomeworkIsFinishPresenter> create(
      MembersInjector<FragmentHomeworkIsFinishPresenter>
          fragmentHomeworkIsFinishPresenterMembersInjector,
      Provider<FragmentHomeworkIsFinishModel> modelProvider) {
    return new FragmentHomeworkIsFinishPresenter_Factory(
        fragmentHomeworkIsFinishPresenterMembersInjector, modelProvider);
  }
}
