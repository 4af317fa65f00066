/*
 * Checks that the area models turn city names into area ids, list and search cities, list
 * districts and provinces, and fetch hot keywords. Every call goes through the shared repository
 * to the stub server set up by BackendModelTest, and results are read synchronously with
 * blockingFirst. Each test builds fresh models, so the server data, reset before each test, is the
 * only state they share.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.Address;
import com.cj.bm.libraryloveclass.mvp.model.bean.Area;
import com.cj.bm.libraryloveclass.mvp.model.bean.FilterArea;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.SearchOrganizationHotKeywords;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Areas, cities and hot keywords (api.md 2.2) through their models. */
public class AreasModelsTest extends BackendModelTest {

    @Test
    public void cityNameToAreaId() {
        // Three models resolve names of different forms: a full city name, a short name without
        // the suffix, and a district name, which gives the same 110100 as 北京市 rather than an id of
        // its own.
        assertEquals("110100", new MainModel(repo()).getAreaId("北京市").blockingFirst().result);
        assertEquals("310100", new FragmentMainModel(repo()).getAreaId("上海").blockingFirst().result);
        assertEquals("110100", new ChooseCityModel(repo()).getAreaId("海淀区").blockingFirst().result);
        // An unknown name does not throw from the stream; it arrives as code 1 with an empty
        // result, so callers must check the code.
        ResponseResult<String> unknown = new MainModel(repo()).getAreaId("纽约").blockingFirst();
        assertEquals(1, unknown.code);
        assertEquals("", unknown.result);
    }

    @Test
    public void cityListsSearchAndDistricts() {
        List<FilterArea> cities = new FilterAreaModel(repo()).getArea().blockingFirst().result;
        assertEquals(6, cities.size());

        ChooseCityModel model = new ChooseCityModel(repo());
        // getCity groups cities by initial letter plus a 热门 group holding three cities, and 杭州市
        // comes first under H.
        Map<String, List<FilterArea>> byLetter = model.getCity().blockingFirst().result;
        assertEquals("杭州市", byLetter.get("H").get(0).getName());
        assertEquals(3, byLetter.get("热门").size());

        List<FilterArea> found = new SearchCityModel(repo()).searchCity("广州").blockingFirst().result;
        assertEquals(1, found.size());
        assertEquals("440100", found.get(0).getId());
        // A search with no match gives an empty, non-null list.
        assertTrue(model.searchCity("纽约").blockingFirst().result.isEmpty());

        List<Area> districts = model.getArea("310100").blockingFirst().result;
        assertEquals(3, districts.size());
        assertEquals("浦东新区", districts.get(2).getName());
    }

    @Test
    public void provincesAndHotKeywords() {
        // The result is cast to List<Address>; an empty argument yields all six provinces, the
        // first with short name 京.
        List<Address> provinces = (List<Address>) new FilterModel(repo()).getRegion("").blockingFirst().result;
        assertEquals(6, provinces.size());
        assertEquals("京", provinces.get(0).provinceShortName);

        ChooseCityModel model = new ChooseCityModel(repo());
        // The third argument picks the keyword set: 1 gives three keywords, and 2 gives a set
        // whose first entry is 竞赛.
        List<SearchOrganizationHotKeywords> classKeywords = model.findKeywords("", "", "1").blockingFirst().result;
        assertEquals(3, classKeywords.size());
        assertEquals("竞赛", model.findKeywords("", "", "2").blockingFirst().result.get(0).getName());
    }
}
