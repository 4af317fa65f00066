/*
 * Supplies grid cells for business filter names. It inflates one view per position and keeps that
 * view in a map for reuse, instead of using the convert view that the grid passes in.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessFilter;

import java.util.HashMap;
import java.util.List;

public class GridViewPopupAdapter extends BaseAdapter {
    private Context context;
    private List<BusinessFilter> data;

    /**
     * Maps each position to its inflated cell; entries are never removed, so every position ever
     * shown keeps its view for the adapter's lifetime.
     */
    private HashMap<Integer, View> hashMap;

    public GridViewPopupAdapter(Context context, List<BusinessFilter> data) {
        this.context = context;
        this.data = data;
        hashMap = new HashMap<>();
    }

    @Override
    public int getCount() {
        // A null list counts as empty here, but getItem and getView index into the list directly.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A position reuses only the view made for it earlier, and the name is rebound each time,
        // so changed data at that position still shows.
        if(null == hashMap.get(i)) {
            view = LayoutInflater.from(context).inflate(R.layout.item_gridview_popup, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
            hashMap.put(i,view);
        } else {
            view = hashMap.get(i);
            holder = (ViewHolder) view.getTag();
        }
        holder.textView.setText(data.get(i).getName());
        return view;
    }

    class ViewHolder {
        private TextView textView;
        ViewHolder(View convertView) {
            textView = (TextView) convertView.findViewById(R.id.item_textView);
        }
    }
}
