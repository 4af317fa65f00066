/*
 * Binds a payment row with name, creation time and amount. Each row gets a button that opens a
 * refund confirmation dialog. The dialog's callbacks reach the PaymentRecordPresenter handed in
 * through the constructor, which receives the refund request for the row's payment id.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.model.bean.Payment;
import com.cj.bm.libraryloveclass.mvp.presenter.PaymentRecordPresenter;
import com.cj.bm.libraryloveclass.utils.TimeUtil;
import com.cj.bm.libraryloveclass.widget.BorrowAlertDialog;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class PaymentAdapter extends CommonAdapter<Payment> {
    PaymentRecordPresenter paymentRecordPresenter;

    public PaymentAdapter(Context context, int layoutId, List<Payment> datas, PaymentRecordPresenter paymentRecordPresenter) {
        super(context, layoutId, datas);
        this.paymentRecordPresenter = paymentRecordPresenter;
    }

    @Override
    public void convert(ViewHolder viewHolder, Payment item, int position) {
        // Two decimals with at least one integer digit, so 8 shows as 8.00.
        DecimalFormat df = new DecimalFormat("#######0.00");
        viewHolder.setText(R.id.textView_name, item.getName())
                .setText(R.id.textView_time, TimeUtil.stampToDate(item.getCreattime()))
                .setText(R.id.textView_money, String.valueOf(df.format(item.getMoney())));
        View button = viewHolder.getView(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap, and its listener closes over this row's item.
                BorrowAlertDialog borrowAlertDialog = new BorrowAlertDialog(mContext);
                borrowAlertDialog.confirmRefund();
                borrowAlertDialog.setSureListener(new BorrowAlertDialog.SureLintener() {
                    @Override
                    public void onSure(BorrowAlertDialog dialog) {
                        borrowAlertDialog.dismiss();

                    }

                    @Override
                    public void onCancel(BorrowAlertDialog dialog) {
                        borrowAlertDialog.dismiss();
                        paymentRecordPresenter.refundPayment(String.valueOf(item.getId()));
                    }
                });
            }
        });
    }
}
