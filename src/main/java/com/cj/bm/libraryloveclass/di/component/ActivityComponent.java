/*
 * Declares the Dagger component that injects dependencies into the app's activities. Dagger
 * generates its implementation from bindings in ActivityModule plus those exposed by AppComponent,
 * and an AppComponent must be supplied when the component is built. Bindings marked with
 * ActivityScope are created once per component instance, so each activity that builds its own
 * component gets its own copies. An activity passes itself to its matching inject method, and must
 * do so before reading any of its injected fields.
 */
package com.cj.bm.libraryloveclass.di.component;

import android.app.Activity;

import com.cj.bm.libraryloveclass.MainActivity;
import com.cj.bm.libraryloveclass.di.module.ActivityModule;
import com.cj.bm.libraryloveclass.mvp.ui.activity.AboutUsActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.AddChildActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.AgreeProtocolActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookClassificationActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookFilterActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BooksListActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ChooseCityActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ClassDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ClassStatusActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ClassTestActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ConfirmPayActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ConversationActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.CourseDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.DepositRechargeActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.FilterActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.FilterAreaActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ForgotPwdActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HelpActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HistoricalRecordActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HomeworkDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HomeworkIsFinishActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LibraryDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LoginActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LookHomeworkActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LookHomeworkDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyApplyActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyBorrowActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyDiscountCouponActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyInfoActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyLoanActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyOrderActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.PayDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.PaymentRecordActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.RegisterActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SearchActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SearchCityActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SettingActivity;
import com.cj.jcore.di.component.AppComponent;
import com.cj.jcore.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity注解器
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * 获取Activity
     */
    Activity getActivity();

    /**
     * Dagger fills only the injectable members of the declared parameter type and its
     * superclasses. Every activity whose own fields are injected therefore needs a method taking
     * exactly its class, as each line below provides. If an activity were passed through an
     * overload for one of its superclasses, that activity's own fields would be left unset.
     */
    void inject(MainActivity activity);

    /**
     * Adding a new injected activity means adding one more overload here. An activity without its
     * own overload either fails to compile at its inject call, or resolves to a superclass
     * overload that skips its own fields.
     */
    void inject(LoginActivity loginActivity);
    void inject(RegisterActivity forgotActivity);
    void inject(ChooseCityActivity chooseCityActivity);
    void inject(AddChildActivity addChildActivity);
    void inject(MyInfoActivity myInfoActivity);
    void inject(LibraryDetailActivity libraryDetailActivity);
    void inject(SearchActivity searchActivity);
    void inject(MyApplyActivity myApplyActivity);
    void inject(CourseDetailActivity courseDetailActivity);
    void inject(ClassTestActivity classTestActivity);
    void inject(ClassDetailActivity classDetailActivity);
    void inject(FilterActivity filterActivity);
    void inject(LookHomeworkActivity lookHomeworkActivity);
    void inject(LookHomeworkDetailActivity lookHomeworkDetailActivity);
    void inject(HomeworkIsFinishActivity homeworkIsFinishActivity);
    void inject(HomeworkDetailActivity homeworkDetailActivity);
    void inject(BookClassificationActivity bookClassificationActivity);
    void inject(BooksListActivity booksListActivity);
    void inject(HelpActivity helpActivity);
    void inject(BookDetailActivity bookDetailActivity);
    void inject(ConversationActivity conversationActivity);
    void inject(SettingActivity settingActivity);
    void inject(AboutUsActivity aboutUsActivity);
    void inject(DepositRechargeActivity depositRechargeActivity);
    void inject(PaymentRecordActivity paymentRecordActivity);
    void inject(PayDetailActivity payDetailActivity);
    void inject(AgreeProtocolActivity agreeProtocolActivity);
    void inject(ConfirmPayActivity confirmPayActivity);
    void inject(MyOrderActivity myOrderActivity);
    void inject(MyDiscountCouponActivity myDiscountCouponActivity);
    void inject(HistoricalRecordActivity historicalRecordActivity);
    void inject(BookFilterActivity bookFilterActivity);
    void inject(FilterAreaActivity filterAreaActivity);
    void inject(SearchCityActivity searchCityActivity);
    void inject(ClassStatusActivity classStatusActivity);
    /**
     * The order of these overloads does not matter, because the call is resolved by the argument's
     * static type at compile time. Two overloads for the same class would be a compile error.
     */
    void inject(ForgotPwdActivity forgotPwdActivity);
    void inject(MyBorrowActivity myBorrowActivity);
    void inject(MyLoanActivity myLoanActivity);
}
