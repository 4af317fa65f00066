/*
 * Binds help entries to rows holding a title and a variable number of text lines, each inflated
 * into a vertical group.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.Help;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class HelpAdapter extends CommonAdapter<Help> {
    public HelpAdapter(Context context, int layoutId, List<Help> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, Help item, int position) {
        viewHolder.setText(R.id.textView_title, item.getTitle());
        List<String> contant = item.getContant();
        LinearLayout linearLayout = (LinearLayout) viewHolder.getView(R.id.linearLayout_group);
        // Rows are reused, so the previous entry's lines are removed before this entry's lines are
        // added; without this step the group would keep growing.
        linearLayout.removeAllViews();
        for (int i = 0; i < contant.size(); i++) {
            // Inflating with a null parent drops the layout_ attributes of the item's root, so the
            // group applies its default layout parameters; a null contant list would already have
            // thrown at the loop test.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_help_text, null);
            TextView textView = (TextView)view.findViewById(R.id.textView_content);
            textView.setText(contant.get(i));
            linearLayout.addView(view);
        }
    }
}
