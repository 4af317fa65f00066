/*
 * Shows each saved search history entry as a row holding only its book name; no click handling or
 * other fields are bound here.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.greendao.SearchHistory;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class SearchAdapter extends CommonAdapter<SearchHistory> {


    public SearchAdapter(Context context, int layoutId, List<SearchHistory> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, SearchHistory item, int position) {
        // Rows hold no other state, so rebinding only overwrites this one text field.
        viewHolder.setText(R.id.textView_bookName, item.getBookName());
    }
}
