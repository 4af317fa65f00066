/*
 * Builds the object graph behind each screen. For each activity type there is a chain: the
 * application-wide repository manager feeds a model, the model feeds a presenter, and the
 * presenter fills the activity's injected members. The Builder gathers an ActivityModule and an
 * AppComponent, then the private constructor assigns every provider in initialize followed by
 * initialize2. Each inject overload passes its activity to the matching members injector. The
 * providers are lazy, so no model or presenter exists until the first inject call reaches it, and
 * DoubleCheck keeps most of them for the life of this component instance.
 */
package com.cj.bm.libraryloveclass.di.component;

import android.app.Activity;

import com.cj.bm.libraryloveclass.MainActivity;
import com.cj.bm.libraryloveclass.MainActivity_MembersInjector;
import com.cj.bm.libraryloveclass.di.module.ActivityModule;
import com.cj.bm.libraryloveclass.di.module.ActivityModule_ProvideActivityFactory;
import com.cj.bm.libraryloveclass.mvp.model.AboutUsModel;
import com.cj.bm.libraryloveclass.mvp.model.AboutUsModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.AddChildModel;
import com.cj.bm.libraryloveclass.mvp.model.AddChildModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.AgreeProtocolModel;
import com.cj.bm.libraryloveclass.mvp.model.AgreeProtocolModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.BookClassificationModel;
import com.cj.bm.libraryloveclass.mvp.model.BookClassificationModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.BookDetailModel;
import com.cj.bm.libraryloveclass.mvp.model.BookDetailModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.BookFilterModel;
import com.cj.bm.libraryloveclass.mvp.model.BookFilterModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.BooksListModel;
import com.cj.bm.libraryloveclass.mvp.model.BooksListModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.ChooseCityModel;
import com.cj.bm.libraryloveclass.mvp.model.ChooseCityModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.ClassDetailModel;
import com.cj.bm.libraryloveclass.mvp.model.ClassDetailModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.ClassStatusModel;
import com.cj.bm.libraryloveclass.mvp.model.ClassStatusModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.ClassTestModel;
import com.cj.bm.libraryloveclass.mvp.model.ClassTestModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.ConfirmPayModel;
import com.cj.bm.libraryloveclass.mvp.model.ConfirmPayModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.ConversationModel;
import com.cj.bm.libraryloveclass.mvp.model.ConversationModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.CourseDetailModel;
import com.cj.bm.libraryloveclass.mvp.model.CourseDetailModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.DepositRechargeModel;
import com.cj.bm.libraryloveclass.mvp.model.DepositRechargeModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.FilterAreaModel;
import com.cj.bm.libraryloveclass.mvp.model.FilterAreaModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.FilterModel;
import com.cj.bm.libraryloveclass.mvp.model.FilterModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.ForgotPwdModel;
import com.cj.bm.libraryloveclass.mvp.model.ForgotPwdModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.HelpModel;
import com.cj.bm.libraryloveclass.mvp.model.HelpModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.HistoricalRecordModel;
import com.cj.bm.libraryloveclass.mvp.model.HistoricalRecordModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.HomeworkDetailModel;
import com.cj.bm.libraryloveclass.mvp.model.HomeworkDetailModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.HomeworkIsFinishModel;
import com.cj.bm.libraryloveclass.mvp.model.HomeworkIsFinishModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.LibraryDetailModel;
import com.cj.bm.libraryloveclass.mvp.model.LibraryDetailModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.LoginModel;
import com.cj.bm.libraryloveclass.mvp.model.LoginModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.LookHomeworkDetailModel;
import com.cj.bm.libraryloveclass.mvp.model.LookHomeworkDetailModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.LookHomeworkModel;
import com.cj.bm.libraryloveclass.mvp.model.LookHomeworkModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.MainModel;
import com.cj.bm.libraryloveclass.mvp.model.MainModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.MyApplyModel;
import com.cj.bm.libraryloveclass.mvp.model.MyApplyModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.MyBorrowModel;
import com.cj.bm.libraryloveclass.mvp.model.MyBorrowModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.MyDiscountCouponModel;
import com.cj.bm.libraryloveclass.mvp.model.MyDiscountCouponModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.MyInfoModel;
import com.cj.bm.libraryloveclass.mvp.model.MyInfoModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.MyLoanModel;
import com.cj.bm.libraryloveclass.mvp.model.MyLoanModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.MyOrderModel;
import com.cj.bm.libraryloveclass.mvp.model.MyOrderModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.PayDetailModel;
import com.cj.bm.libraryloveclass.mvp.model.PayDetailModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.PaymentRecordModel;
import com.cj.bm.libraryloveclass.mvp.model.PaymentRecordModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.RegisterModel;
import com.cj.bm.libraryloveclass.mvp.model.RegisterModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.SearchCityModel;
import com.cj.bm.libraryloveclass.mvp.model.SearchCityModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.SettingModel;
import com.cj.bm.libraryloveclass.mvp.model.SettingModel_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.AboutUsPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.AboutUsPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.AddChildPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.AddChildPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.AgreeProtocolPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.AgreeProtocolPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.BookClassificationPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.BookClassificationPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.BookDetailPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.BookDetailPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.BookFilterPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.BookFilterPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.BooksListPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.BooksListPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.ChooseCityPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.ChooseCityPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.ClassDetailPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.ClassDetailPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.ClassStatusPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.ClassStatusPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.ClassTestPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.ClassTestPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.ConfirmPayPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.ConfirmPayPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.ConversationPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.ConversationPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.CourseDetailPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.CourseDetailPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.DepositRechargePresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.DepositRechargePresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.FilterAreaPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.FilterAreaPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.FilterPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.FilterPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.ForgotPwdPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.ForgotPwdPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.HelpPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.HelpPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.HistoricalRecordPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.HistoricalRecordPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.HomeworkDetailPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.HomeworkDetailPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.HomeworkIsFinishPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.HomeworkIsFinishPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.LibraryDetailPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.LibraryDetailPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.LoginPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.LoginPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.LookHomeworkDetailPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.LookHomeworkDetailPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.LookHomeworkPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.LookHomeworkPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.MainPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.MainPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.MyApplyPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.MyApplyPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.MyBorrowPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.MyBorrowPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.MyDiscountCouponPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.MyDiscountCouponPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.MyInfoPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.MyInfoPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.MyLoanPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.MyLoanPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.MyOrderPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.MyOrderPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.PayDetailPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.PayDetailPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.PaymentRecordPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.PaymentRecordPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.RegisterPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.RegisterPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.SearchCityPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.SearchCityPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.SettingPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.SettingPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.ui.activity.AboutUsActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.AboutUsActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.AddChildActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.AddChildActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.AgreeProtocolActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.AgreeProtocolActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookClassificationActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookClassificationActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookDetailActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookFilterActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookFilterActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BooksListActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BooksListActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ChooseCityActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ChooseCityActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ClassDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ClassDetailActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ClassStatusActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ClassStatusActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ClassTestActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ClassTestActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ConfirmPayActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ConfirmPayActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ConversationActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ConversationActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.CourseDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.CourseDetailActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.DepositRechargeActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.DepositRechargeActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.FilterActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.FilterActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.FilterAreaActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.FilterAreaActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ForgotPwdActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ForgotPwdActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HelpActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HelpActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HistoricalRecordActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HistoricalRecordActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HomeworkDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HomeworkDetailActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HomeworkIsFinishActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HomeworkIsFinishActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LibraryDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LibraryDetailActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LoginActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LoginActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LookHomeworkActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LookHomeworkActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LookHomeworkDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LookHomeworkDetailActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyApplyActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyApplyActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyBorrowActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyBorrowActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyDiscountCouponActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyDiscountCouponActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyInfoActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyInfoActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyLoanActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyLoanActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyOrderActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyOrderActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.PayDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.PayDetailActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.PaymentRecordActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.PaymentRecordActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.RegisterActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.RegisterActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SearchActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SearchActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SearchCityActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SearchCityActivity_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SettingActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SettingActivity_MembersInjector;
import com.cj.jcore.di.component.AppComponent;
import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent with one provider per model and presenter and one members injector
 * per activity type. Every field is private and is assigned once during construction, so the
 * fields act as final afterwards. Each component instance keeps its own caches, so two components
 * from separate build() calls share nothing except whatever their AppComponent returns.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Supplies the Activity from the ActivityModule's provide method through a DoubleCheck wrapper,
   * so the module is asked once per component and later calls return that same object. Within this
   * class only getActivity reads it, and none of the model or presenter chains below depend on it.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Bridges the AppComponent into this graph. It keeps no cache of its own, so every get() asks
   * the AppComponent again. Any reuse of the returned manager comes from the model providers that
   * wrap their factories in DoubleCheck and therefore request it once each.
   */
  private Provider<IRepositoryManager> getRepositoryManagerProvider;

  /**
   * Starts the first per-screen triple: a model provider fed by the repository manager, a
   * presenter provider fed by that model provider, and a members injector fed by that presenter
   * provider. The same three-field shape repeats for each screen below, apart from the exceptions
   * noted at those fields.
   */
  private Provider<MainModel> mainModelProvider;

  /**
   * Holds the cached MainPresenter, so every MainActivity injected through the same component
   * receives the same presenter object rather than a new one.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Carries mainPresenterProvider into a MainActivity's injected members whenever
   * inject(MainActivity) runs. It holds the provider itself, so creating this injector builds no
   * presenter.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Its cache is separate from mainModelProvider's even though both draw on the same repository
   * manager source. Whether the two models end up sharing a manager object depends only on what
   * the AppComponent returns.
   */
  private Provider<LibraryDetailModel> libraryDetailModelProvider;

  private Provider<LibraryDetailPresenter> libraryDetailPresenterProvider;

  /**
   * Like every members injector here, it is not wrapped or cached. It is a stateless bridge that
   * pulls from its cached presenter provider each time it injects.
   */
  private MembersInjector<LibraryDetailActivity> libraryDetailActivityMembersInjector;

  private Provider<MyInfoModel> myInfoModelProvider;

  private Provider<MyInfoPresenter> myInfoPresenterProvider;

  private MembersInjector<MyInfoActivity> myInfoActivityMembersInjector;

  private Provider<DepositRechargeModel> depositRechargeModelProvider;

  private Provider<DepositRechargePresenter> depositRechargePresenterProvider;

  private MembersInjector<DepositRechargeActivity> depositRechargeActivityMembersInjector;

  private Provider<MyLoanModel> myLoanModelProvider;

  private Provider<MyLoanPresenter> myLoanPresenterProvider;

  private MembersInjector<MyLoanActivity> myLoanActivityMembersInjector;

  private Provider<BookClassificationModel> bookClassificationModelProvider;

  private Provider<BookClassificationPresenter> bookClassificationPresenterProvider;

  private MembersInjector<BookClassificationActivity> bookClassificationActivityMembersInjector;

  /**
   * Feeds booksListPresenterProvider only. Because that presenter is shared by two activity types,
   * this model also ends up serving both BooksListActivity and SearchActivity on one component.
   */
  private Provider<BooksListModel> booksListModelProvider;

  /**
   * Read by two members injectors, booksListActivityMembersInjector and
   * searchActivityMembersInjector. Within one component, a BooksListActivity and a SearchActivity
   * therefore both receive the single cached BooksListPresenter.
   */
  private Provider<BooksListPresenter> booksListPresenterProvider;

  /**
   * Injects BooksListActivity from the shared presenter above. Changing how that provider is built
   * affects SearchActivity as well.
   */
  private MembersInjector<BooksListActivity> booksListActivityMembersInjector;

  private Provider<BookDetailModel> bookDetailModelProvider;

  private Provider<BookDetailPresenter> bookDetailPresenterProvider;

  private MembersInjector<BookDetailActivity> bookDetailActivityMembersInjector;

  private Provider<HistoricalRecordModel> historicalRecordModelProvider;

  private Provider<HistoricalRecordPresenter> historicalRecordPresenterProvider;

  private MembersInjector<HistoricalRecordActivity> historicalRecordActivityMembersInjector;

  private Provider<RegisterModel> registerModelProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<AboutUsModel> aboutUsModelProvider;

  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<ForgotPwdModel> forgotPwdModelProvider;

  private Provider<ForgotPwdPresenter> forgotPwdPresenterProvider;

  private MembersInjector<ForgotPwdActivity> forgotPwdActivityMembersInjector;

  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private Provider<FilterModel> filterModelProvider;

  private Provider<FilterPresenter> filterPresenterProvider;

  private MembersInjector<FilterActivity> filterActivityMembersInjector;

  /**
   * Declared like the other model providers, but initialize assigns it the bare
   * MyBorrowModel_Factory with no DoubleCheck wrapper, so this component keeps no MyBorrowModel of
   * its own.
   */
  private Provider<MyBorrowModel> myBorrowModelProvider;

  /**
   * Cached in the usual way even though its model provider is not. The presenter therefore fixes
   * which MyBorrowModel it was built with.
   */
  private Provider<MyBorrowPresenter> myBorrowPresenterProvider;

  private MembersInjector<MyBorrowActivity> myBorrowActivityMembersInjector;

  private Provider<AgreeProtocolModel> agreeProtocolModelProvider;

  private Provider<AgreeProtocolPresenter> agreeProtocolPresenterProvider;

  private MembersInjector<AgreeProtocolActivity> agreeProtocolActivityMembersInjector;

  private Provider<ConversationModel> conversationModelProvider;

  private Provider<ConversationPresenter> conversationPresenterProvider;

  private MembersInjector<ConversationActivity> conversationActivityMembersInjector;

  private Provider<ClassStatusModel> classStatusModelProvider;

  private Provider<ClassStatusPresenter> classStatusPresenterProvider;

  private MembersInjector<ClassStatusActivity> classStatusActivityMembersInjector;

  private Provider<HomeworkDetailModel> homeworkDetailModelProvider;

  private Provider<HomeworkDetailPresenter> homeworkDetailPresenterProvider;

  private MembersInjector<HomeworkDetailActivity> homeworkDetailActivityMembersInjector;

  private Provider<CourseDetailModel> courseDetailModelProvider;

  private Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  private MembersInjector<CourseDetailActivity> courseDetailActivityMembersInjector;

  private Provider<ConfirmPayModel> confirmPayModelProvider;

  private Provider<ConfirmPayPresenter> confirmPayPresenterProvider;

  private MembersInjector<ConfirmPayActivity> confirmPayActivityMembersInjector;

  private Provider<PayDetailModel> payDetailModelProvider;

  private Provider<PayDetailPresenter> payDetailPresenterProvider;

  private MembersInjector<PayDetailActivity> payDetailActivityMembersInjector;

  private Provider<MyDiscountCouponModel> myDiscountCouponModelProvider;

  private Provider<MyDiscountCouponPresenter> myDiscountCouponPresenterProvider;

  private MembersInjector<MyDiscountCouponActivity> myDiscountCouponActivityMembersInjector;

  private Provider<MyOrderModel> myOrderModelProvider;

  private Provider<MyOrderPresenter> myOrderPresenterProvider;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  /**
   * Like myBorrowModelProvider, it is assigned without a DoubleCheck wrapper, so each get() goes
   * straight to MyApplyModel_Factory.
   */
  private Provider<MyApplyModel> myApplyModelProvider;

  private Provider<MyApplyPresenter> myApplyPresenterProvider;

  private MembersInjector<MyApplyActivity> myApplyActivityMembersInjector;

  private Provider<FilterAreaModel> filterAreaModelProvider;

  private Provider<FilterAreaPresenter> filterAreaPresenterProvider;

  private MembersInjector<FilterAreaActivity> filterAreaActivityMembersInjector;

  /**
   * The only activity injector with no model or presenter field of its own. It is built from
   * booksListPresenterProvider rather than from a search-specific chain.
   */
  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private Provider<AddChildModel> addChildModelProvider;

  private Provider<AddChildPresenter> addChildPresenterProvider;

  private MembersInjector<AddChildActivity> addChildActivityMembersInjector;

  private Provider<HelpModel> helpModelProvider;

  private Provider<HelpPresenter> helpPresenterProvider;

  private MembersInjector<HelpActivity> helpActivityMembersInjector;

  private Provider<PaymentRecordModel> paymentRecordModelProvider;

  private Provider<PaymentRecordPresenter> paymentRecordPresenterProvider;

  private MembersInjector<PaymentRecordActivity> paymentRecordActivityMembersInjector;

  private Provider<ClassDetailModel> classDetailModelProvider;

  private Provider<ClassDetailPresenter> classDetailPresenterProvider;

  private MembersInjector<ClassDetailActivity> classDetailActivityMembersInjector;

  private Provider<HomeworkIsFinishModel> homeworkIsFinishModelProvider;

  private Provider<HomeworkIsFinishPresenter> homeworkIsFinishPresenterProvider;

  private MembersInjector<HomeworkIsFinishActivity> homeworkIsFinishActivityMembersInjector;

  /**
   * Assigned as the last statement of initialize, while the presenter and injector that read it
   * are assigned in initialize2. Because of this split, the two initialization methods must run in
   * their current order.
   */
  private Provider<BookFilterModel> bookFilterModelProvider;

  private Provider<BookFilterPresenter> bookFilterPresenterProvider;

  private MembersInjector<BookFilterActivity> bookFilterActivityMembersInjector;

  private Provider<LookHomeworkModel> lookHomeworkModelProvider;

  private Provider<LookHomeworkPresenter> lookHomeworkPresenterProvider;

  private MembersInjector<LookHomeworkActivity> lookHomeworkActivityMembersInjector;

  private Provider<ClassTestModel> classTestModelProvider;

  private Provider<ClassTestPresenter> classTestPresenterProvider;

  private MembersInjector<ClassTestActivity> classTestActivityMembersInjector;

  private Provider<LookHomeworkDetailModel> lookHomeworkDetailModelProvider;

  private Provider<LookHomeworkDetailPresenter> lookHomeworkDetailPresenterProvider;

  private MembersInjector<LookHomeworkDetailActivity> lookHomeworkDetailActivityMembersInjector;

  private Provider<ChooseCityModel> chooseCityModelProvider;

  private Provider<ChooseCityPresenter> chooseCityPresenterProvider;

  private MembersInjector<ChooseCityActivity> chooseCityActivityMembersInjector;

  private Provider<SearchCityModel> searchCityModelProvider;

  private Provider<SearchCityPresenter> searchCityPresenterProvider;

  private MembersInjector<SearchCityActivity> searchCityActivityMembersInjector;

  /**
   * Private, so a component can only come from Builder.build(), which has already rejected a
   * missing ActivityModule or AppComponent before this runs.
   */
  private DaggerActivityComponent(Builder builder) {
    // Checked only when Java assertions are enabled. Otherwise a null builder would fail with a
    // NullPointerException at the first builder field read in initialize.
    assert builder != null;
    // Assigns the first part of the graph, including getRepositoryManagerProvider, which every
    // model provider in both methods reads.
    initialize(builder);
    // Must run after initialize. Its first statement reads bookFilterModelProvider, which
    // initialize assigns last, so swapping the two calls would hand BookFilterPresenter_Factory a
    // null provider.
    initialize2(builder);
  }

  /**
   * Entry point for creating a component: set activityModule and appComponent on the returned
   * Builder, then call build(). A Builder can build more than once, and each build yields a fresh
   * component with empty caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires providers in dependency order. A factory's create receives the field's current value, so
   * a provider must be assigned before any later statement passes it on; otherwise the still-null
   * field would be captured as null. This method only assigns fields; no model, presenter or
   * activity is constructed while it runs.
   */
  private void initialize(final Builder builder) {
    // The factory receives the module reference read from the builder at this moment. The
    // DoubleCheck wrapper then makes the provided activity a per-component single instance.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // An anonymous provider is used here because the repository manager comes from a method on
    // another component, not from a module in this graph.
    this.getRepositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          // Copies the AppComponent out of the builder during construction. Calling
          // appComponent(...) on the same Builder afterwards therefore changes only components
          // built later, not this one.
          private final AppComponent appComponent = builder.appComponent;

          // Calls through to the AppComponent on every request, with no caching. A null result
          // becomes a NullPointerException carrying the message below, so null is never passed on
          // to a model factory.
          @Override
          public IRepositoryManager get() {
            // If getRepositoryManager() throws or returns null, the error surfaces from the first
            // inject call that needs a model. The wrapping DoubleCheck stores nothing on failure,
            // so the next inject call tries the whole chain again.
            return Preconditions.checkNotNull(
                appComponent.getRepositoryManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Because of the DoubleCheck wrapper, the repository manager is requested for MainModel once,
    // on first construction, and the model is reused after that. The no-op members injector means
    // nothing is applied to the model after its factory creates it.
    this.mainModelProvider =
        DoubleCheck.provider(
            MainModel_Factory.create(
                MembersInjectors.<MainModel>noOp(), getRepositoryManagerProvider));
    // Trace of the first inject(MainActivity): the injector calls get() here, and DoubleCheck
    // finds no cached value, so it runs MainPresenter_Factory. That factory takes its model from
    // mainModelProvider, whose DoubleCheck runs MainModel_Factory. That factory asks
    // getRepositoryManagerProvider, which calls the AppComponent. A second inject on the same
    // component stops at this DoubleCheck and gets the cached presenter.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                MembersInjectors.<MainPresenter>noOp(), mainModelProvider));
    // Holds the presenter provider rather than a presenter, so creating the injector builds
    // nothing. The presenter is only fetched when injectMembers runs on an activity.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainPresenterProvider);
    // Same three-step chain for LibraryDetailActivity. The model and presenter are cached
    // independently of the MainActivity chain above, so building one chain never forces the other.
    this.libraryDetailModelProvider =
        DoubleCheck.provider(
            LibraryDetailModel_Factory.create(
                MembersInjectors.<LibraryDetailModel>noOp(), getRepositoryManagerProvider));
    // DoubleCheck uses double-checked locking, so even if two threads call get() at the same time
    // on first use, only one LibraryDetailPresenter is kept for this component.
    this.libraryDetailPresenterProvider =
        DoubleCheck.provider(
            LibraryDetailPresenter_Factory.create(
                MembersInjectors.<LibraryDetailPresenter>noOp(), libraryDetailModelProvider));
    this.libraryDetailActivityMembersInjector =
        LibraryDetailActivity_MembersInjector.create(libraryDetailPresenterProvider);
    // MyInfo chain: model from the repository manager, presenter from the model, injector from the
    // presenter. Each step is cached except the injector, which only forwards.
    this.myInfoModelProvider =
        DoubleCheck.provider(
            MyInfoModel_Factory.create(
                MembersInjectors.<MyInfoModel>noOp(), getRepositoryManagerProvider));
    this.myInfoPresenterProvider =
        DoubleCheck.provider(
            MyInfoPresenter_Factory.create(
                MembersInjectors.<MyInfoPresenter>noOp(), myInfoModelProvider));
    this.myInfoActivityMembersInjector =
        MyInfoActivity_MembersInjector.create(myInfoPresenterProvider);
    // DepositRecharge chain. Because the model sits behind its own DoubleCheck, the repository
    // manager is fetched once for it, no matter how many times the presenter factory might be run.
    this.depositRechargeModelProvider =
        DoubleCheck.provider(
            DepositRechargeModel_Factory.create(
                MembersInjectors.<DepositRechargeModel>noOp(), getRepositoryManagerProvider));
    this.depositRechargePresenterProvider =
        DoubleCheck.provider(
            DepositRechargePresenter_Factory.create(
                MembersInjectors.<DepositRechargePresenter>noOp(), depositRechargeModelProvider));
    this.depositRechargeActivityMembersInjector =
        DepositRechargeActivity_MembersInjector.create(depositRechargePresenterProvider);
    // MyLoan chain, built the same way. Nothing in it runs until inject(MyLoanActivity) is first
    // called on this component.
    this.myLoanModelProvider =
        DoubleCheck.provider(
            MyLoanModel_Factory.create(
                MembersInjectors.<MyLoanModel>noOp(), getRepositoryManagerProvider));
    this.myLoanPresenterProvider =
        DoubleCheck.provider(
            MyLoanPresenter_Factory.create(
                MembersInjectors.<MyLoanPresenter>noOp(), myLoanModelProvider));
    this.myLoanActivityMembersInjector =
        MyLoanActivity_MembersInjector.create(myLoanPresenterProvider);
    // BookClassification chain. Its model receives only the repository manager provider, so its
    // one dependency from outside this graph is the AppComponent.
    this.bookClassificationModelProvider =
        DoubleCheck.provider(
            BookClassificationModel_Factory.create(
                MembersInjectors.<BookClassificationModel>noOp(), getRepositoryManagerProvider));
    // The presenter's factory receives the model provider rather than a model, so this statement
    // constructs neither object. The model is built only when the presenter first is.
    this.bookClassificationPresenterProvider =
        DoubleCheck.provider(
            BookClassificationPresenter_Factory.create(
                MembersInjectors.<BookClassificationPresenter>noOp(),
                bookClassificationModelProvider));
    // Hands BookClassificationActivity the cached presenter above, so every such activity injected
    // through one component shares it.
    this.bookClassificationActivityMembersInjector =
        BookClassificationActivity_MembersInjector.create(bookClassificationPresenterProvider);
    // BooksList model, reached through two activity types because its presenter provider is
    // shared. It is still created only once per component thanks to its own DoubleCheck.
    this.booksListModelProvider =
        DoubleCheck.provider(
            BooksListModel_Factory.create(
                MembersInjectors.<BooksListModel>noOp(), getRepositoryManagerProvider));
    this.booksListPresenterProvider =
        DoubleCheck.provider(
            BooksListPresenter_Factory.create(
                MembersInjectors.<BooksListPresenter>noOp(), booksListModelProvider));
    // The same BooksListPresenter that reaches BooksListActivity through this injector is also
    // given to SearchActivity by searchActivityMembersInjector, which is assigned further down in
    // this method.
    this.booksListActivityMembersInjector =
        BooksListActivity_MembersInjector.create(booksListPresenterProvider);
    this.bookDetailModelProvider =
        DoubleCheck.provider(
            BookDetailModel_Factory.create(
                MembersInjectors.<BookDetailModel>noOp(), getRepositoryManagerProvider));
    this.bookDetailPresenterProvider =
        DoubleCheck.provider(
            BookDetailPresenter_Factory.create(
                MembersInjectors.<BookDetailPresenter>noOp(), bookDetailModelProvider));
    this.bookDetailActivityMembersInjector =
        BookDetailActivity_MembersInjector.create(bookDetailPresenterProvider);
    this.historicalRecordModelProvider =
        DoubleCheck.provider(
            HistoricalRecordModel_Factory.create(
                MembersInjectors.<HistoricalRecordModel>noOp(), getRepositoryManagerProvider));
    this.historicalRecordPresenterProvider =
        DoubleCheck.provider(
            HistoricalRecordPresenter_Factory.create(
                MembersInjectors.<HistoricalRecordPresenter>noOp(), historicalRecordModelProvider));
    this.historicalRecordActivityMembersInjector =
        HistoricalRecordActivity_MembersInjector.create(historicalRecordPresenterProvider);
    // Register chain, same shape. The model provider must be assigned before the presenter
    // statement below, which captures its current value.
    this.registerModelProvider =
        DoubleCheck.provider(
            RegisterModel_Factory.create(
                MembersInjectors.<RegisterModel>noOp(), getRepositoryManagerProvider));
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(
                MembersInjectors.<RegisterPresenter>noOp(), registerModelProvider));
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(registerPresenterProvider);
    this.aboutUsModelProvider =
        DoubleCheck.provider(
            AboutUsModel_Factory.create(
                MembersInjectors.<AboutUsModel>noOp(), getRepositoryManagerProvider));
    this.aboutUsPresenterProvider =
        DoubleCheck.provider(
            AboutUsPresenter_Factory.create(
                MembersInjectors.<AboutUsPresenter>noOp(), aboutUsModelProvider));
    this.aboutUsActivityMembersInjector =
        AboutUsActivity_MembersInjector.create(aboutUsPresenterProvider);
    // Login chain. As with the other models, a failure to obtain the repository manager appears
    // only when inject(LoginActivity) first runs, not while this line executes.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModel_Factory.create(
                MembersInjectors.<LoginModel>noOp(), getRepositoryManagerProvider));
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                MembersInjectors.<LoginPresenter>noOp(), loginModelProvider));
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);
    this.forgotPwdModelProvider =
        DoubleCheck.provider(
            ForgotPwdModel_Factory.create(
                MembersInjectors.<ForgotPwdModel>noOp(), getRepositoryManagerProvider));
    this.forgotPwdPresenterProvider =
        DoubleCheck.provider(
            ForgotPwdPresenter_Factory.create(
                MembersInjectors.<ForgotPwdPresenter>noOp(), forgotPwdModelProvider));
    this.forgotPwdActivityMembersInjector =
        ForgotPwdActivity_MembersInjector.create(forgotPwdPresenterProvider);
    this.settingModelProvider =
        DoubleCheck.provider(
            SettingModel_Factory.create(
                MembersInjectors.<SettingModel>noOp(), getRepositoryManagerProvider));
    this.settingPresenterProvider =
        DoubleCheck.provider(
            SettingPresenter_Factory.create(
                MembersInjectors.<SettingPresenter>noOp(), settingModelProvider));
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(settingPresenterProvider);
    this.filterModelProvider =
        DoubleCheck.provider(
            FilterModel_Factory.create(
                MembersInjectors.<FilterModel>noOp(), getRepositoryManagerProvider));
    this.filterPresenterProvider =
        DoubleCheck.provider(
            FilterPresenter_Factory.create(
                MembersInjectors.<FilterPresenter>noOp(), filterModelProvider));
    this.filterActivityMembersInjector =
        FilterActivity_MembersInjector.create(filterPresenterProvider);
    // Unlike most model providers, this is the factory itself with no DoubleCheck. Each get() on
    // it goes straight to MyBorrowModel_Factory, and this component stores no MyBorrowModel. In
    // this class its only reader is the presenter factory below, whose result is cached.
    this.myBorrowModelProvider =
        MyBorrowModel_Factory.create(
            MembersInjectors.<MyBorrowModel>noOp(), getRepositoryManagerProvider);
    // Cached even though its model provider is not. Once the first MyBorrowPresenter exists, later
    // injections on this component reuse it without running MyBorrowPresenter_Factory again.
    this.myBorrowPresenterProvider =
        DoubleCheck.provider(
            MyBorrowPresenter_Factory.create(
                MembersInjectors.<MyBorrowPresenter>noOp(), myBorrowModelProvider));
    // Gives MyBorrowActivity the cached presenter above. Which MyBorrowModel that presenter uses
    // is fixed when the presenter is first built.
    this.myBorrowActivityMembersInjector =
        MyBorrowActivity_MembersInjector.create(myBorrowPresenterProvider);
    this.agreeProtocolModelProvider =
        DoubleCheck.provider(
            AgreeProtocolModel_Factory.create(
                MembersInjectors.<AgreeProtocolModel>noOp(), getRepositoryManagerProvider));
    this.agreeProtocolPresenterProvider =
        DoubleCheck.provider(
            AgreeProtocolPresenter_Factory.create(
                MembersInjectors.<AgreeProtocolPresenter>noOp(), agreeProtocolModelProvider));
    this.agreeProtocolActivityMembersInjector =
        AgreeProtocolActivity_MembersInjector.create(agreeProtocolPresenterProvider);
    this.conversationModelProvider =
        DoubleCheck.provider(
            ConversationModel_Factory.create(
                MembersInjectors.<ConversationModel>noOp(), getRepositoryManagerProvider));
    this.conversationPresenterProvider =
        DoubleCheck.provider(
            ConversationPresenter_Factory.create(
                MembersInjectors.<ConversationPresenter>noOp(), conversationModelProvider));
    this.conversationActivityMembersInjector =
        ConversationActivity_MembersInjector.create(conversationPresenterProvider);
    this.classStatusModelProvider =
        DoubleCheck.provider(
            ClassStatusModel_Factory.create(
                MembersInjectors.<ClassStatusModel>noOp(), getRepositoryManagerProvider));
    this.classStatusPresenterProvider =
        DoubleCheck.provider(
            ClassStatusPresenter_Factory.create(
                MembersInjectors.<ClassStatusPresenter>noOp(), classStatusModelProvider));
    this.classStatusActivityMembersInjector =
        ClassStatusActivity_MembersInjector.create(classStatusPresenterProvider);
    this.homeworkDetailModelProvider =
        DoubleCheck.provider(
            HomeworkDetailModel_Factory.create(
                MembersInjectors.<HomeworkDetailModel>noOp(), getRepositoryManagerProvider));
    this.homeworkDetailPresenterProvider =
        DoubleCheck.provider(
            HomeworkDetailPresenter_Factory.create(
                MembersInjectors.<HomeworkDetailPresenter>noOp(), homeworkDetailModelProvider));
    this.homeworkDetailActivityMembersInjector =
        HomeworkDetailActivity_MembersInjector.create(homeworkDetailPresenterProvider);
    this.courseDetailModelProvider =
        DoubleCheck.provider(
            CourseDetailModel_Factory.create(
                MembersInjectors.<CourseDetailModel>noOp(), getRepositoryManagerProvider));
    this.courseDetailPresenterProvider =
        DoubleCheck.provider(
            CourseDetailPresenter_Factory.create(
                MembersInjectors.<CourseDetailPresenter>noOp(), courseDetailModelProvider));
    this.courseDetailActivityMembersInjector =
        CourseDetailActivity_MembersInjector.create(courseDetailPresenterProvider);
    this.confirmPayModelProvider =
        DoubleCheck.provider(
            ConfirmPayModel_Factory.create(
                MembersInjectors.<ConfirmPayModel>noOp(), getRepositoryManagerProvider));
    this.confirmPayPresenterProvider =
        DoubleCheck.provider(
            ConfirmPayPresenter_Factory.create(
                MembersInjectors.<ConfirmPayPresenter>noOp(), confirmPayModelProvider));
    this.confirmPayActivityMembersInjector =
        ConfirmPayActivity_MembersInjector.create(confirmPayPresenterProvider);
    this.payDetailModelProvider =
        DoubleCheck.provider(
            PayDetailModel_Factory.create(
                MembersInjectors.<PayDetailModel>noOp(), getRepositoryManagerProvider));
    this.payDetailPresenterProvider =
        DoubleCheck.provider(
            PayDetailPresenter_Factory.create(
                MembersInjectors.<PayDetailPresenter>noOp(), payDetailModelProvider));
    this.payDetailActivityMembersInjector =
        PayDetailActivity_MembersInjector.create(payDetailPresenterProvider);
    this.myDiscountCouponModelProvider =
        DoubleCheck.provider(
            MyDiscountCouponModel_Factory.create(
                MembersInjectors.<MyDiscountCouponModel>noOp(), getRepositoryManagerProvider));
    this.myDiscountCouponPresenterProvider =
        DoubleCheck.provider(
            MyDiscountCouponPresenter_Factory.create(
                MembersInjectors.<MyDiscountCouponPresenter>noOp(), myDiscountCouponModelProvider));
    this.myDiscountCouponActivityMembersInjector =
        MyDiscountCouponActivity_MembersInjector.create(myDiscountCouponPresenterProvider);
    this.myOrderModelProvider =
        DoubleCheck.provider(
            MyOrderModel_Factory.create(
                MembersInjectors.<MyOrderModel>noOp(), getRepositoryManagerProvider));
    this.myOrderPresenterProvider =
        DoubleCheck.provider(
            MyOrderPresenter_Factory.create(
                MembersInjectors.<MyOrderPresenter>noOp(), myOrderModelProvider));
    this.myOrderActivityMembersInjector =
        MyOrderActivity_MembersInjector.create(myOrderPresenterProvider);
    // The second model provider assigned without DoubleCheck. As with myBorrowModelProvider, there
    // is no component-level cache for it, and its only reader here is the cached presenter below.
    this.myApplyModelProvider =
        MyApplyModel_Factory.create(
            MembersInjectors.<MyApplyModel>noOp(), getRepositoryManagerProvider);
    // Caching happens at the presenter level for this screen. Repeated inject(MyApplyActivity)
    // calls on one component reuse a single presenter.
    this.myApplyPresenterProvider =
        DoubleCheck.provider(
            MyApplyPresenter_Factory.create(
                MembersInjectors.<MyApplyPresenter>noOp(), myApplyModelProvider));
    this.myApplyActivityMembersInjector =
        MyApplyActivity_MembersInjector.create(myApplyPresenterProvider);
    this.filterAreaModelProvider =
        DoubleCheck.provider(
            FilterAreaModel_Factory.create(
                MembersInjectors.<FilterAreaModel>noOp(), getRepositoryManagerProvider));
    this.filterAreaPresenterProvider =
        DoubleCheck.provider(
            FilterAreaPresenter_Factory.create(
                MembersInjectors.<FilterAreaPresenter>noOp(), filterAreaModelProvider));
    this.filterAreaActivityMembersInjector =
        FilterAreaActivity_MembersInjector.create(filterAreaPresenterProvider);
    // Reuses booksListPresenterProvider, assigned earlier in this method, so SearchActivity
    // receives BooksListPresenter. Moving this line above that assignment would capture null.
    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(booksListPresenterProvider);
    // AddChild chain, back to the usual pattern of a cached model feeding a cached presenter.
    this.addChildModelProvider =
        DoubleCheck.provider(
            AddChildModel_Factory.create(
                MembersInjectors.<AddChildModel>noOp(), getRepositoryManagerProvider));
    this.addChildPresenterProvider =
        DoubleCheck.provider(
            AddChildPresenter_Factory.create(
                MembersInjectors.<AddChildPresenter>noOp(), addChildModelProvider));
    this.addChildActivityMembersInjector =
        AddChildActivity_MembersInjector.create(addChildPresenterProvider);
    this.helpModelProvider =
        DoubleCheck.provider(
            HelpModel_Factory.create(
                MembersInjectors.<HelpModel>noOp(), getRepositoryManagerProvider));
    this.helpPresenterProvider =
        DoubleCheck.provider(
            HelpPresenter_Factory.create(
                MembersInjectors.<HelpPresenter>noOp(), helpModelProvider));
    this.helpActivityMembersInjector =
        HelpActivity_MembersInjector.create(helpPresenterProvider);
    this.paymentRecordModelProvider =
        DoubleCheck.provider(
            PaymentRecordModel_Factory.create(
                MembersInjectors.<PaymentRecordModel>noOp(), getRepositoryManagerProvider));
    this.paymentRecordPresenterProvider =
        DoubleCheck.provider(
            PaymentRecordPresenter_Factory.create(
                MembersInjectors.<PaymentRecordPresenter>noOp(), paymentRecordModelProvider));
    this.paymentRecordActivityMembersInjector =
        PaymentRecordActivity_MembersInjector.create(paymentRecordPresenterProvider);
    this.classDetailModelProvider =
        DoubleCheck.provider(
            ClassDetailModel_Factory.create(
                MembersInjectors.<ClassDetailModel>noOp(), getRepositoryManagerProvider));
    this.classDetailPresenterProvider =
        DoubleCheck.provider(
            ClassDetailPresenter_Factory.create(
                MembersInjectors.<ClassDetailPresenter>noOp(), classDetailModelProvider));
    this.classDetailActivityMembersInjector =
        ClassDetailActivity_MembersInjector.create(classDetailPresenterProvider);
    this.homeworkIsFinishModelProvider =
        DoubleCheck.provider(
            HomeworkIsFinishModel_Factory.create(
                MembersInjectors.<HomeworkIsFinishModel>noOp(), getRepositoryManagerProvider));
    this.homeworkIsFinishPresenterProvider =
        DoubleCheck.provider(
            HomeworkIsFinishPresenter_Factory.create(
                MembersInjectors.<HomeworkIsFinishPresenter>noOp(),
                homeworkIsFinishModelProvider));
    this.homeworkIsFinishActivityMembersInjector =
        HomeworkIsFinishActivity_MembersInjector.create(homeworkIsFinishPresenterProvider);
    // The last statement of initialize. The BookFilter presenter and injector that depend on it
    // are assigned at the start of initialize2, which is why that method must run second.
    this.bookFilterModelProvider =
        DoubleCheck.provider(
            BookFilterModel_Factory.create(
                MembersInjectors.<BookFilterModel>noOp(), getRepositoryManagerProvider));
  }

  /**
   * Continues the wiring with the remaining screens. It reads fields that initialize has already
   * assigned, namely getRepositoryManagerProvider and bookFilterModelProvider, so it must not run
   * first.
   */
  private void initialize2(final Builder builder) {
    // Reads bookFilterModelProvider, the one provider whose model is assigned in the other
    // initialization method.
    this.bookFilterPresenterProvider =
        DoubleCheck.provider(
            BookFilterPresenter_Factory.create(
                MembersInjectors.<BookFilterPresenter>noOp(), bookFilterModelProvider));
    this.bookFilterActivityMembersInjector =
        BookFilterActivity_MembersInjector.create(bookFilterPresenterProvider);
    // LookHomework chain. Its model draws on the shared getRepositoryManagerProvider assigned in
    // initialize.
    this.lookHomeworkModelProvider =
        DoubleCheck.provider(
            LookHomeworkModel_Factory.create(
                MembersInjectors.<LookHomeworkModel>noOp(), getRepositoryManagerProvider));
    this.lookHomeworkPresenterProvider =
        DoubleCheck.provider(
            LookHomeworkPresenter_Factory.create(
                MembersInjectors.<LookHomeworkPresenter>noOp(), lookHomeworkModelProvider));
    this.lookHomeworkActivityMembersInjector =
        LookHomeworkActivity_MembersInjector.create(lookHomeworkPresenterProvider);
    this.classTestModelProvider =
        DoubleCheck.provider(
            ClassTestModel_Factory.create(
                MembersInjectors.<ClassTestModel>noOp(), getRepositoryManagerProvider));
    this.classTestPresenterProvider =
        DoubleCheck.provider(
            ClassTestPresenter_Factory.create(
                MembersInjectors.<ClassTestPresenter>noOp(), classTestModelProvider));
    this.classTestActivityMembersInjector =
        ClassTestActivity_MembersInjector.create(classTestPresenterProvider);
    // LookHomeworkDetail chain, cached independently of the LookHomework chain above. The two
    // screens never share a model or presenter.
    this.lookHomeworkDetailModelProvider =
        DoubleCheck.provider(
            LookHomeworkDetailModel_Factory.create(
                MembersInjectors.<LookHomeworkDetailModel>noOp(), getRepositoryManagerProvider));
    this.lookHomeworkDetailPresenterProvider =
        DoubleCheck.provider(
            LookHomeworkDetailPresenter_Factory.create(
                MembersInjectors.<LookHomeworkDetailPresenter>noOp(),
                lookHomeworkDetailModelProvider));
    this.lookHomeworkDetailActivityMembersInjector =
        LookHomeworkDetailActivity_MembersInjector.create(lookHomeworkDetailPresenterProvider);
    this.chooseCityModelProvider =
        DoubleCheck.provider(
            ChooseCityModel_Factory.create(
                MembersInjectors.<ChooseCityModel>noOp(), getRepositoryManagerProvider));
    this.chooseCityPresenterProvider =
        DoubleCheck.provider(
            ChooseCityPresenter_Factory.create(
                MembersInjectors.<ChooseCityPresenter>noOp(), chooseCityModelProvider));
    this.chooseCityActivityMembersInjector =
        ChooseCityActivity_MembersInjector.create(chooseCityPresenterProvider);
    this.searchCityModelProvider =
        DoubleCheck.provider(
            SearchCityModel_Factory.create(
                MembersInjectors.<SearchCityModel>noOp(), getRepositoryManagerProvider));
    this.searchCityPresenterProvider =
        DoubleCheck.provider(
            SearchCityPresenter_Factory.create(
                MembersInjectors.<SearchCityPresenter>noOp(), searchCityModelProvider));
    // The last assignment. Once it returns, construction is complete and every inject overload has
    // a non-null injector.
    this.searchCityActivityMembersInjector =
        SearchCityActivity_MembersInjector.create(searchCityPresenterProvider);
  }

  /**
   * Exposes the module's activity through the cached provider. The first call runs the module's
   * provide method, and later calls on this component return that same object.
   */
  @Override
  public Activity getActivity() {
    // If the module's provide method throws, nothing is cached, so the next call runs it again.
    return provideActivityProvider.get();
  }

  /**
   * The first call on a component builds the main presenter and model and fetches the repository
   * manager. Later calls on the same component reuse the cached presenter.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The injector pulls from the cached LibraryDetailPresenter, so repeated injections on one
   * component all receive the same instance.
   */
  @Override
  public void inject(LibraryDetailActivity activity) {
    libraryDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyInfoActivity activity) {
    myInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DepositRechargeActivity activity) {
    depositRechargeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyLoanActivity activity) {
    myLoanActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BookClassificationActivity activity) {
    bookClassificationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The presenter injected here is the same object SearchActivity receives from this component, so
   * state held in that presenter is visible to both activity types.
   */
  @Override
  public void inject(BooksListActivity activity) {
    booksListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BookDetailActivity activity) {
    bookDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HistoricalRecordActivity activity) {
    historicalRecordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    aboutUsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgotPwdActivity activity) {
    forgotPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FilterActivity activity) {
    filterActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The presenter injected here is cached, but its model provider is not wrapped. The model is
   * fixed by whichever presenter is built first on this component.
   */
  @Override
  public void inject(MyBorrowActivity activity) {
    myBorrowActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AgreeProtocolActivity activity) {
    agreeProtocolActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConversationActivity activity) {
    conversationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClassStatusActivity activity) {
    classStatusActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeworkDetailActivity activity) {
    homeworkDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CourseDetailActivity activity) {
    courseDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConfirmPayActivity activity) {
    confirmPayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayDetailActivity activity) {
    payDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyDiscountCouponActivity activity) {
    myDiscountCouponActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyOrderActivity activity) {
    myOrderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Like the MyBorrow screen, this screen's model provider has no DoubleCheck, so the presenter's
   * cache is the only reuse on this path.
   */
  @Override
  public void inject(MyApplyActivity applyActivity) {
    myApplyActivityMembersInjector.injectMembers(applyActivity);
  }

  @Override
  public void inject(FilterAreaActivity applyActivity) {
    filterAreaActivityMembersInjector.injectMembers(applyActivity);
  }

  /**
   * Fills SearchActivity from booksListPresenterProvider. No search-specific presenter or model is
   * built by this component.
   */
  @Override
  public void inject(SearchActivity activity) {
    searchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddChildActivity addChildActivity) {
    addChildActivityMembersInjector.injectMembers(addChildActivity);
  }

  @Override
  public void inject(HelpActivity addChildActivity) {
    helpActivityMembersInjector.injectMembers(addChildActivity);
  }

  @Override
  public void inject(PaymentRecordActivity addChildActivity) {
    paymentRecordActivityMembersInjector.injectMembers(addChildActivity);
  }

  @Override
  public void inject(ClassDetailActivity activity) {
    classDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeworkIsFinishActivity activity) {
    homeworkIsFinishActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BookFilterActivity activity) {
    bookFilterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LookHomeworkActivity activity) {
    lookHomeworkActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClassTestActivity activity) {
    classTestActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LookHomeworkDetailActivity activity) {
    lookHomeworkDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChooseCityActivity activity) {
    chooseCityActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects from the SearchCity chain, which is cached separately from the ChooseCity chain even
   * though both take the same repository manager source.
   */
  @Override
  public void inject(SearchCityActivity activity) {
    searchCityActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs and produces a component. Setters may be called in any order
   * and repeated, with the last value winning. Whether each input is present is checked only in
   * build().
   */
  public static final class Builder {
    /**
     * Source of the activity for getActivity, and required by build().
     */
    private ActivityModule activityModule;

    /**
     * Source of the repository manager for every model in the graph, and required by build().
     */
    private AppComponent appComponent;

    /**
     * Private, so Builders come only from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Reads the current field values and returns a new component with empty caches on each call.
     * The new component copies what it needs out of this Builder during construction, so later
     * setter calls leave it unchanged.
     */
    public ActivityComponent build() {
      // Checked before the app component, so when both inputs are missing the exception names
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Reached only when the module is set; a missing AppComponent is reported here with its
      // canonical class name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Construction assigns every provider in both initialization methods but builds no model or
      // presenter.
      return new DaggerActivityComponent(this);
    }

    /**
     * Stores the module whose provide method supplies the activity. Returns this builder for
     * chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      // A null module fails here with a NullPointerException rather than later in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Stores the component that supplies the repository manager to every model. Returns this
     * builder for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with a NullPointerException, leaving the previous value, if
      // any, unchanged.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      // Returning the same Builder lets callers chain this with activityModule(...) before
      // build().
      return this;
    }
  }
}
