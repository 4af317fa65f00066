package com.cj.bm.libraryloveclass.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;

/**
 * Two-button confirmation dialog, shown as soon as it is made. A preset (cancelPay, cancelBorrow,
 * confirmDelete, confirmRefund) fills title, text and button labels; the setters change them
 * after that. The "sure" button calls SureLintener.onSure, the "cancel" button onCancel. In
 * cancelPay the sure button confirms; in the other presets the sure button is the one that backs
 * out ("取消") and the cancel button carries out the action.
 */
public class BorrowAlertDialog {

    private final Context mContext;
    private final Dialog mDialog;
    private final TextView mAlertTitle;
    private final TextView mAlertInfo;
    private final TextView mAlertSure;
    private final TextView mAlertCancel;
    private SureLintener mSureListener;
    private OnDismissListener mOnDismissListener;

    public BorrowAlertDialog(Context context) {
        mContext = context;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_borrow_alert);
        mAlertTitle = (TextView) mDialog.findViewById(R.id.alert_title);
        mAlertInfo = (TextView) mDialog.findViewById(R.id.alert_info);
        mAlertSure = (TextView) mDialog.findViewById(R.id.alert_sure);
        mAlertCancel = (TextView) mDialog.findViewById(R.id.alert_cancel);
        mAlertSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSureListener != null) {
                    mSureListener.onSure(BorrowAlertDialog.this);
                }
            }
        });
        mAlertCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSureListener != null) {
                    mSureListener.onCancel(BorrowAlertDialog.this);
                }
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss(BorrowAlertDialog.this);
                }
            }
        });
        mDialog.show();
    }

    /** Leaving a payment: sure leaves, cancel stays. */
    public void cancelPay() {
        set(mContext.getString(R.string.prompt), mContext.getString(R.string.alert_cancel_pay),
                mContext.getString(R.string.sure), mContext.getString(R.string.cancel));
    }

    /** Cancelling a book reservation: cancel carries it out. */
    public void cancelBorrow() {
        set(mContext.getString(R.string.prompt), mContext.getString(R.string.alert_cancel_borrow),
                mContext.getString(R.string.cancel), mContext.getString(R.string.sure));
    }

    /** Deleting what: cancel carries it out. */
    public void confirmDelete(String what) {
        set(mContext.getString(R.string.prompt), mContext.getString(R.string.alert_confirm_delete, what),
                mContext.getString(R.string.cancel), mContext.getString(R.string.alert_delete));
    }

    /** Refunding the deposit: cancel carries it out. */
    public void confirmRefund() {
        set(mContext.getString(R.string.prompt), mContext.getString(R.string.alert_confirm_refund),
                mContext.getString(R.string.cancel), mContext.getString(R.string.alert_refund));
    }

    private void set(String title, String info, String sure, String cancel) {
        mAlertTitle.setText(title);
        mAlertInfo.setText(info);
        mAlertSure.setText(sure);
        mAlertCancel.setText(cancel);
    }

    public void setAlertTitle(String title) {
        mAlertTitle.setText(title);
    }

    public void setmAlertInfo(String info) {
        mAlertInfo.setText(info);
    }

    public void setAlertSure(String sure) {
        mAlertSure.setText(sure);
    }

    public void setAlertCancel(String cancel) {
        mAlertCancel.setText(cancel);
    }

    /** colorResId is a colour resource (R.color.*) for the sure button's text. */
    public void setAlertSureColor(int colorResId) {
        mAlertSure.setTextColor(ContextCompat.getColor(mContext, colorResId));
    }

    public void setSureListener(SureLintener sureListener) {
        mSureListener = sureListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public interface SureLintener {
        void onSure(BorrowAlertDialog dialog);

        void onCancel(BorrowAlertDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BorrowAlertDialog dialog);
    }
}
