/*
 * Presenter that loads book category filters and city regions from its FilterModel and forwards
 * each response to the view, with CommonObserver handling each subscription. The category request
 * tags its result with a status number that the view must interpret.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.FilterModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.CategoryFilter;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.FilterContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class FilterPresenter extends BasePresenter<FilterContract.View,FilterContract.Model> implements FilterContract.Callback {

    @Inject
    public FilterPresenter(FilterModel model) {
        super(model);
    }

    public void bookCategoryFilter() {
        mModel.bookCategoryFilter().subscribe(new CommonObserver<ResponseResult<Map<String, List<CategoryFilter>>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<Map<String, List<CategoryFilter>>> listResponseResult) {
                // A code of 0 is sent as status 1 and any other code as status 2, and the category
                // map is passed in both cases. For example, code 5 yields
                // showBookCategoryFilter(2, result).
                if (listResponseResult.code == 0){
                    mView.showBookCategoryFilter(1,listResponseResult.getResult());
                }else{
                    mView.showBookCategoryFilter(2,listResponseResult.getResult());
                }
            }
        });
    }

    //按城市获取区域
    public void getRegion(String city){
        mModel.getRegion(city).subscribe(new CommonObserver<ResponseResult>(mView,this) {
            @Override
            public void onNext(ResponseResult result) {
                // The whole ResponseResult is handed over, so the view must check the code and
                // payload itself.
                mView.getRegion(result);
            }
        });
    }
}
