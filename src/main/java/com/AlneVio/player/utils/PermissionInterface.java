/*
 * Supplies a permission list and request code, and receives PermissionHelper's success or failure
 * callback.
 */
package com.AlneVio.player.utils;

public interface PermissionInterface {

    int getPermissionsRequestCode();    //设置权限请求码

    String[] getPermissions();  //设置要申请的权限

    void requestPermissionsSuccess();   //成功回调

    void requestPermissionsFail();      //失败回调
}
