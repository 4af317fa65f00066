/*
 * Binds book entries to rows that show the cover loaded from url, the title and how many people
 * borrowed the book.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class FragmentBorrowBookAdapter extends CommonAdapter<HomeBooks> {
    public FragmentBorrowBookAdapter(Context context, int layoutId, List<HomeBooks> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, HomeBooks item, int position) {
        // The borrow value becomes text by concatenation with a fixed suffix, so no separate
        // conversion is needed.
        viewHolder.setImage(R.id.imageView,item.url)
                .setText(R.id.textView_bookName,item.title)
                .setText(R.id.textView_borrow_number,item.borrow+"人借过");
    }
}
