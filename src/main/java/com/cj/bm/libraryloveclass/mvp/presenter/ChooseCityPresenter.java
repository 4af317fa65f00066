/*
 * Forwards city and area lookups from the city-choosing screen to the model and hands each answer
 * back to the view. Each public method calls one model method and subscribes a CommonObserver
 * built from mView and this presenter. Only onNext is written here, and it passes the payload to
 * the view method with the matching name; searCity's answer goes to the view's searchCity. The
 * presenter keeps no fields of its own beyond what BasePresenter provides, so the lookups do not
 * depend on each other or on call order.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.common.CommonObserver;
import com.cj.bm.libraryloveclass.mvp.model.ChooseCityModel;
import com.cj.bm.libraryloveclass.mvp.model.bean.Area;
import com.cj.bm.libraryloveclass.mvp.model.bean.FilterArea;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.SearchOrganizationHotKeywords;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.ChooseCityContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ChooseCityPresenter extends BasePresenter<ChooseCityContract.View,ChooseCityContract.Model> {

    /**
     * The injected model is handed straight to BasePresenter.
     */
    @Inject
    public ChooseCityPresenter(ChooseCityModel model) {
        super(model);
    }

    public void getCity(){
        // Only onNext is overridden, so error and completion handling are whatever CommonObserver
        // does. CommonObserver receives mView as it is at subscription time, while onNext reads
        // the mView field again when the answer arrives.
        mModel.getCity()
                .subscribe(new CommonObserver<ResponseResult<Map<String, List<FilterArea>>>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<Map<String, List<FilterArea>>> mapResponseResult) {
                        // The map from getResult() reaches the view as it is, with no sorting or
                        // filtering of keys or lists here.
                        mView.getCity(mapResponseResult.getResult());
                    }
                });
    }

    public void findKeywords(String examType) {
        // Only examType comes from the caller. The first two model arguments are fixed, so every
        // call sends the same values in those positions.
        mModel.findKeywords("","",examType).subscribe(new CommonObserver<ResponseResult<List<SearchOrganizationHotKeywords>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<SearchOrganizationHotKeywords>> listResponseResult) {
                mView.findKeywords(listResponseResult.getResult());
            }
        });
    }

    public void searCity(String name) {
        mModel.searchCity(name)
                .subscribe(new CommonObserver<ResponseResult<List<FilterArea>>>(mView,this) {
                    @Override
                    public void onNext(ResponseResult<List<FilterArea>> listResponseResult) {
                        // The matched areas go to the view unchanged; an empty list is forwarded
                        // the same way as a full one.
                        mView.searchCity(listResponseResult.getResult()) ;
                    }
                });
    }

    public void getAreaId(String areaName) {
        mModel.getAreaId(areaName).subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
            @Override
            public void onNext(ResponseResult<String> responseResult) {
                // Unlike its siblings, this callback gets the whole ResponseResult rather than
                // getResult(), so the view can inspect more than the payload string.
                mView.getAreaId(responseResult);
            }
        });
    }
    public void getArea(String areaId) {
        mModel.getArea(areaId).subscribe(new CommonObserver<ResponseResult<List<Area>>>(mView,this) {

            @Override
            public void onNext(ResponseResult<List<Area>> listResponseResult) {
                // Takes an area id, not a name, and forwards the list of Area records unchanged.
                mView.getArea(listResponseResult.getResult());
            }
        });
    }
}
