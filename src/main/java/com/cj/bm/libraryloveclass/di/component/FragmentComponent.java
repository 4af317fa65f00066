/*
 * Declares the Dagger component that injects dependencies into fragments, using FragmentModule
 * plus the bindings AppComponent exposes. Bindings marked with FragmentScope are shared within one
 * component instance. A fragment passes itself to the inject overload for its own class before
 * using injected fields, and getActivity returns the Activity held in the graph.
 */
package com.cj.bm.libraryloveclass.di.component;

import android.app.Activity;

import com.cj.bm.libraryloveclass.base.JSimpleFragment;
import com.cj.bm.libraryloveclass.di.module.FragmentModule;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.ApplyFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.ChooseClassFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.ClassTestFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.DailyHomeworkFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.FailBorrowFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.HistoryBorrowingFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.HomeworkIsFinishFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.InLendingFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.NoFinishHomeworkFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.NotificationFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.ObligationFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.OrderFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxBookFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxBorrowBookFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxBusinessHallFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxClassFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxDynamicFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxHomeFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxLibrary2Fragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxLibraryFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxMainFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.SearchBookFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.SearchOrganizationFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.SimpleMyFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.WeeklyHomeworkFragment;
import com.cj.jcore.di.component.AppComponent;
import com.cj.jcore.di.scope.FragmentScope;

import dagger.Component;

/**
 * Fragment注解器
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * 获取activity
     */
    Activity getActivity();

    //注入到JSimpleFragment
    void inject(JSimpleFragment fragment);

    /**
     * Overloads are chosen by static type, so inject(JSimpleFragment) injects only the members
     * declared on JSimpleFragment and its superclasses. A subclass with injected fields of its own
     * needs an exact-type overload such as these, or those fields stay null.
     */
    void inject(RxMainFragment rxMainFragment);
    void inject(RxHomeFragment rxHomeFragment);
    void inject(RxBookFragment rxBookFragment);
    void inject(RxDynamicFragment rxDynamicFragment);
    void inject(SimpleMyFragment simpleMyFragment);
    void inject(RxClassFragment rxClassFragment);
    void inject(RxLibraryFragment rxLibraryFragment);
    void inject(RxBusinessHallFragment rxBusinessHallFragment);
    void inject(RxBorrowBookFragment rxBorrowBookFragment);
    void inject(NotificationFragment notificationFragment);
    void inject(OrderFragment orderFragment);
    void inject(ObligationFragment obligationFragment);
    void inject(HistoryBorrowingFragment historyBorrowingFragment);
    void inject(SearchBookFragment searchBookFragment);
    void inject(RxLibrary2Fragment rxLibrary2Fragment);
    void inject(ApplyFragment applyFragment);
    void inject(ChooseClassFragment chooseClassFragment);
    void inject(ClassTestFragment classTestFragment);
    void inject(DailyHomeworkFragment dailyHomeworkFragment);
    void inject(WeeklyHomeworkFragment weeklyHomeworkFragment);
    void inject(InLendingFragment inLendingFragment);
    void inject(SearchOrganizationFragment searchOrganizationFragment);
    void inject(HomeworkIsFinishFragment homeworkIsFinishFragment);
    void inject(NoFinishHomeworkFragment noFinishHomeworkFragment);
    /**
     * A newly added fragment that declares its own injected fields needs a matching line here as
     * well. Nothing falls back to a subclass lookup at run time.
     */
    void inject(FailBorrowFragment failBorrowFragment);
}
