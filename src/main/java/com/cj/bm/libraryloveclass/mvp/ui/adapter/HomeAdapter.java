/*
 * Binds home book entries to rows with cover, title, author, borrow count and a brief
 * introduction, inside an adapter that also handles header and footer views.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.chenj.recyclerview_lib.adapter.HeaderAndFooterAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class HomeAdapter extends HeaderAndFooterAdapter<HomeBooks> {
    public HomeAdapter(Context context, int layoutId, List<HomeBooks> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, HomeBooks item, int position) {
        // book_empty is the fallback drawable given along with the url.
        viewHolder.setImage(R.id.books_image, item.url, R.drawable.book_empty);
        viewHolder.setText(R.id.books_title,String.valueOf(item.title));
        viewHolder.setText(R.id.books_author,item.author+" 著");
        viewHolder.setText(R.id.books_borrow,String.valueOf(item.borrow)+"次借阅");
        // The literal text null is shown as an empty string; any other value, including a real
        // null reference, is passed through as is.
        viewHolder.setText(R.id.books_content, TextUtils.equals(item.briefIntroduction,"null")?"":item.briefIntroduction);
    }
}
