/*
 * Runs a permission request for an activity, using the permissions and request code its
 * PermissionInterface supplies, and reports the outcome back through that interface.
 * requestPermissions comes first. The activity must then forward onRequestPermissionsResult to
 * requestPermissionsResult to get the success or fail callback.
 */
package com.AlneVio.player.utils;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

public class PermissionHelper {
    private AppCompatActivity mActivity;
    private PermissionInterface mPermissionInterface;

    public PermissionHelper(AppCompatActivity activity, PermissionInterface permissionInterface) {
        this.mActivity = activity;
        this.mPermissionInterface = permissionInterface;
    }

    public void requestPermissions() {
        String[] deniedPermissions = PermissionUtil.getDeniedPermissions(mActivity, mPermissionInterface.getPermissions());
        // A null list means nothing is missing or the device is below API 23, so success is
        // reported at once with no system dialog.
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            PermissionUtil.requestPermissions(mActivity, deniedPermissions, mPermissionInterface.getPermissionsRequestCode());
        } else {
            mPermissionInterface.requestPermissionsSuccess();
        }
    }

    /**
     * Returns true only when the code matches this helper's code, telling the caller the result
     * was handled here.
     */
    public boolean requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == mPermissionInterface.getPermissionsRequestCode()) {
            boolean hasPermissionDismiss = false;
            for (int i = 0, len = grantResults.length; i < len; i++) {
                // One denial is enough to fail. An empty results array counts as success.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                    break;
                }
            }
            if (hasPermissionDismiss) {     //如果有没有被允许的权限, 申请权限失败
                mPermissionInterface.requestPermissionsFail();
            } else {    //申请权限成功
                mPermissionInterface.requestPermissionsSuccess();
            }
            return true;
        }
        return false;
    }
}
