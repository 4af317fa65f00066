/*
 * Shows each saved organization search history entry as one row. The organization name goes into
 * the view with id textView_bookName, the same id SearchAdapter uses for book names.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.greendao.SearchOrganizationHistory;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class SearchOrganizationAdapter extends CommonAdapter<SearchOrganizationHistory> {


    public SearchOrganizationAdapter(Context context, int layoutId, List<SearchOrganizationHistory> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, SearchOrganizationHistory item, int position) {
        viewHolder.setText(R.id.textView_bookName, item.getOrganizationName());
    }
}
