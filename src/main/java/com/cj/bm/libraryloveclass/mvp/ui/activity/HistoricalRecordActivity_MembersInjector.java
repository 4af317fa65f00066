/*
 * Injects HistoricalRecordActivity by passing it and the stored presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter. The provider is fixed when the injector is built
 * and reused for every activity it injects.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.HistoricalRecordPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoricalRecordActivity_MembersInjector
    implements MembersInjector<HistoricalRecordActivity> {
  private final Provider<HistoricalRecordPresenter> mPresenterProvider;

  public HistoricalRecordActivity_MembersInjector(Provider<HistoricalRecordPresenter> mPresenterProvider) {
    // Checked with assert, which the JVM skips unless assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<HistoricalRecordActivity> create(
      Provider<HistoricalRecordPresenter> mPresenterProvider) {
    return new HistoricalRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoricalRecordActivity instance) {
    // A null activity fails here with a clear message instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
