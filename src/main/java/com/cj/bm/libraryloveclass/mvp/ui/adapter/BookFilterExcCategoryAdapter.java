/*
 * Binds each child category of a book filter to a row that shows only its category name. It writes
 * the same view id as the top-level category adapter.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.BookFilter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class BookFilterExcCategoryAdapter extends CommonAdapter<BookFilter.ChildrenBean> {
    public BookFilterExcCategoryAdapter(Context context, int layoutId, List<BookFilter.ChildrenBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, BookFilter.ChildrenBean childrenBean, int position) {
        TextView textView = (TextView) viewHolder.getView(R.id.textview_category);
        // Only the category name is written; the row's other views keep what the layout or a
        // previous bind left.
        viewHolder.setText(R.id.textview_category, childrenBean.getCatName());
    }
}
