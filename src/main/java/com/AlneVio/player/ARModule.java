/*
 * Bridges uni-app JavaScript calls to native screens. gotoNativePage opens a plain native page for
 * a result. gotoArPage first stores the calling SDK instance and JS callback in the UniGlobal
 * singleton, then starts the Unity player activity, whose quitUnity later invokes that stored
 * callback.
 */
package com.AlneVio.player;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.AlneVio.player.utils.UniGlobal;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class ARModule extends UniModule {
    public static int REQUEST_CODE=1000;//Activity请求码

    String TAG = "ARModule";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results tagged with REQUEST_CODE that carry a respond extra are consumed here;
        // everything else goes to the base module.
        if (requestCode==REQUEST_CODE && data != null && data.hasExtra("respond")){
            Log.e("TestModule","原生页面返回----"+data.getStringExtra("respond"));
        }else super.onActivityResult(requestCode, resultCode, data);
    }

    //不带参数的api，跳转至【原生页面】
    @UniJSMethod(uiThread = true)
    public void gotoNativePage(){
        // The context must be an AppCompatActivity here, while gotoArPage accepts any Activity.
        if (mUniSDKInstance!=null && mUniSDKInstance.getContext() instanceof AppCompatActivity) {
            Intent intent = new Intent(mUniSDKInstance.getContext(), NativePageActivity.class);
            ((Activity) mUniSDKInstance.getContext()).startActivityForResult(intent,REQUEST_CODE);
        }
    }
    @UniJSMethod(uiThread = true)
    public void gotoArPage(UniJSCallback callback){
        Log.e("ARmondule", "gotoArPage:" );
        if (mUniSDKInstance!=null && mUniSDKInstance.getContext() instanceof Activity) {
            UniGlobal uniGlobal=UniGlobal.getInstance();
            uniGlobal.setmUniSDKInstance(mUniSDKInstance);
            uniGlobal.setM_callback(callback);
            Intent intent = new Intent(mUniSDKInstance.getContext(), UnityPlayerActivity.class);
            ((Activity) mUniSDKInstance.getContext()).startActivity(intent);
        }
    }
}
