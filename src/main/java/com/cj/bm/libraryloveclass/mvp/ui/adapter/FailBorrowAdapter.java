/*
 * Binds borrow records to rows that show the book, serial number, library and a status message
 * with an optional action button, and replaces the list using diffs. convert fills the common
 * texts and hides the header block and the date fields. It then picks, from the numeric status,
 * which dates go into those hidden date fields. A second pass over the same status sets the
 * message's color and words, and shows or hides the bottom button. refreshData swaps the backing
 * list and lets DiffUtil send the change events.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.util.DiffUtil;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyBorrow;
import com.cj.bm.libraryloveclass.mvp.ui.diff.InLendingDiff;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.util.List;

public class FailBorrowAdapter extends CommonAdapter<MyBorrow> {

    public FailBorrowAdapter(Context context, int layoutId, List<MyBorrow> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(final ViewHolder viewHolder, MyBorrow item, final int position) {
        viewHolder
                .setImage(R.id.books_image,item.getBookImg(), R.drawable.temp_book)
                .setText(R.id.borrow_number_value, String.valueOf(item.getSeriesNo()))
                .setText(R.id.date_of_borrowing_value, String.valueOf(item.getBookOrderDate()))
                .setText(R.id.return_date_value, String.valueOf(item.getBookBackDate()))
                .setText(R.id.kindle_lending_library_value, item.getLibraryName())
                .setText(R.id.borrow_bookName_value, item.getBookName());
        // The date labels and values are hidden on every row, whatever the status branches below
        // write into them.
        viewHolder.getView(R.id.my_borrow_item_relative).setVisibility(View.GONE);
        viewHolder.getView(R.id.date_of_borrowing).setVisibility(View.GONE);
        viewHolder.getView(R.id.date_of_borrowing_value).setVisibility(View.GONE);
        viewHolder.getView(R.id.return_date).setVisibility(View.GONE);
        viewHolder.getView(R.id.return_date_value).setVisibility(View.GONE);
        String status = item.getStatus();
        // The status string must hold an integer; a null or non-numeric value throws
        // NumberFormatException and the bind stops.
        int statusCode = Integer.parseInt(status);
        TextView textView = (TextView) viewHolder.getView(R.id.return_date_value);
        // Set on every bind, so a reused view always starts from the same color.
        textView.setTextColor(mContext.getResources().getColor(R.color.text_black));
//        0：书籍预约中（借阅中或逾期中，卡片上显示【预约截止日期】和【归还期限】）
//        1：待取书中（借阅中，卡片上显示【借阅日期】和【归还期限】）
//        2：待还书中（卡片上显示【借阅日期】和【还书日期】）
//        3：预约已取消（手动取消，卡片上显示【预约截止日期】和【归还期限】）
//        4：预约已取消（垃圾清除，卡片上显示【预约截止日期】和【归还期限】）
//        5：预约失败（还书日期为<null>，卡片上显示【借阅日期】和【归还期限】）
        if (statusCode==MyBorrow.STATUS_PENDING_BOOK){
            // Each branch puts an order, start or actual-return date into the two fields; a status
            // that matches no constant keeps the order and back dates written above.
            viewHolder.setText(R.id.date_of_borrowing_value, String.valueOf(item.getBookOrderDate()))
                    .setText(R.id.return_date_value, String.valueOf(item.getBookBackDate()));
        }else if (statusCode==MyBorrow.STATUS_TO_BE_RETURNED){
            viewHolder.setText(R.id.date_of_borrowing_value, String.valueOf(item.getBookStartDate()))
                    .setText(R.id.return_date_value, String.valueOf(item.getBookBackDate()));
        }else if (statusCode==MyBorrow.STATUS_RETURNED){
            // Only this status uses the actual return date in the second field.
            viewHolder.setText(R.id.date_of_borrowing_value, String.valueOf(item.getBookStartDate()))
                    .setText(R.id.return_date_value, String.valueOf(item.getBookRealBack()));
        }else if (statusCode==MyBorrow.STATUS_HAND_MOVEMENT){
            viewHolder.setText(R.id.date_of_borrowing_value, String.valueOf(item.getBookOrderDate()))
                    .setText(R.id.return_date_value, String.valueOf(item.getBookBackDate()));
        }else if (statusCode==MyBorrow.STATUS_SYSTEM_CANCELLED){
            viewHolder.setText(R.id.date_of_borrowing_value, String.valueOf(item.getBookOrderDate()))
                    .setText(R.id.return_date_value, String.valueOf(item.getBookBackDate()));
        }else if (statusCode==MyBorrow.STATUS_OVERDUE_RETURN){
            viewHolder.setText(R.id.date_of_borrowing_value, String.valueOf(item.getBookStartDate()))
                    .setText(R.id.return_date_value, String.valueOf(item.getBookBackDate()));
        }
        TextView borrowDesc = (TextView) viewHolder.getView(R.id.borrow_desc);
        TextView borrowBottom = (TextView) viewHolder.getView(R.id.borrow_bottom);
        // Code 2 clears the text and hides the button, so nothing of the reused row remains.
        // Code 5 and any unknown code fall to default and show the overdue text with the late-fee
        // button.
        switch (statusCode) {
            // Only this case and the default show the bottom button with a label; every other case
            // makes it INVISIBLE, so it still takes up its space in the row.
            case MyBorrow.STATUS_PENDING_BOOK:
                borrowDesc.setTextColor(mContext.getResources().getColor(R.color.cyan));
                borrowDesc.setText(mContext.getString(R.string.missing_book));
                borrowBottom.setVisibility(View.VISIBLE);
                borrowBottom.setText(mContext.getString(R.string.cancel));
                break;
            case MyBorrow.STATUS_TO_BE_RETURNED:
                borrowDesc.setTextColor(mContext.getResources().getColor(R.color.black));
                borrowDesc.setText(mContext.getString(R.string.book_already_taken));
                borrowBottom.setVisibility(View.INVISIBLE);
                break;
            case MyBorrow.STATUS_RETURNED:
                borrowDesc.setTextColor(mContext.getResources().getColor(R.color.black));
                borrowDesc.setText("");
                borrowBottom.setVisibility(View.INVISIBLE);
                break;
            case MyBorrow.STATUS_HAND_MOVEMENT:
                borrowDesc.setTextColor(mContext.getResources().getColor(R.color.black));
                borrowDesc.setText(mContext.getString(R.string.manual_cancellation));
                borrowBottom.setVisibility(View.INVISIBLE);
                break;
            case MyBorrow.STATUS_SYSTEM_CANCELLED:
                borrowDesc.setTextColor(mContext.getResources().getColor(R.color.black));
                borrowDesc.setText(mContext.getString(R.string.thrashing));
                borrowBottom.setVisibility(View.INVISIBLE);
                break;
            default:
                borrowDesc.setTextColor(mContext.getResources().getColor(R.color.pale_red));
                borrowDesc.setText(mContext.getString(R.string.overdue));
                borrowBottom.setVisibility(View.VISIBLE);
                borrowBottom.setText(mContext.getString(R.string.late_fees_paid));
                break;
        }
    }

    public void refreshData(List<MyBorrow> datas){
        // The diff must be computed while mDatas still holds the old rows; with detectMoves set to
        // true, DiffUtil also reports moved items, at extra cost.
        DiffUtil.DiffResult callback = DiffUtil.calculateDiff(new InLendingDiff(mDatas, datas), true);
        // The contents are copied into the existing list rather than swapping the reference, so
        // the adapter keeps its own list object.
        mDatas.clear();
        mDatas.addAll(datas);
        // Dispatched after the swap, so positions that are rebound read the new items.
        callback.dispatchUpdatesTo(this);
    }
}
