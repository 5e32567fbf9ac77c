/*
 * Shows a screen with one tappable label and asks for storage and location permissions when
 * created. Tapping the label fires the global exitAR event through the uni-app instance held in
 * UniGlobal, then closes the screen. The permission flow starts with requestPermissions. The
 * system result comes back through onRequestPermissionsResult into PermissionHelper, which calls
 * this class's success or fail method.
 */
package com.AlneVio.player;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.AlneVio.player.utils.PermissionHelper;
import com.AlneVio.player.utils.PermissionInterface;
import com.AlneVio.player.utils.UniGlobal;

import java.util.HashMap;

public class ARStartActivity extends AppCompatActivity implements PermissionInterface {
    private static final String TAG = "ARStartActivity";

    /**
     * Static handle to the most recently created instance, assigned in onCreate.
     */
    public static AppCompatActivity context;
    private Button btn;
    private PermissionHelper mPermissionHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 取消标题栏，要写在super.oncreat()之前
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        context = this;
        // 初始化PermissionHelper, 传入当前Activity实例对象和权限接口实现
        mPermissionHelper = new PermissionHelper(this, this);
        // 开始申请权限
        mPermissionHelper.requestPermissions();


        //创建帧布局
        FrameLayout frameLayout = new FrameLayout(this);

        //创建文本控件对象
        TextView textView = new TextView(this);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(30);
        textView.setText("点击我打开AR扫描");
        //将文本添加到帧布局
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                300);
        // The label fills the width and is 300 pixels tall, so only that band responds to taps.
        frameLayout.addView(textView, layoutParams);


        //设置文本点击事件
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用监听事件
                UniGlobal uniGlobal=UniGlobal.getInstance();
                // Relies on UniGlobal already holding an SDK instance, which ARModule.gotoArPage
                // stores. The event carries an empty map.
                uniGlobal.getmUniSDKInstance().fireGlobalEventCallback("exitAR",new HashMap<String, Object>());
                ARStartActivity.this.finish();
            }
        });
        setContentView(frameLayout);
    }
    @Override
    public void requestPermissionsSuccess() {
    }

    /**
     * On a denial, PermissionHelper recomputes the denied list, so only the permissions still
     * missing are asked for again.
     */
    @Override
    public void requestPermissionsFail() {
        // 重新申请未授予的权限
        mPermissionHelper.requestPermissions();
    }

    /**
     * Code 10000 lets PermissionHelper tell this request's result apart from other permission
     * results.
     */
    @Override
    public int getPermissionsRequestCode() {
        // 权限请求码
        return 10000;
    }

    @Override
    public String[] getPermissions() {
        // 要申请的权限
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult){
        // Every result goes to the helper first, which acts only on code 10000 and ignores the
        // rest.
        mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResult);
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
    }
}
