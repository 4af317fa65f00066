/*
 * Looks up cities by name for an activity-scoped screen. searchCity sends the name to the model
 * and subscribes with a CommonObserver bound to the view and this presenter. Each reply's list of
 * FilterArea results goes to the view's searchCity method.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.SearchCityModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.FilterArea;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.SearchCityContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchCityPresenter extends BasePresenter<SearchCityContract.View, SearchCityContract.Model> {

    @Inject
    public SearchCityPresenter(SearchCityModel model) {
        super(model);
    }

    /**
     * The name is passed through unchanged, and any handling of empty text is left to the model or
     * the server.
     */
    public void searchCity(String name) {

        mModel.searchCity(name).subscribe(
                new CommonObserver<ResponseResult<List<FilterArea>>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<List<FilterArea>> result) {

                        // The response code is not checked, so the view receives getResult
                        // whatever the reply's code is.
                        mView.searchCity(result.getResult());
                    }
                });
    }
}
