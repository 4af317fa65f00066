/*
 * Binds filter areas to rows that show the area name and a point marking the selected area,
 * compared against the static place_sign of FilterAreaActivity.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.FilterArea;
import com.cj.bm.libraryloveclass.mvp.ui.activity.FilterAreaActivity;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class FilterAreaAdapter extends CommonAdapter<FilterArea> {


    public FilterAreaAdapter(Context context, int layoutId, List<FilterArea> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, FilterArea item, int position) {
        viewHolder.setText(R.id.filter_area_name,item.getName());
        // TextUtils.equals treats two nulls as equal; both branches set the image, so a reused row
        // never keeps a stale marker.
        if (TextUtils.equals(FilterAreaActivity.place_sign,item.getId())){
            viewHolder.setImage(R.id.filter_area_image,R.drawable.bluepointall);
        }else {
            viewHolder.setImage(R.id.filter_area_image,R.drawable.graypoint);
        }
    }
}
