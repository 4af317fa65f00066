package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.R;

/**
 * Education news web page from the home page: the "url" extra (with the city id) is shown under the "title" extra.
 */
public class CooperativeAgencyActivity extends WebPageActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperative_agency;
    }
}
