/*
 * Builds and holds the object graph that fills the injectable fields of the app's fragments: each
 * fragment kind gets a presenter, and some also get the host Activity. The Builder collects a
 * FragmentModule and an AppComponent, and initialize wires providers in dependency order. The
 * AppComponent's repository manager feeds each model, each model feeds its presenter, and each
 * presenter (for some fragments together with the module's Activity) feeds a per-fragment members
 * injector. Every presenter and every model except MyBorrowModel is wrapped in DoubleCheck, so one
 * component instance creates each at most once and hands the same object to every fragment it
 * injects. The inject methods only delegate to members injectors that initialize has already set
 * up in the constructor.
 */
package com.cj.bm.libraryloveclass.di.component;

import android.app.Activity;

import com.cj.bm.libraryloveclass.base.JSimpleFragment;
import com.cj.bm.libraryloveclass.di.module.FragmentModule;
import com.cj.bm.libraryloveclass.di.module.FragmentModule_ProvideActivityFactory;
import com.cj.bm.libraryloveclass.mvp.model.ApplyFragmentModel;
import com.cj.bm.libraryloveclass.mvp.model.ApplyFragmentModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.BusinessHallModel;
import com.cj.bm.libraryloveclass.mvp.model.BusinessHallModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.ChooseClassModel;
import com.cj.bm.libraryloveclass.mvp.model.ChooseClassModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.ClassModel;
import com.cj.bm.libraryloveclass.mvp.model.ClassModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.DynamicModel;
import com.cj.bm.libraryloveclass.mvp.model.DynamicModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.FailBorrowModel;
import com.cj.bm.libraryloveclass.mvp.model.FailBorrowModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.FragmentBorrowBookModel;
import com.cj.bm.libraryloveclass.mvp.model.FragmentBorrowBookModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.FragmentClassTestModel;
import com.cj.bm.libraryloveclass.mvp.model.FragmentClassTestModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.FragmentDailyHomeworkModel;
import com.cj.bm.libraryloveclass.mvp.model.FragmentDailyHomeworkModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.FragmentHomeworkIsFinishModel;
import com.cj.bm.libraryloveclass.mvp.model.FragmentHomeworkIsFinishModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.FragmentMainModel;
import com.cj.bm.libraryloveclass.mvp.model.FragmentMainModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.FragmentSearchBookModel;
import com.cj.bm.libraryloveclass.mvp.model.FragmentSearchBookModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.FragmentSearchOrganizationModel;
import com.cj.bm.libraryloveclass.mvp.model.FragmentSearchOrganizationModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.HistoryBorrowingModel;
import com.cj.bm.libraryloveclass.mvp.model.HistoryBorrowingModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.HomeModel;
import com.cj.bm.libraryloveclass.mvp.model.HomeModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.InLendingModel;
import com.cj.bm.libraryloveclass.mvp.model.InLendingModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.LibraryModel;
import com.cj.bm.libraryloveclass.mvp.model.LibraryModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.MyBorrowModel;
import com.cj.bm.libraryloveclass.mvp.model.MyBorrowModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.MyModel;
import com.cj.bm.libraryloveclass.mvp.model.MyModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.NotificationModel;
import com.cj.bm.libraryloveclass.mvp.model.NotificationModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.ObligationModel;
import com.cj.bm.libraryloveclass.mvp.model.ObligationModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.OrderFragmentModel;
import com.cj.bm.libraryloveclass.mvp.model.OrderFragmentModel_Factory;
import com.cj.bm.libraryloveclass.mvp.model.RxBookModel;
import com.cj.bm.libraryloveclass.mvp.model.RxBookModel_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.ApplyFragmentPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.ApplyFragmentPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.BusinessHallPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.BusinessHallPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.ChooseClassPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.ChooseClassPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.ClassPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.ClassPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.DynamicPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.DynamicPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.FailBorrowPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.FailBorrowPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.FailBorrowPresenter_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmengClassTestPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmengClassTestPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentBorrowBookPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentBorrowBookPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentDailyHomeworkPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentDailyHomeworkPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentHomeworkIsFinishPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentHomeworkIsFinishPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentMainPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentMainPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentSearchBookPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentSearchBookPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentSearchOrganizationPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.FragmentSearchOrganizationPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.HistoryBorrowingPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.HistoryBorrowingPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.HistoryBorrowingPresenter_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.presenter.HomePresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.HomePresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.InLendingPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.InLendingPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.InLendingPresenter_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.presenter.LibraryPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.LibraryPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.MyPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.MyPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.NotificationPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.NotificationPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.ObligationPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.ObligationPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.OrderFragmentPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.OrderFragmentPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.presenter.RxBookPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.RxBookPresenter_Factory;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.ApplyFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.ApplyFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.ChooseClassFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.ChooseClassFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.ClassTestFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.ClassTestFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.DailyHomeworkFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.DailyHomeworkFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.FailBorrowFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.FailBorrowFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.HistoryBorrowingFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.HistoryBorrowingFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.HomeworkIsFinishFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.HomeworkIsFinishFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.InLendingFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.InLendingFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.NoFinishHomeworkFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.NoFinishHomeworkFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.NotificationFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.NotificationFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.ObligationFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.ObligationFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.OrderFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.OrderFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxBookFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxBookFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxBorrowBookFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxBorrowBookFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxBusinessHallFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxBusinessHallFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxClassFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxClassFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxDynamicFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxDynamicFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxHomeFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxHomeFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxLibrary2Fragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxLibrary2Fragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxLibraryFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxLibraryFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxMainFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxMainFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.SearchBookFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.SearchBookFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.SearchOrganizationFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.SearchOrganizationFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.SimpleMyFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.SimpleMyFragment_MembersInjector;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.WeeklyHomeworkFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.WeeklyHomeworkFragment_MembersInjector;
import com.cj.jcore.di.component.AppComponent;
import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FragmentComponent by keeping one provider or members injector per dependency in
 * fields; all of them are assigned once in initialize and only read afterwards.
 */
