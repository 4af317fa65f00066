/*
 * Wraps a title-less Dialog built from dialog_custom and shows it at once, so texts and listeners
 * set afterwards change a dialog already on screen. Each button tap goes to its own listener along
 * with this wrapper, which the listener can use to call setDismiss. A button tap does not close
 * the dialog by itself.
 */
package com.cj.bm.libraryloveclass.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;

/**
 * Dialog with a message and a left and a right button, shown as soon as it is made.
 */
public class CustomDialog {

    private final Dialog mDialog;
    private final TextView mMessage;
    private final TextView mLeft;
    private final TextView mRight;
    private LeftListener mLeftListener;
    private RightListener mRightListener;

    public CustomDialog(Context context) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_custom);
        mMessage = (TextView) mDialog.findViewById(R.id.custom_dialog_message);
        mLeft = (TextView) mDialog.findViewById(R.id.custom_dialog_left);
        mRight = (TextView) mDialog.findViewById(R.id.custom_dialog_right);
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after construction still takes
                // effect. With none set, the tap does nothing.
                if (mLeftListener != null) {
                    mLeftListener.onLeft(CustomDialog.this);
                }
            }
        });
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRightListener != null) {
                    mRightListener.onRight(CustomDialog.this);
                }
            }
        });
        mDialog.show();
    }

    /**
     * Each call simply overwrites the three text views, so the texts may be changed again later.
     */
    public void setDoubleButton(String message, String leftText, String rightText) {
        mMessage.setText(message);
        mLeft.setText(leftText);
        mRight.setText(rightText);
    }

    public void setLeftListener(LeftListener leftListener) {
        mLeftListener = leftListener;
    }

    public void setRightListener(RightListener rightListener) {
        mRightListener = rightListener;
    }

    /**
     * Listeners receive this wrapper so they can close the dialog here.
     */
    public void setDismiss() {
        mDialog.dismiss();
    }

    public interface LeftListener {
        void onLeft(CustomDialog dialog);
    }

    public interface RightListener {
        void onRight(CustomDialog dialog);
    }
}
