/*
 * Exercises city selection: the city located at first start, the city chooser (list, search,
 * recent city and its districts) and the hall's own area filter. Each test checks the label shown,
 * the ids saved in shared preferences and the classes the hall then loads. Screens are launched
 * directly or from the intent MainActivity queued, and their result is handed back with returnTo.
 * The location is driven by the system property libraryloveclass.city, which one test sets and the
 * @After method clears; without it, the tests expect Beijing, id 110100.
 */
package com.cj.bm.libraryloveclass.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.AppTest;
import com.cj.bm.libraryloveclass.MainActivity;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ChooseCityActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.FilterAreaActivity;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My city: located on first start, picked from the list, searched, a district, recent cities (J02). */
public class CityJobsTest extends AppTest {

    /**
     * Runs after every test, so a city set through the property does not carry into the next test,
     * which expects Beijing when nothing is set.
     */
    @After
    public void locatedInBeijing() {
        System.clearProperty("libraryloveclass.city");
    }

    // J02: the located city is shown and kept; a city picked in the chooser replaces it and the hall follows
    @Test
    public void j02SetMyCity() {
        MainActivity main = launch(MainActivity.class, null);
        TextView area = main.findViewById(R.id.textView_area);
        waitFor("the located city's id", () -> "110100".equals(pref(main, "areaID")));
        assertEquals("北京市", area.getText().toString());
        assertEquals("北京市", pref(main, "areaName"));
        RecyclerView hall = tab(main, MainActivity.BUSINESSHALL).findViewById(R.id.listView);
        // With Beijing saved as the area, the hall tab loads that city's three classes.
        waitFor("the classes of Beijing", () -> names(hall, R.id.textView_courseName).size() == 3);

        // Back on the home tab, the area label starts the chooser; its queued intent is taken and
        // launched by hand so the result can be returned to main.
        tab(main, MainActivity.HOME);
        click(area);
        Intent request = shadowOf(main).getNextStartedActivity();
        ChooseCityActivity choose = launch(ChooseCityActivity.class, request);
        RecyclerView cities = choose.findViewById(R.id.recyclerView_city);
        // The chooser lists six cities and marks the located one as current.
        waitFor("the cities", () -> cities.getAdapter().getItemCount() == 6);
        assertEquals("北京市", text(choose, R.id.textView_current_city));
        click(rowWith(cities, "上海市"));
        // returnTo delivers the chooser's result; the label, the saved id 310100 and the hall's
        // list all switch to Shanghai.
        returnTo(main, choose);

        assertEquals("上海市", area.getText().toString());
        assertEquals("310100", pref(main, "areaID"));
        waitFor("the classes of Shanghai", () -> names(hall, R.id.textView_courseName).equals(Collections.singletonList("五年级语文阅读班")));
        // the pick holds: the location found once does not come back over it
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("上海市", area.getText().toString());
        assertEquals("310100", pref(main, "areaID"));
    }

    // J02 rules: the hall's place label picks the area of the hall's classes
    @Test
    public void hallPicksItsArea() {
        MainActivity main = launch(MainActivity.class, null);
        View hall = tab(main, MainActivity.BUSINESSHALL);
        RecyclerView classes = hall.findViewById(R.id.listView);
        waitFor("the classes of Beijing", () -> names(classes, R.id.textView_courseName).size() == 3);
        // The hall's right label opens the area filter, which is separate from the home tab's
        // chooser.
        click(hall.findViewById(R.id.text_right));
        FilterAreaActivity areas = launch(FilterAreaActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = areas.findViewById(R.id.recyclerView);
        waitFor("the areas", () -> list.getAdapter().getItemCount() == 6);
        click(rowWith(list, "上海市"));
        returnTo(main, areas);

        // Picking Shanghai there updates the label and reloads the hall with its single class.
        assertEquals("上海市", text(hall, R.id.text_right));
        waitFor("the classes of Shanghai", () -> names(classes, R.id.textView_courseName).equals(Collections.singletonList("五年级语文阅读班")));
    }

    // J02 rules: search (and no result), the recent city, a district of it, the located city and one not served
    @Test
    public void chooseCityBySearchDistrictAndLocation() {
        ChooseCityActivity choose = launch(ChooseCityActivity.class, null);
        click(choose.findViewById(R.id.relativeLayout_chooseCity));
        EditText input = choose.findViewById(R.id.editText_input_city);
        View none = choose.findViewById(R.id.textView_no_result);
        // A name matching no city shows the no-result view; a partial name then shows the result
        // list and hides that view again.
        input.setText("伦敦");
        waitFor("no result", () -> none.getVisibility() == View.VISIBLE);
        input.setText("杭");
        RecyclerView found = choose.findViewById(R.id.recyclerView_search_result);
        waitFor("the search result", () -> found.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.getVisibility());
        click(rowWith(found, "杭州市"));
        // A search pick finishes the chooser at once with RESULT_OK and saves the id 330100.
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals("330100", pref(choose, "areaID"));

        // the recent city, then one of its districts: the district is the area, the city stays above it
        ChooseCityActivity again = launch(ChooseCityActivity.class, null);
        // Relaunched, the chooser offers the last picked city first, and its change-area action
        // reveals that city's districts.
        assertEquals("杭州市", text(again, R.id.textView_first_place));
        click(again.findViewById(R.id.textView_change_area));
        RecyclerView districts = again.findViewById(R.id.gridView);
        waitFor("the districts", () -> districts.getVisibility() == View.VISIBLE);
        // Each district row contributes its texts, here one each, in list order.
        assertEquals(Arrays.asList("上城区", "西湖区"), names(districts));
        click(rowWith(districts, "西湖区"));
        // Picking a district saves it as the area (330106) and keeps the city's id, 330100, as the
        // level above.
        assertEquals(Arrays.asList("西湖区", "330106", "330100"), Arrays.asList(pref(again, "areaName"),
                pref(again, "areaID"), pref(again, "up_level_area_id")));

        // the located city is chosen by its id; a city the service does not cover is refused
        System.setProperty("libraryloveclass.city", "拉萨市");
        // With the property set, the chooser shows that city as current; tapping it gives a
        // not-served toast, keeps the chooser open and leaves the saved area at the district.
        ChooseCityActivity located = launch(ChooseCityActivity.class, null);
        waitFor("the location", () -> "拉萨市".equals(text(located, R.id.textView_current_city)));
        click(located.findViewById(R.id.textView_current_city));
        waitFor("the refusal", () -> "该城市暂未开通服务".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(located.isFinishing());
        assertEquals("西湖区", pref(located, "areaName"));
    }

    private static String pref(Activity a, String key) {
        // Missing keys read as "", so waits can compare without null checks.
        return SharedPreferenceTools.getString(a, key, "");
    }

    private static List<String> names(RecyclerView list) {
        // Collects all texts of each row, in row order, into one flat list.
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            out.addAll(texts(row));
        }
        return out;
    }
}
