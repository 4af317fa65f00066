/*
 * Shows book list rows with cover image, title, borrow count, author and brief introduction.
 * refrshData swaps in a new list and lets DiffUtil send item-level change notifications instead of
 * a full reload.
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

public class BooksListAdapter extends CommonAdapter<HomeBooks> {
    public BooksListAdapter(Context context, int layoutId, List<HomeBooks> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, HomeBooks homeBooks, int position) {
        // The borrow count is turned into text before the suffix is added, e.g. 12 gives "12次借阅".
        viewHolder.setImage(R.id.books_image, homeBooks.url, R.drawable.book_empty)
                .setText(R.id.books_title, homeBooks.title)
                .setText(R.id.books_borrow, String.valueOf(homeBooks.borrow) + "次借阅");

        // Empty values and the literal string "null" are skipped for author and introduction
        // alike, and the view text is left blank.
        viewHolder.setText(R.id.books_author, "")
                .setText(R.id.books_content, "");
        if (!TextUtils.isEmpty(homeBooks.author)) {
            if (!TextUtils.equals(homeBooks.author, "null")) {
                // The author gets " 著" appended, e.g. "X" becomes "X 著".
                viewHolder.setText(R.id.books_author, homeBooks.author + " 著");
            }
        }
        if (!TextUtils.isEmpty(homeBooks.briefIntroduction)) {
            if (!TextUtils.equals(homeBooks.briefIntroduction, "null")) {
                viewHolder.setText(R.id.books_content, homeBooks.briefIntroduction);
            }
        }
    }

    public void refrshData(List<HomeBooks> homeBooksList) {
        // Diff is taken against the old contents before they are cleared, with move detection on;
        // the argument must not be mDatas itself, since clear() would empty it first.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BooksListDiff(mDatas, homeBooksList), true);
        mDatas.clear();
        mDatas.addAll(homeBooksList);
        diffResult.dispatchUpdatesTo(this);
    }
}
