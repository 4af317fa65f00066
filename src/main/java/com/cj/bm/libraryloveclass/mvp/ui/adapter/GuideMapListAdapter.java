/*
 * Shows one map-app name per row in textView_mapName. Rows follow the order of the string list
 * handed to the constructor, so position n of the list is row n.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.libraryloveclass.R;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * Names of the installed map apps offered for route planning.
 */
public class GuideMapListAdapter extends CommonAdapter<String> {

    public GuideMapListAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, String mapName, int position) {
        viewHolder.setText(R.id.textView_mapName, mapName);
    }
}
