package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.FilterArea;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

/**
 * Cities of the city chooser. With a letter list (one letter per city) the first city of each
 * letter gets the letter bar above it; without one (search results) no bar is shown.
 */
public class ChooseCityAdapter extends CommonAdapter<FilterArea> {

    private List<String> letters;

    public ChooseCityAdapter(Context context, int layoutId, List<FilterArea> datas, List<String> letters) {
        super(context, layoutId, datas);
        this.letters = letters;
    }

    @Override
    public void convert(ViewHolder viewHolder, FilterArea item, int position) {
        viewHolder.setText(R.id.textView_city_name, item.getName());
        TextView textViewLetter = viewHolder.getView(R.id.textView_letter);
        if (letters != null && position < letters.size()
                && (position == 0 || !TextUtils.equals(letters.get(position), letters.get(position - 1)))) {
            textViewLetter.setText(letters.get(position));
            textViewLetter.setVisibility(View.VISIBLE);
        } else {
            textViewLetter.setVisibility(View.GONE);
        }
    }
}
