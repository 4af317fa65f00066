/*
 * Shows filtered books with cover image, title and author, and swaps in a new list through
 * refrshData with change notifications computed by DiffUtil.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.ui.diff.BooksListDiff;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class BookFilterAdapter extends CommonAdapter<HomeBooks> {
    public BookFilterAdapter(Context context, int layoutId, List<HomeBooks> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, HomeBooks homeBooks, int position) {
        viewHolder.setImage(R.id.imageView, homeBooks.url, R.drawable.book_empty)
                .setText(R.id.textView_bookName, homeBooks.title);

        // Author is written only when it is non-empty and not the literal text "null". Otherwise
        // the view is left blank.
        viewHolder.setText(R.id.textView_bookAuthor, "");
        if (!TextUtils.isEmpty(homeBooks.author)) {
            if (!TextUtils.equals(homeBooks.author, "null")) {
                // The author gets " 著" appended, e.g. "X" becomes "X 著".
                viewHolder.setText(R.id.textView_bookAuthor, homeBooks.author + " 著");
            }
        }
    }

    public void refrshData(List<HomeBooks> homeBooksList){
        // Diff is taken before mDatas is cleared, with moves detected; homeBooksList must be a
        // different list object from mDatas, or clear() would empty it too.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BooksListDiff(mDatas, homeBooksList), true);
        mDatas.clear();
        mDatas.addAll(homeBooksList);
        diffResult.dispatchUpdatesTo(this);
    }
}
