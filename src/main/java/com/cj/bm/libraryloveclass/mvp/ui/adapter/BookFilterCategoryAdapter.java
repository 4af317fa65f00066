/*
 * Binds each top-level book filter category to a row that shows only its category name. Nothing
 * else on the row is set here.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.BookFilter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class BookFilterCategoryAdapter extends CommonAdapter<BookFilter> {
    public BookFilterCategoryAdapter(Context context, int layoutId, List<BookFilter> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, BookFilter bookFilter, int position) {
        viewHolder.setText(R.id.textview_category, bookFilter.getCatName());
    }
}
