/*
 * Lists a user's children with name, birth date, sex and a marker for the default child. Tapping
 * the marker row makes that child the only default locally and sends the change to
 * MyInfoPresenter. The delete button opens a BorrowAlertDialog that can call the presenter's
 * deleteChildren and record the row position in deletePosition. deleteChild then removes the row
 * at that recorded position. Tapping the detail area opens AddChildActivity with the child passed
 * in a bundle.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.Children;
import com.cj.bm.libraryloveclass.mvp.presenter.MyInfoPresenter;
import com.cj.bm.libraryloveclass.mvp.ui.activity.AddChildActivity;
import com.cj.bm.libraryloveclass.utils.TimeUtil;
import com.cj.bm.libraryloveclass.widget.BorrowAlertDialog;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class MyInfoAdapter extends CommonAdapter<Children> {

    MyInfoPresenter myInfoPresenter;

    /**
     * Written by the delete dialog and read by deleteChild, so deleteChild relies on a dialog
     * having recorded a position first.
     */
    int deletePosition;

    /**
     * Holds the list passed to the constructor so deleteChild can remove from it directly.
     */
    private List<Children> mData;

    public MyInfoAdapter(Context context, int layoutId, List<Children> datas, MyInfoPresenter myInfoPresenter) {
        super(context, layoutId, datas);
        this.myInfoPresenter = myInfoPresenter;
        mData = datas;
    }

    @Override
    public void convert(ViewHolder viewHolder, final Children item, final int position) {

        View convertView = viewHolder.getConvertView();
        Button button_delete = (Button) convertView.findViewById(R.id.delete);
        final RelativeLayout ifMoren = (RelativeLayout) convertView.findViewById(R.id.relative_moren);
        final TextView textViewIfMoren = (TextView) convertView.findViewById(R.id.textView_ifMoren);

        // The birthday is converted by TimeUtil.stampToDate before display.
        String birthDate = TimeUtil.stampToDate(item.getBirthday());
        viewHolder
                .setText(R.id.my_info_name, item.getName())
                .setText(R.id.my_info_birth, birthDate);

        // "1" shows the man string and "2" the woman string; a null sex also shows the man string,
        // and any other value sets no text in this bind.
        String sex = item.getSex();
        if (sex != null) {
            switch (sex) {
                case "1": //男
                    viewHolder.setText(R.id.my_info_sex, mContext.getString(R.string.man));
                    break;
                case "2": //女
                    viewHolder.setText(R.id.my_info_sex, mContext.getString(R.string.woman));
                    break;
                default:
                    break;
            }
        } else {
            viewHolder.setText(R.id.my_info_sex, mContext.getString(R.string.man));
        }



        // Every row starts as a non-default row with a gray point and a visible label; an isFirst
        // of "1" switches to the blue point and hides the label.
        viewHolder.setBackground(R.id.my_info_button, R.drawable.graypoint);
        textViewIfMoren.setVisibility(View.VISIBLE);

        if (TextUtils.equals(item.getIsFirst(), "1")){
            viewHolder.setBackground(R.id.my_info_button, R.drawable.bluepointall);
            textViewIfMoren.setVisibility(View.INVISIBLE);
        }


        //点击删除
        button_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BorrowAlertDialog borrowAlertDialog = new BorrowAlertDialog(mContext);
                borrowAlertDialog.confirmDelete(item.getName());
                borrowAlertDialog.setSureListener(new BorrowAlertDialog.SureLintener() {
                    @Override
                    public void onSure(BorrowAlertDialog dialog) {
                        borrowAlertDialog.dismiss();
                    }

                    @Override
                    public void onCancel(BorrowAlertDialog dialog) {
                        borrowAlertDialog.dismiss();
                        //删除孩子
                        myInfoPresenter.deleteChildren(item.getStudent_id());
                        // The position captured when the row was bound is the one recorded here.
                        deletePosition = position;

                    }
                });
            }
        });
        final Button button = (Button) convertView.findViewById(R.id.my_info_button);
        ifMoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every child is set to "0" before the tapped one is set to "1", so at most one
                // row is the default; notifyDataSetChanged then rebinds all rows to show it.
                for (int i = 0; i < getDatas().size(); i++) {
                    getDatas().get(i).setIsFirst("0");
                }
                getDatas().get(position).setIsFirst("1");
                notifyDataSetChanged();

                //设为默认孩子
                myInfoPresenter.editChild(item.getStudent_id(),"","","1");
            }
        });

       viewHolder.getView(R.id.linearLayout_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddChildActivity.class);
                Bundle bundle = new Bundle();
                // The whole child object goes as a Serializable under the key "children", inside a
                // bundle stored under "bundle".
                bundle.putSerializable("children", item);
                intent.putExtra("bundle", bundle);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Removes the recorded row and tells the list it is gone. For example, with 5 children and
     * deletePosition 1, the size becomes 4 and rows 1 to 3 are rebound, so the positions captured
     * by their click handlers shift down by one. When the last row is removed, deletePosition
     * equals the new size and no rows need rebinding.
     */
    public void deleteChild() {
        mData.remove(deletePosition);
        notifyItemRemoved(deletePosition);
        if (deletePosition != mData.size()) { // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(deletePosition, mData.size() - deletePosition);
        }
    }


}
