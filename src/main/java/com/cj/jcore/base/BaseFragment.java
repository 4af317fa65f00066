/*
 * Runs the same permission flow as BaseActivity, but asks through the fragment, so the answer
 * returns to this fragment's onRequestPermissionsResult. checkPermission stores the listener and
 * reports granted at once when nothing is missing; otherwise it requests only the missing
 * permissions. The result handler then collects those the user refused and passes them to denied.
 */
package com.cj.jcore.base;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment基类: 运行时权限申请
 */
public abstract class BaseFragment extends SupportFragment {
    /**
     * Separate from BaseActivity's code, so only answers to requests made by this fragment are
     * handled here.
     */
    private static final int REQUEST_PERMISSION_CODE = 0x201;

    private PermissionListener mPermissionListener;

    /**
     * 申请权限: 全部已授予时直接回调granted, 否则向用户申请
     */
    public void checkPermission(String[] permissions, PermissionListener listener) {
        // Kept for the later answer; only the most recent listener receives it.
        mPermissionListener = listener;
        List<String> needRequest = new ArrayList<>();
        // On devices below Android 6.0 nothing is checked, and granted is called straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(_mActivity, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    needRequest.add(permission);
                }
            }
        }
        if (needRequest.isEmpty()) {
            listener.granted();
        } else {
            requestPermissions(needRequest.toArray(new String[needRequest.size()]),
                    REQUEST_PERMISSION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION_CODE || mPermissionListener == null) {
            return;
        }
        List<String> deniedList = new ArrayList<>();
        // Example: asking for CAMERA and RECORD_AUDIO with only the first allowed gives
        // grantResults {GRANTED, DENIED}, so denied receives [RECORD_AUDIO].
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedList.add(permissions[i]);
            }
        }
        if (deniedList.isEmpty()) {
            mPermissionListener.granted();
        } else {
            mPermissionListener.denied(deniedList);
        }
    }

    /**
     * 权限申请结果
     */
    public interface PermissionListener {
        void granted();

        void denied(List<String> deniedList);
    }
}
