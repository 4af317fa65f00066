/*
 * Builds a title-less Dialog from dialog_my_alert and shows it immediately; setRedAlert then fills
 * it and decides which buttons appear. The left button always dismisses. The right one only calls
 * the sure listener with this wrapper, so closing after a confirm is the listener's job, through
 * dismiss.
 */
package com.cj.bm.libraryloveclass.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;

/**
 * Alert with a red title, a message and up to two buttons, shown as soon as it is made. Only the
 * right button reports (SureLintener.onSure); the left one closes the dialog.
 */
public class MyAlertDialog {

    private final Dialog mDialog;
    private final TextView mTitle;
    private final TextView mMessage;
    private final TextView mLeft;
    private final TextView mRight;
    /**
     * Read at tap time, so it may be set after the dialog is already showing.
     */
    private SureLintener mSureListener;

    public MyAlertDialog(Context context) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_my_alert);
        mTitle = (TextView) mDialog.findViewById(R.id.my_alert_title);
        mMessage = (TextView) mDialog.findViewById(R.id.my_alert_message);
        mLeft = (TextView) mDialog.findViewById(R.id.my_alert_left);
        mRight = (TextView) mDialog.findViewById(R.id.my_alert_right);
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the right button does nothing and the dialog stays open.
                if (mSureListener != null) {
                    mSureListener.onSure(MyAlertDialog.this);
                }
            }
        });
        mDialog.show();
    }

    /**
     * A null leftText or rightText hides that button.
     */
    public void setRedAlert(String title, String message, String leftText, String rightText) {
        mTitle.setText(title);
        mMessage.setText(message);
        setButton(mLeft, leftText);
        setButton(mRight, rightText);
    }

    /**
     * Sets visibility both ways, so a button hidden by one setRedAlert call comes back when a
     * later call gives it text. An empty string still shows the button.
     */
    private void setButton(TextView button, String text) {
        if (text == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(text);
        }
    }

    public void setSureListener(SureLintener sureListener) {
        mSureListener = sureListener;
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public interface SureLintener {
        void onSure(MyAlertDialog dialog);
    }
}
