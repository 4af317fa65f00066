/*
 * Fills each filter row with the provinceName of one Address, in list order. The row layout id
 * passed to the constructor must contain textView_filter, because convert writes into that view
 * for every row.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.Address;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * Regions (provinces) of the filter screen, one name a row.
 */
public class AddressFilterAdapter extends CommonAdapter<Address> {

    public AddressFilterAdapter(Context context, int layoutId, List<Address> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, Address address, int position) {
        viewHolder.setText(R.id.textView_filter, address.provinceName);
    }
}
