/*
 * Describes the city and area picker. A Model loads a grouped city map, searches cities by name,
 * lists a city's areas and resolves an area name to its id. It also searches organizations by
 * keyword, area and user. A TokenView receives each result.
 */
package com.cj.bm.libraryloveclass.mvp.presenter.contract;

import com.cj.bm.libraryloveclass.mvp.model.bean.Area;
import com.cj.bm.libraryloveclass.mvp.model.bean.FilterArea;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.SearchOrganizationHotKeywords;
import com.cj.bm.libraryloveclass.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ChooseCityContract {

    /**
     * getCity emits a Map from String keys to lists of FilterArea, while searchCity emits a flat
     * FilterArea list for the typed name.
     */
    interface Model extends IModel {

        /**
         * 获取城市
         */
        Observable<ResponseResult<Map<String, List<FilterArea>>>> getCity();

        /**
         * 搜索城市
         */
        Observable<ResponseResult<List<FilterArea>>> searchCity(String cityName);

        /**
         * 获取区域
         */
        Observable<ResponseResult<List<Area>>> getArea(String cityId);

        /**
         * 获取区域id
         */
        Observable<ResponseResult<String>> getAreaId(String areaName);

        /**
         * 搜索机构
         */
        Observable<ResponseResult<List<SearchOrganizationHotKeywords>>> findKeywords(String keywordName, String areaId, String userId);
    }

    /**
     * getAreaId receives the whole ResponseResult<String>, unlike the other methods here, which
     * take the unwrapped payload.
     */
    interface View extends TokenView {

        /**
         * 获取城市
         */
        void getCity(Map<String, List<FilterArea>> city);

        /**
         * 搜索城市
         */
        void searchCity(List<FilterArea> areas);

        /**
         * 获取区域
         */
        void getArea(List<Area> area);

        /**
         * 获取区域id
         */
        void getAreaId(ResponseResult<String> areaId);

        /**
         * 搜索机构
         */
        void findKeywords(List<SearchOrganizationHotKeywords> organizationHotKeywords);
    }
}
