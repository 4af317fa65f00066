package com.cj.chenj.recyclerview_lib.adapter;

import android.content.Context;

import java.util.List;

/**
 * CommonAdapter for a list that may have header rows before its data rows. Nothing adds header or
 * footer rows, so the rows are the data rows and the header count is 0.
 */
public abstract class HeaderAndFooterAdapter<T> extends CommonAdapter<T> {

    public HeaderAndFooterAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    public int getHeadersCount() {
        return 0;
    }
}
