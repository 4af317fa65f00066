/*
 * Binds each MyBorrow record to a row of the borrowing list. Shared fields are filled first. The
 * record's numeric status then decides which dates are shown, whether the days-remaining row is
 * visible, and what the description text and bottom button show and do. The bottom button sends a
 * cancel or late-fee request through the presenter given to the constructor, then re-enables
 * itself after a timed Rx emission or when the dialog closes. refreshData replaces the list
 * contents and lets DiffUtil, fed by InLendingDiff, dispatch only the changed rows.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.util.DiffUtil;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyBorrow;
import com.cj.bm.libraryloveclass.mvp.presenter.InLendingPresenter;
import com.cj.bm.libraryloveclass.mvp.ui.diff.InLendingDiff;
import com.cj.bm.libraryloveclass.widget.BorrowAlertDialog;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class InLendingAdapter extends CommonAdapter<MyBorrow> {

    /**
     * Receives the cancelBook and payPenaltyAmount calls made from the row buttons.
     */
    InLendingPresenter mPresenter;

    public InLendingAdapter(Context context, int layoutId, List<MyBorrow> datas, InLendingPresenter presenter) {
        super(context, layoutId, datas);
        this.mPresenter = presenter;
    }

    /**
     * Runs on every bind, including recycled rows, so every view property that one status changes
     * is first reset to a default before the status branches.
     */
    @Override
    public void convert(ViewHolder viewHolder, final MyBorrow item, int position) {
        viewHolder.setImage(R.id.books_image, item.getBookImg(), R.drawable.temp_book)
                .setText(R.id.borrow_number_value, String.valueOf(item.getSeriesNo()))
                .setText(R.id.return_days_remaining_value, String.valueOf(item.getReturnDaysRemaining()))
                .setText(R.id.date_of_borrowing_value, String.valueOf(item.getBookOrderDate()))
                .setText(R.id.return_date_value, String.valueOf(item.getBookBackDate()))
                .setText(R.id.kindle_lending_library_value, item.getLibraryName())
                .setText(R.id.borrow_bookName_value, item.getBookName());
        String status = item.getStatus();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric status, so the
        // status must be a decimal string matching one of the MyBorrow status constants.
        int s = Integer.parseInt(status);

        // Resets the text colour and shows the days-remaining label and value again. Without this,
        // a recycled row that last held a pending or overdue record would keep them hidden.
        TextView returnDate = ((TextView) viewHolder.getView(R.id.return_date_value));
        returnDate.setTextColor(mContext.getResources().getColor(R.color.text_black));
        viewHolder.getView(R.id.return_days_remaining).setVisibility(View.VISIBLE);
        viewHolder.getView(R.id.return_days_remaining_value).setVisibility(View.VISIBLE);

        //根据状态判断是否显示归还剩余天数和设置借阅时间和归还日期
        if (s == MyBorrow.STATUS_PENDING_BOOK) {//预约时
            // A pending booking shows the order date and the planned return date, and hides the
            // days remaining.
            viewHolder.setText(R.id.date_of_borrowing_value, String.valueOf(item.getBookOrderDate()))
                    .setText(R.id.return_date_value, String.valueOf(item.getBookBackDate()));
            viewHolder.getView(R.id.return_days_remaining).setVisibility(View.GONE);
            viewHolder.getView(R.id.return_days_remaining_value).setVisibility(View.GONE);

        } else if (s == MyBorrow.STATUS_TO_BE_RETURNED) {//借书
            // Once the book is taken, the start date replaces the order date in the borrowing-date
            // field.
            viewHolder.setText(R.id.date_of_borrowing_value, item.getBookStartDate())
                    .setText(R.id.return_date_value, item.getBookBackDate());

        } else if (s == MyBorrow.STATUS_RETURNED) {
            // A returned record shows the actual return date instead of the planned one.
            viewHolder.setText(R.id.date_of_borrowing_value, item.getBookStartDate())
                    .setText(R.id.return_date_value, item.getBookRealBack());

        } else if (s == MyBorrow.STATUS_HAND_MOVEMENT) {
            // Hand-moved and system-cancelled records keep the order date, because the book was
            // never taken.
            viewHolder.setText(R.id.date_of_borrowing_value, item.getBookOrderDate())
                    .setText(R.id.return_date_value, item.getBookBackDate());

        } else if (s == MyBorrow.STATUS_SYSTEM_CANCELLED) {
            viewHolder.setText(R.id.date_of_borrowing_value, item.getBookOrderDate())
                    .setText(R.id.return_date_value, item.getBookBackDate());

        } else if (s == MyBorrow.STATUS_OVERDUE_RETURN) {//逾期
            // Overdue records hide the days-remaining row; the count appears in the description
            // text instead.
            viewHolder.setText(R.id.date_of_borrowing_value, item.getBookStartDate())
                    .setText(R.id.return_date_value, item.getBookBackDate());
            viewHolder.getView(R.id.return_days_remaining).setVisibility(View.GONE);
            viewHolder.getView(R.id.return_days_remaining_value).setVisibility(View.GONE);
        }

        final TextView desc = (TextView) viewHolder.getView(R.id.borrow_desc);
        final TextView bottom = (TextView) viewHolder.getView(R.id.borrow_bottom);
        // Clears the bold text, the drawable and the text left from an earlier bind. Statuses that
        // set nothing then show a blank description.
        desc.getPaint().setFakeBoldText(false);
        desc.setCompoundDrawables(null, null, null, null);
        desc.setText("");

        switch (s) {
            case MyBorrow.STATUS_PENDING_BOOK:
                desc.setTextColor(mContext.getResources().getColor(R.color.blue));
                desc.setText(mContext.getString(R.string.missing_book));
                desc.getPaint().setFakeBoldText(true);

                // setCompoundDrawables draws a drawable only within its bounds, so the bounds are
                // set to its minimum size first.
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.red_point);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                desc.setCompoundDrawables(drawable, null, null, null);

                bottom.setVisibility(View.VISIBLE);
                bottom.setText(mContext.getString(R.string.cancel));
                bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disabled so that repeated taps cannot open several dialogs. The dismiss
                        // listener or the timer enables it again.
                        bottom.setEnabled(false);
                        BorrowAlertDialog dialog = new BorrowAlertDialog(mContext);
                        dialog.cancelBorrow();
                        // In this dialog, onSure only closes it. The onCancel callback is the path
                        // that sends the cancellation request.
                        dialog.setSureListener(new BorrowAlertDialog.SureLintener() {
                            @Override
                            public void onSure(BorrowAlertDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BorrowAlertDialog dialog) {
                                dialog.dismiss();
                                mPresenter.cancelBook(String.valueOf(item.getSeriesNo()));

                                // With an initial delay of zero and take(1), this emits a single
                                // value at once, so the button is re-enabled shortly after the
                                // request, after RxUtil's scheduling.
                                Observable.interval(0, 3, TimeUnit.SECONDS)
                                        .take(1)
                                        .compose(RxUtil.<Long>defalutObservableSchedule())
                                        .subscribe(new Consumer<Long>() {
                                            @Override
                                            public void accept(@NonNull Long aLong) throws Exception {
                                                if (bottom != null) {
                                                    bottom.setEnabled(true);
                                                }
                                            }
                                        });
                            }
                        });
                        // Both dialog callbacks dismiss it, so this re-enables the button
                        // whichever choice is made.
                        dialog.setOnDismissListener(new BorrowAlertDialog.OnDismissListener() {
                            @Override
                            public void onDismiss(BorrowAlertDialog dialog) {
                                bottom.setEnabled(true);
                            }
                        });
                    }
                });
                break;
            case MyBorrow.STATUS_TO_BE_RETURNED://借书
                desc.setTextColor(mContext.getResources().getColor(R.color.black));
                desc.setText(mContext.getString(R.string.book_already_taken));
                // Every status other than pending or overdue hides the bottom button. Any click
                // listener from an earlier bind stays attached, but it cannot be reached.
                bottom.setVisibility(View.GONE);
                break;
            case MyBorrow.STATUS_RETURNED:
                bottom.setVisibility(View.GONE);
                break;
            case MyBorrow.STATUS_HAND_MOVEMENT:
                bottom.setVisibility(View.GONE);
                break;
            case MyBorrow.STATUS_SYSTEM_CANCELLED:
                bottom.setVisibility(View.GONE);
                break;
            case MyBorrow.STATUS_OVERDUE_RETURN://逾期
                desc.setTextColor(mContext.getResources().getColor(R.color.home_red));
                desc.setText(mContext.getString(R.string.overdue));
                // The shown text is the prefix plus the days count; for example, 5 gives "已5".
                // This replaces the string resource set on the line before.
                desc.setText("已" + item.getReturnDaysRemaining());
                desc.setCompoundDrawables(null, null, null, null);
                bottom.setVisibility(View.VISIBLE);
                bottom.setText(mContext.getString(R.string.late_fees_paid));
                bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disabled before the payment request so a double tap does not send it
                        // twice; it is enabled again by the delayed emission below.
                        bottom.setEnabled(false);
                        mPresenter.payPenaltyAmount(String.valueOf(item.getSeriesNo()));
                        // The first delay of 3 seconds with take(1) keeps the pay button disabled
                        // for 3 seconds after the request.
                        Observable.interval(3, 3, TimeUnit.SECONDS)
                                .take(1)
                                .compose(RxUtil.<Long>defalutObservableSchedule())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(@NonNull Long aLong) throws Exception {
                                        if (bottom != null) {
                                            bottom.setEnabled(true);

                                        }
                                    }
                                });
                    }
                });
                break;
            default:
                break;
        }
    }

    //局部刷新
    public void refreshData(List<MyBorrow> datas) {
        // The diff is computed against the current mDatas before it is cleared. Clearing first
        // would compare against an emptied list. The true flag asks DiffUtil to detect moved
        // items.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new InLendingDiff(mDatas, datas), true);
        mDatas.clear();
        mDatas.addAll(datas);
        diffResult.dispatchUpdatesTo(InLendingAdapter.this);
    }
}
