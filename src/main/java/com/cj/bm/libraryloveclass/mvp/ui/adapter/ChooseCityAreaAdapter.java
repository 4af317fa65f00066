/*
 * Writes the name of each Area into textView_area_name, one district per item, in list order. The
 * layout id handed to the constructor must contain that view, or the text cannot be set.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.Area;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * Districts of the current city, in the city chooser's district grid.
 */
public class ChooseCityAreaAdapter extends CommonAdapter<Area> {

    public ChooseCityAreaAdapter(Context context, int layoutId, List<Area> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, Area item, int position) {
        viewHolder.setText(R.id.textView_area_name, item.getName());
    }
}
