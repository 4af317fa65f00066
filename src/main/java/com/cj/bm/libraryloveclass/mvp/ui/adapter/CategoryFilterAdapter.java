/*
 * Fills each filter row with the catName of one CategoryFilter, in list order. The layout id given
 * to the constructor must contain textView_filter, because every row writes into that view.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.CategoryFilter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * Book categories of the filter screen, one name a row.
 */
public class CategoryFilterAdapter extends CommonAdapter<CategoryFilter> {

    public CategoryFilterAdapter(Context context, int layoutId, List<CategoryFilter> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, CategoryFilter categoryFilter, int position) {
        viewHolder.setText(R.id.textView_filter, categoryFilter.catName);
    }
}