@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Cached through DoubleCheck, so getActivity and every fragment injector that takes an Activity
   * receive the single Activity the FragmentModule produced on its first request.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Not cached itself: each get() asks the AppComponent again. Caching happens one level up, in
   * the DoubleCheck-wrapped model providers, so each scoped model triggers just one request for
   * the repository manager.
   */
  private Provider<IRepositoryManager> getRepositoryManagerProvider;

  /**
   * Fields come mostly in model, presenter and members-injector triples per screen; a model
   * provider feeds only its own presenter provider, and a presenter provider feeds one or more
   * fragment injectors.
   */
  private Provider<HomeModel> homeModelProvider;

  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Holds references to the presenter and Activity providers, not to finished objects, so nothing
   * is built until a fragment is actually injected.
   */
  private MembersInjector<RxHomeFragment> rxHomeFragmentMembersInjector;

  private Provider<LibraryModel> libraryModelProvider;

  private Provider<LibraryPresenter> libraryPresenterProvider;

  private MembersInjector<RxLibraryFragment> rxLibraryFragmentMembersInjector;

  private Provider<ClassModel> classModelProvider;

  private Provider<ClassPresenter> classPresenterProvider;

  private MembersInjector<RxClassFragment> rxClassFragmentMembersInjector;

  private Provider<MyBorrowModel> myBorrowModelProvider;

  /**
   * Field-injects a MyBorrowModel into an InLendingPresenter after its constructor has run, so
   * that presenter ends up with both its own InLendingModel and a MyBorrowModel.
   */
  private MembersInjector<InLendingPresenter> inLendingPresenterMembersInjector;

  private Provider<InLendingModel> inLendingModelProvider;

  private Provider<InLendingPresenter> inLendingPresenterProvider;

  private MembersInjector<InLendingFragment> inLendingFragmentMembersInjector;

  /**
   * Plays the same role as inLendingPresenterMembersInjector, for HistoryBorrowingPresenter, and
   * reads the same unscoped MyBorrowModel provider.
   */
  private MembersInjector<HistoryBorrowingPresenter> historyBorrowingPresenterMembersInjector;

  private Provider<HistoryBorrowingModel> historyBorrowingModelProvider;

  private Provider<HistoryBorrowingPresenter> historyBorrowingPresenterProvider;

  private MembersInjector<HistoryBorrowingFragment> historyBorrowingFragmentMembersInjector;

  /**
   * Third presenter-side injector over myBorrowModelProvider; together with the in-lending and
   * history ones these are the only presenters here that get field injection.
   */
  private MembersInjector<FailBorrowPresenter> failBorrowPresenterMembersInjector;

  private Provider<FailBorrowModel> failBorrowModelProvider;

  private Provider<FailBorrowPresenter> failBorrowPresenterProvider;

  private MembersInjector<FailBorrowFragment> failBorrowFragmentMembersInjector;

  private Provider<MyModel> myModelProvider;

  private Provider<MyPresenter> myPresenterProvider;

  private MembersInjector<SimpleMyFragment> simpleMyFragmentMembersInjector;

  private Provider<DynamicModel> dynamicModelProvider;

  private Provider<DynamicPresenter> dynamicPresenterProvider;

  private MembersInjector<RxDynamicFragment> rxDynamicFragmentMembersInjector;

  private Provider<ChooseClassModel> chooseClassModelProvider;

  private Provider<ChooseClassPresenter> chooseClassPresenterProvider;

  private MembersInjector<ChooseClassFragment> chooseClassFragmentMembersInjector;

  private Provider<BusinessHallModel> businessHallModelProvider;

  private Provider<BusinessHallPresenter> businessHallPresenterProvider;

  private MembersInjector<RxBusinessHallFragment> rxBusinessHallFragmentMembersInjector;

  /**
   * Has no presenter provider of its own: it reuses libraryPresenterProvider, so RxLibraryFragment
   * and RxLibrary2Fragment injected by the same component share one LibraryPresenter.
   */
  private MembersInjector<RxLibrary2Fragment> rxLibrary2FragmentMembersInjector;

  private Provider<RxBookModel> rxBookModelProvider;

  private Provider<RxBookPresenter> rxBookPresenterProvider;

  private MembersInjector<RxBookFragment> rxBookFragmentMembersInjector;

  private Provider<ApplyFragmentModel> applyFragmentModelProvider;

  private Provider<ApplyFragmentPresenter> applyFragmentPresenterProvider;

  private MembersInjector<ApplyFragment> applyFragmentMembersInjector;

  private Provider<OrderFragmentModel> orderFragmentModelProvider;

  private Provider<OrderFragmentPresenter> orderFragmentPresenterProvider;

  private MembersInjector<OrderFragment> orderFragmentMembersInjector;

  private Provider<NotificationModel> notificationModelProvider;

  private Provider<NotificationPresenter> notificationPresenterProvider;

  private MembersInjector<NotificationFragment> notificationFragmentMembersInjector;

  private Provider<ObligationModel> obligationModelProvider;

  private Provider<ObligationPresenter> obligationPresenterProvider;

  private MembersInjector<ObligationFragment> obligationFragmentMembersInjector;

  private Provider<FragmentHomeworkIsFinishModel> fragmentHomeworkIsFinishModelProvider;

  private Provider<FragmentHomeworkIsFinishPresenter> fragmentHomeworkIsFinishPresenterProvider;

  private MembersInjector<HomeworkIsFinishFragment> homeworkIsFinishFragmentMembersInjector;

  private Provider<FragmentDailyHomeworkModel> fragmentDailyHomeworkModelProvider;

  private Provider<FragmentDailyHomeworkPresenter> fragmentDailyHomeworkPresenterProvider;

  private MembersInjector<DailyHomeworkFragment> dailyHomeworkFragmentMembersInjector;

  /**
   * Shares fragmentDailyHomeworkPresenterProvider with the daily and no-finish injectors, so all
   * three homework fragments injected by one component get the same FragmentDailyHomeworkPresenter
   * instance.
   */
  private MembersInjector<WeeklyHomeworkFragment> weeklyHomeworkFragmentMembersInjector;

  /**
   * Third user of the daily homework presenter provider; no weekly or no-finish presenter or model
   * exists in this component.
   */
  private MembersInjector<NoFinishHomeworkFragment> noFinishHomeworkFragmentMembersInjector;

  private Provider<FragmentClassTestModel> fragmentClassTestModelProvider;

  private Provider<FragmengClassTestPresenter> fragmengClassTestPresenterProvider;

  private MembersInjector<ClassTestFragment> classTestFragmentMembersInjector;

  private Provider<FragmentMainModel> fragmentMainModelProvider;

  private Provider<FragmentMainPresenter> fragmentMainPresenterProvider;

  private MembersInjector<RxMainFragment> rxMainFragmentMembersInjector;

  private Provider<FragmentBorrowBookModel> fragmentBorrowBookModelProvider;

  private Provider<FragmentBorrowBookPresenter> fragmentBorrowBookPresenterProvider;

  private MembersInjector<RxBorrowBookFragment> rxBorrowBookFragmentMembersInjector;

  private Provider<FragmentSearchBookModel> fragmentSearchBookModelProvider;

  private Provider<FragmentSearchBookPresenter> fragmentSearchBookPresenterProvider;

  private MembersInjector<SearchBookFragment> searchBookFragmentMembersInjector;

  private Provider<FragmentSearchOrganizationModel> fragmentSearchOrganizationModelProvider;

  private Provider<FragmentSearchOrganizationPresenter>
      fragmentSearchOrganizationPresenterProvider;

  /**
   * Last field assigned in initialize; nothing else in the component depends on it.
   */
  private MembersInjector<SearchOrganizationFragment> searchOrganizationFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already rejected missing inputs;
   * the assert adds a check only when the JVM runs with assertions enabled.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    // Wiring everything here means every getter and inject method below can read its field without
    // a null check.
    initialize(builder);
  }

  /**
   * Entry point: call fragmentModule(...) and appComponent(...) on the returned Builder, then
   * build(); leaving out either setter makes build throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads only fields assigned above it, and a factory keeps the provider object
   * it is given, so moving a consumer above its dependency would hand it a still-null field. Trace
   * for the home screen: getRepositoryManagerProvider, then homeModelProvider, then
   * homePresenterProvider, then rxHomeFragmentMembersInjector, which also needs
   * provideActivityProvider from the first step.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the module's Activity method run at most once per component; later get()
    // calls return that same Activity.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // Wraps the AppComponent so its repository manager can be passed as a Provider to every model
    // factory below.
    this.getRepositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);

    // The noOp members injector means HomeModel gets no field injection after construction; its
    // only input is the repository manager passed through its factory.
    this.homeModelProvider =
        DoubleCheck.provider(HomeModel_Factory.create(MembersInjectors.<HomeModel>noOp(), getRepositoryManagerProvider));

    // The presenter pulls its model from the cached provider, so even if the presenter provider
    // were ever rebuilt it would still see the same HomeModel.
    this.homePresenterProvider =
        DoubleCheck.provider(HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(), homeModelProvider));

    // The injector calls get() on both providers each time it injects, so the presenter and
    // Activity are first created lazily at the first injection, not during initialize.
    this.rxHomeFragmentMembersInjector =
        RxHomeFragment_MembersInjector.create(homePresenterProvider, provideActivityProvider);

    this.libraryModelProvider =
        DoubleCheck.provider(LibraryModel_Factory.create(MembersInjectors.<LibraryModel>noOp(), getRepositoryManagerProvider));

    // LibraryPresenter is scoped here once and later given to two different fragment injectors.
    this.libraryPresenterProvider =
        DoubleCheck.provider(LibraryPresenter_Factory.create(MembersInjectors.<LibraryPresenter>noOp(), libraryModelProvider));

    this.rxLibraryFragmentMembersInjector =
        RxLibraryFragment_MembersInjector.create(libraryPresenterProvider, provideActivityProvider);

    this.classModelProvider =
        DoubleCheck.provider(ClassModel_Factory.create(MembersInjectors.<ClassModel>noOp(), getRepositoryManagerProvider));

    this.classPresenterProvider =
        DoubleCheck.provider(ClassPresenter_Factory.create(MembersInjectors.<ClassPresenter>noOp(), classModelProvider));

    // Class, home and library fragments all receive the Activity in addition to their presenter.
    this.rxClassFragmentMembersInjector =
        RxClassFragment_MembersInjector.create(classPresenterProvider, provideActivityProvider);

    // Unscoped: each borrow presenter gets its own MyBorrowModel instance
    this.myBorrowModelProvider =
        MyBorrowModel_Factory.create(MembersInjectors.<MyBorrowModel>noOp(), getRepositoryManagerProvider);

    // Must come after myBorrowModelProvider and before inLendingPresenterProvider, because it
    // reads the former and is passed into the factory of the latter.
    this.inLendingPresenterMembersInjector =
        InLendingPresenter_MembersInjector.create(myBorrowModelProvider);

    // The presenter's own model is scoped, while the MyBorrowModel it also receives through field
    // injection is not.
    this.inLendingModelProvider =
        DoubleCheck.provider(InLendingModel_Factory.create(MembersInjectors.<InLendingModel>noOp(), getRepositoryManagerProvider));

    // Unlike most presenters here, this factory gets a real members injector instead of noOp, so
    // the scoped presenter receives its MyBorrowModel field exactly once, when it is first
    // created.
    this.inLendingPresenterProvider =
        DoubleCheck.provider(InLendingPresenter_Factory.create(inLendingPresenterMembersInjector, inLendingModelProvider));

    this.inLendingFragmentMembersInjector =
        InLendingFragment_MembersInjector.create(inLendingPresenterProvider, provideActivityProvider);

    // Trace: injecting InLendingFragment and then HistoryBorrowingFragment creates two presenters
    // and calls myBorrowModelProvider.get() once for each, giving two separate MyBorrowModel
    // objects.
    this.historyBorrowingPresenterMembersInjector =
        HistoryBorrowingPresenter_MembersInjector.create(myBorrowModelProvider);

    this.historyBorrowingModelProvider =
        DoubleCheck.provider(HistoryBorrowingModel_Factory.create(MembersInjectors.<HistoryBorrowingModel>noOp(), getRepositoryManagerProvider));

    // Same ordering rule as the in-lending branch: the presenter-side injector and the model
    // provider must both be assigned before this factory is created.
    this.historyBorrowingPresenterProvider =
        DoubleCheck.provider(HistoryBorrowingPresenter_Factory.create(historyBorrowingPresenterMembersInjector, historyBorrowingModelProvider));

    this.historyBorrowingFragmentMembersInjector =
        HistoryBorrowingFragment_MembersInjector.create(historyBorrowingPresenterProvider, provideActivityProvider);

    // Third and last consumer of myBorrowModelProvider; a third fragment type brings a third
    // separate MyBorrowModel.
    this.failBorrowPresenterMembersInjector =
        FailBorrowPresenter_MembersInjector.create(myBorrowModelProvider);

    this.failBorrowModelProvider =
        DoubleCheck.provider(FailBorrowModel_Factory.create(MembersInjectors.<FailBorrowModel>noOp(), getRepositoryManagerProvider));

    // The presenter is scoped, so repeated injection of FailBorrowFragment does not re-run the
    // MyBorrowModel field injection.
    this.failBorrowPresenterProvider =
        DoubleCheck.provider(FailBorrowPresenter_Factory.create(failBorrowPresenterMembersInjector, failBorrowModelProvider));

    this.failBorrowFragmentMembersInjector =
        FailBorrowFragment_MembersInjector.create(failBorrowPresenterProvider, provideActivityProvider);

    this.myModelProvider =
        DoubleCheck.provider(MyModel_Factory.create(MembersInjectors.<MyModel>noOp(), getRepositoryManagerProvider));

    this.myPresenterProvider =
        DoubleCheck.provider(MyPresenter_Factory.create(MembersInjectors.<MyPresenter>noOp(), myModelProvider));

    // Takes only the presenter provider, so SimpleMyFragment receives no Activity from this
    // component.
    this.simpleMyFragmentMembersInjector =
        SimpleMyFragment_MembersInjector.create(myPresenterProvider);

    this.dynamicModelProvider =
        DoubleCheck.provider(DynamicModel_Factory.create(MembersInjectors.<DynamicModel>noOp(), getRepositoryManagerProvider));

    this.dynamicPresenterProvider =
        DoubleCheck.provider(DynamicPresenter_Factory.create(MembersInjectors.<DynamicPresenter>noOp(), dynamicModelProvider));

    // Dynamic and choose-class fragments are the last ones wired with provideActivityProvider.
    this.rxDynamicFragmentMembersInjector =
        RxDynamicFragment_MembersInjector.create(dynamicPresenterProvider, provideActivityProvider);

    this.chooseClassModelProvider =
        DoubleCheck.provider(ChooseClassModel_Factory.create(MembersInjectors.<ChooseClassModel>noOp(), getRepositoryManagerProvider));

    this.chooseClassPresenterProvider =
        DoubleCheck.provider(ChooseClassPresenter_Factory.create(MembersInjectors.<ChooseClassPresenter>noOp(), chooseClassModelProvider));

    this.chooseClassFragmentMembersInjector =
        ChooseClassFragment_MembersInjector.create(chooseClassPresenterProvider, provideActivityProvider);

    this.businessHallModelProvider =
        DoubleCheck.provider(BusinessHallModel_Factory.create(MembersInjectors.<BusinessHallModel>noOp(), getRepositoryManagerProvider));

    this.businessHallPresenterProvider =
        DoubleCheck.provider(BusinessHallPresenter_Factory.create(MembersInjectors.<BusinessHallPresenter>noOp(), businessHallModelProvider));

    // From here to the end of initialize every fragment injector takes only a presenter provider;
    // none of them receives provideActivityProvider.
    this.rxBusinessHallFragmentMembersInjector =
        RxBusinessHallFragment_MembersInjector.create(businessHallPresenterProvider);

    // No new model or presenter is built for this fragment; because libraryPresenterProvider is
    // DoubleCheck-wrapped, whichever of the two library fragments is injected first causes the
    // LibraryPresenter to be created.
    this.rxLibrary2FragmentMembersInjector =
        RxLibrary2Fragment_MembersInjector.create(libraryPresenterProvider);

    this.rxBookModelProvider =
        DoubleCheck.provider(RxBookModel_Factory.create(MembersInjectors.<RxBookModel>noOp(), getRepositoryManagerProvider));

    // From here on each screen follows the same plain pattern: scoped model, scoped presenter with
    // a noOp injector, fragment injector over the presenter.
    this.rxBookPresenterProvider =
        DoubleCheck.provider(RxBookPresenter_Factory.create(MembersInjectors.<RxBookPresenter>noOp(), rxBookModelProvider));

    this.rxBookFragmentMembersInjector =
        RxBookFragment_MembersInjector.create(rxBookPresenterProvider);

    this.applyFragmentModelProvider =
        DoubleCheck.provider(ApplyFragmentModel_Factory.create(MembersInjectors.<ApplyFragmentModel>noOp(), getRepositoryManagerProvider));

    this.applyFragmentPresenterProvider =
        DoubleCheck.provider(ApplyFragmentPresenter_Factory.create(MembersInjectors.<ApplyFragmentPresenter>noOp(), applyFragmentModelProvider));

    this.applyFragmentMembersInjector =
        ApplyFragment_MembersInjector.create(applyFragmentPresenterProvider);

    this.orderFragmentModelProvider =
        DoubleCheck.provider(OrderFragmentModel_Factory.create(MembersInjectors.<OrderFragmentModel>noOp(), getRepositoryManagerProvider));

    this.orderFragmentPresenterProvider =
        DoubleCheck.provider(OrderFragmentPresenter_Factory.create(MembersInjectors.<OrderFragmentPresenter>noOp(), orderFragmentModelProvider));

    this.orderFragmentMembersInjector =
        OrderFragment_MembersInjector.create(orderFragmentPresenterProvider);

    this.notificationModelProvider =
        DoubleCheck.provider(NotificationModel_Factory.create(MembersInjectors.<NotificationModel>noOp(), getRepositoryManagerProvider));

    this.notificationPresenterProvider =
        DoubleCheck.provider(NotificationPresenter_Factory.create(MembersInjectors.<NotificationPresenter>noOp(), notificationModelProvider));

    this.notificationFragmentMembersInjector =
        NotificationFragment_MembersInjector.create(notificationPresenterProvider);

    this.obligationModelProvider =
        DoubleCheck.provider(ObligationModel_Factory.create(MembersInjectors.<ObligationModel>noOp(), getRepositoryManagerProvider));

    this.obligationPresenterProvider =
        DoubleCheck.provider(ObligationPresenter_Factory.create(MembersInjectors.<ObligationPresenter>noOp(), obligationModelProvider));

    this.obligationFragmentMembersInjector =
        ObligationFragment_MembersInjector.create(obligationPresenterProvider);

    // Homework-is-finish has its own model and presenter, separate from the daily homework pair
    // below.
    this.fragmentHomeworkIsFinishModelProvider =
        DoubleCheck.provider(FragmentHomeworkIsFinishModel_Factory.create(MembersInjectors.<FragmentHomeworkIsFinishModel>noOp(), getRepositoryManagerProvider));

    this.fragmentHomeworkIsFinishPresenterProvider =
        DoubleCheck.provider(FragmentHomeworkIsFinishPresenter_Factory.create(MembersInjectors.<FragmentHomeworkIsFinishPresenter>noOp(), fragmentHomeworkIsFinishModelProvider));

    this.homeworkIsFinishFragmentMembersInjector =
        HomeworkIsFinishFragment_MembersInjector.create(fragmentHomeworkIsFinishPresenterProvider);

    this.fragmentDailyHomeworkModelProvider =
        DoubleCheck.provider(FragmentDailyHomeworkModel_Factory.create(MembersInjectors.<FragmentDailyHomeworkModel>noOp(), getRepositoryManagerProvider));

    // This one presenter provider backs three fragment injectors, set up in the next three
    // assignments.
    this.fragmentDailyHomeworkPresenterProvider =
        DoubleCheck.provider(FragmentDailyHomeworkPresenter_Factory.create(MembersInjectors.<FragmentDailyHomeworkPresenter>noOp(), fragmentDailyHomeworkModelProvider));

    this.dailyHomeworkFragmentMembersInjector =
        DailyHomeworkFragment_MembersInjector.create(fragmentDailyHomeworkPresenterProvider);

    // Whichever of the daily, weekly or no-finish fragments is injected first triggers creation of
    // the shared presenter and its FragmentDailyHomeworkModel; the other two then receive that
    // same pair.
    this.weeklyHomeworkFragmentMembersInjector =
        WeeklyHomeworkFragment_MembersInjector.create(fragmentDailyHomeworkPresenterProvider);

    this.noFinishHomeworkFragmentMembersInjector =
        NoFinishHomeworkFragment_MembersInjector.create(fragmentDailyHomeworkPresenterProvider);

    this.fragmentClassTestModelProvider =
        DoubleCheck.provider(FragmentClassTestModel_Factory.create(MembersInjectors.<FragmentClassTestModel>noOp(), getRepositoryManagerProvider));

    this.fragmengClassTestPresenterProvider =
        DoubleCheck.provider(FragmengClassTestPresenter_Factory.create(MembersInjectors.<FragmengClassTestPresenter>noOp(), fragmentClassTestModelProvider));

    // The fragment injector depends only on the presenter provider; FragmentClassTestModel reaches
    // the fragment only through the presenter.
    this.classTestFragmentMembersInjector =
        ClassTestFragment_MembersInjector.create(fragmengClassTestPresenterProvider);

    this.fragmentMainModelProvider =
        DoubleCheck.provider(FragmentMainModel_Factory.create(MembersInjectors.<FragmentMainModel>noOp(), getRepositoryManagerProvider));

    this.fragmentMainPresenterProvider =
        DoubleCheck.provider(FragmentMainPresenter_Factory.create(MembersInjectors.<FragmentMainPresenter>noOp(), fragmentMainModelProvider));

    this.rxMainFragmentMembersInjector =
        RxMainFragment_MembersInjector.create(fragmentMainPresenterProvider);

    // Borrow-book screen: this model is unrelated to the unscoped MyBorrowModel used by the
    // borrowing-history presenters.
    this.fragmentBorrowBookModelProvider =
        DoubleCheck.provider(FragmentBorrowBookModel_Factory.create(MembersInjectors.<FragmentBorrowBookModel>noOp(), getRepositoryManagerProvider));

    this.fragmentBorrowBookPresenterProvider =
        DoubleCheck.provider(FragmentBorrowBookPresenter_Factory.create(MembersInjectors.<FragmentBorrowBookPresenter>noOp(), fragmentBorrowBookModelProvider));

    this.rxBorrowBookFragmentMembersInjector =
        RxBorrowBookFragment_MembersInjector.create(fragmentBorrowBookPresenterProvider);

    this.fragmentSearchBookModelProvider =
        DoubleCheck.provider(FragmentSearchBookModel_Factory.create(MembersInjectors.<FragmentSearchBookModel>noOp(), getRepositoryManagerProvider));

    this.fragmentSearchBookPresenterProvider =
        DoubleCheck.provider(FragmentSearchBookPresenter_Factory.create(MembersInjectors.<FragmentSearchBookPresenter>noOp(), fragmentSearchBookModelProvider));

    this.searchBookFragmentMembersInjector =
        SearchBookFragment_MembersInjector.create(fragmentSearchBookPresenterProvider);

    this.fragmentSearchOrganizationModelProvider =
        DoubleCheck.provider(FragmentSearchOrganizationModel_Factory.create(MembersInjectors.<FragmentSearchOrganizationModel>noOp(), getRepositoryManagerProvider));

    this.fragmentSearchOrganizationPresenterProvider =
        DoubleCheck.provider(FragmentSearchOrganizationPresenter_Factory.create(MembersInjectors.<FragmentSearchOrganizationPresenter>noOp(), fragmentSearchOrganizationModelProvider));

    // Final assignment; after this returns, every field the inject methods read is set.
    this.searchOrganizationFragmentMembersInjector =
        SearchOrganizationFragment_MembersInjector.create(fragmentSearchOrganizationPresenterProvider);
  }

  /**
   * Returns the Activity cached by DoubleCheck; the first call, here or inside a fragment
   * injector, runs the FragmentModule's provide method, and later calls return that same object.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Fills RxHomeFragment's injectable fields with the shared HomePresenter and the Activity; a
   * fragment injected twice receives the same presenter both times.
   */
  @Override
  public void inject(RxHomeFragment rxHomeFragment) {
    rxHomeFragmentMembersInjector.injectMembers(rxHomeFragment);
  }

  @Override
  public void inject(RxLibraryFragment rxLibraryFragment) {
    rxLibraryFragmentMembersInjector.injectMembers(rxLibraryFragment);
  }

  @Override
  public void inject(RxClassFragment rxClassFragment) {
    rxClassFragmentMembersInjector.injectMembers(rxClassFragment);
  }

  /**
   * Uses a noOp injector, so this call leaves the JSimpleFragment unchanged; the interface
   * requires the method, but this component supplies nothing for that type.
   */
  @Override
  public void inject(JSimpleFragment JSimpleFragment) {
    MembersInjectors.<JSimpleFragment>noOp().injectMembers(JSimpleFragment);
  }

  /**
   * The InLendingPresenter handed over here already carries its MyBorrowModel, because field
   * injection into the presenter ran when the presenter was first created.
   */
  @Override
  public void inject(InLendingFragment inLendingFragment) {
    inLendingFragmentMembersInjector.injectMembers(inLendingFragment);
  }

  @Override
  public void inject(HistoryBorrowingFragment historyBorrowingFragment) {
    historyBorrowingFragmentMembersInjector.injectMembers(historyBorrowingFragment);
  }

  @Override
  public void inject(FailBorrowFragment failBorrowFragment) {
    failBorrowFragmentMembersInjector.injectMembers(failBorrowFragment);
  }

  /**
   * SimpleMyFragment receives only a MyPresenter; no Activity is injected.
   */
  @Override
  public void inject(SimpleMyFragment simpleMyFragment) {
    simpleMyFragmentMembersInjector.injectMembers(simpleMyFragment);
  }

  @Override
  public void inject(RxDynamicFragment rxDynamicFragment) {
    rxDynamicFragmentMembersInjector.injectMembers(rxDynamicFragment);
  }

  @Override
  public void inject(ChooseClassFragment chooseClassFragment) {
    chooseClassFragmentMembersInjector.injectMembers(chooseClassFragment);
  }

  @Override
  public void inject(RxBusinessHallFragment rxBusinessHallFragment) {
    rxBusinessHallFragmentMembersInjector.injectMembers(rxBusinessHallFragment);
  }

  /**
   * Gets the same LibraryPresenter instance as RxLibraryFragment when both are injected through
   * this component.
   */
  @Override
  public void inject(RxLibrary2Fragment rxLibrary2Fragment) {
    rxLibrary2FragmentMembersInjector.injectMembers(rxLibrary2Fragment);
  }

  @Override
  public void inject(RxBookFragment rxBookFragment) {
    rxBookFragmentMembersInjector.injectMembers(rxBookFragment);
  }

  @Override
  public void inject(ApplyFragment applyFragment) {
    applyFragmentMembersInjector.injectMembers(applyFragment);
  }

  @Override
  public void inject(OrderFragment orderFragment) {
    orderFragmentMembersInjector.injectMembers(orderFragment);
  }

  @Override
  public void inject(NotificationFragment notificationFragment) {
    notificationFragmentMembersInjector.injectMembers(notificationFragment);
  }

  @Override
  public void inject(ObligationFragment obligationFragment) {
    obligationFragmentMembersInjector.injectMembers(obligationFragment);
  }

  @Override
  public void inject(HomeworkIsFinishFragment homeworkIsFinishFragment) {
    homeworkIsFinishFragmentMembersInjector.injectMembers(homeworkIsFinishFragment);
  }

  @Override
  public void inject(DailyHomeworkFragment dailyHomeworkFragment) {
    dailyHomeworkFragmentMembersInjector.injectMembers(dailyHomeworkFragment);
  }

  /**
   * Receives the FragmentDailyHomeworkPresenter, the same object given to DailyHomeworkFragment
   * and NoFinishHomeworkFragment.
   */
  @Override
  public void inject(WeeklyHomeworkFragment weeklyHomeworkFragment) {
    weeklyHomeworkFragmentMembersInjector.injectMembers(weeklyHomeworkFragment);
  }

  /**
   * Same shared daily homework presenter as the two methods above.
   */
  @Override
  public void inject(NoFinishHomeworkFragment noFinishHomeworkFragment) {
    noFinishHomeworkFragmentMembersInjector.injectMembers(noFinishHomeworkFragment);
  }

  @Override
  public void inject(ClassTestFragment classTestFragment) {
    classTestFragmentMembersInjector.injectMembers(classTestFragment);
  }

  @Override
  public void inject(RxMainFragment rxMainFragment) {
    rxMainFragmentMembersInjector.injectMembers(rxMainFragment);
  }

  @Override
  public void inject(RxBorrowBookFragment rxBorrowBookFragment) {
    rxBorrowBookFragmentMembersInjector.injectMembers(rxBorrowBookFragment);
  }

  @Override
  public void inject(SearchBookFragment searchBookFragment) {
    searchBookFragmentMembersInjector.injectMembers(searchBookFragment);
  }

  @Override
  public void inject(SearchOrganizationFragment searchOrganizationFragment) {
    // Last inject method; like the others it does no work itself beyond delegating to the prepared
    // injector.
    searchOrganizationFragmentMembersInjector.injectMembers(searchOrganizationFragment);
  }

  /**
   * Collects the two inputs the component needs; the setters may be called in any order and
   * repeated, and the last non-null value wins.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    /**
     * Private, so a Builder can only be obtained through DaggerFragmentComponent.builder().
     */
    private Builder() {}

    /**
     * Checks both inputs before constructing, so a missing setter fails here with an
     * IllegalStateException naming the missing type rather than later during injection.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize reads the two fields directly, and the component
      // keeps no reference to the builder afterward.
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // checkNotNull throws NullPointerException on null, so a null module is rejected at the
      // setter and never reaches build.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection as fragmentModule; the AppComponent is what later supplies the
      // repository manager to every model.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repository-manager getter to Provider so the model factories can
   * depend on it like any other provider.
   */
  private static class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    /**
     * Stores the AppComponent only; nothing is fetched from it until a model is first created.
     */
    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each call goes back to the AppComponent; a null result becomes a NullPointerException with
      // this message, so a model is never constructed with a null repository manager.
      return Preconditions.checkNotNull(
          appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
