package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.R;

/**
 * Lending guide web page (a home banner of target type 1): the "url" extra is shown under the "title" extra.
 */
public class LendingGuideActivity extends WebPageActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lending_guide;
    }
}
