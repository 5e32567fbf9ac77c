/*
 * Extends the Unity player activity, keeping a static reference to the live instance and exposing
 * static entry points. quitUnity reports back to the uni-app page through the callback stored in
 * UniGlobal and sends the task to the background. shareVideo and saveVideo both ask the media
 * scanner to index a video file, and shareVideo then hands the path to the Douyin share API. Each
 * static method uses context, so onCreate must have run first.
 */
package com.AlneVio.player;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.AlneVio.player.utils.UniGlobal;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

import java.io.File;
import java.util.ArrayList;

public class UnityPlayerActivity extends com.unity3d.player.UnityPlayerActivity {

	public static UnityPlayerActivity context;

	//#region 生命周期回调
    @Override
    protected void onCreate(Bundle savedInstanceState)
	{
		// Assigned before super.onCreate so the static reference exists before the base class sets
		// up the player.
		context=this;
		super.onCreate(savedInstanceState);

		// Runtime checks exist only from API 23. Storage and camera are requested together with
		// code 1, but only when read storage is not yet granted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
	        if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
	            ActivityCompat.requestPermissions(this, new String[]{
	                    Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.CAMERA
	            }, 1);
	        }
	    }

		// 清除系统UI标志，正常显示状态栏和导航栏
		mUnityPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

	//#endregion


	//#region Export

	/// <summary>
	/// Unity回到主页面接口
	/// </summary>
	public static void quitUnity() {
		Log.e("UnityPlayerActivity", "关闭网页");
		UniGlobal uniGlobal=UniGlobal.getInstance();
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("code", "quitUnity datas");
		// Requires ARModule.gotoArPage to have stored a callback. The JS side receives a code
		// field of "quitUnity datas".
		uniGlobal.getM_callback().invoke(jsonObject);
		// Passing true moves the whole task to the back instead of finishing this activity, so the
		// activity is not destroyed.
		context.moveTaskToBack(true);
	}

	public static void shareVideo(String videoPath){
		Log.e("UnityPlayerActivity", "分享视频:"+videoPath);
		// The scan broadcast for this file path asks the media store to index the video.
		Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		scannerIntent.setData(Uri.fromFile(new File(videoPath)));
		context.sendBroadcast(scannerIntent);//发送一个媒体扫描广播
		// 初始化抖音OpenAPI，并以视频形式分享
		DouYinOpenApiFactory.init(new DouYinOpenConfig("clientkey"));
		DouYinOpenApi douyinOpenApi = DouYinOpenApiFactory.create(context);

		// The request wraps exactly one local file: a one-element list holding videoPath, set on a
		// VideoObject inside a MediaContent.
		Share.Request request = new Share.Request();//1.创建分享请求
		ArrayList<String> localIds = new ArrayList<>();
		localIds.add(videoPath);
		VideoObject videoObject = new VideoObject();
		videoObject.mVideoPaths = localIds;
		MediaContent mediaContent = new MediaContent();
		mediaContent.mMediaObject = videoObject;
		request.mMediaContent = mediaContent;
		douyinOpenApi.share(request);
	}
	public static void saveVideo(String videoPath){
		Log.e("UnityPlayerActivity", "保存视频:"+videoPath);
		Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		scannerIntent.setData(Uri.fromFile(new File(videoPath)));
		context.sendBroadcast(scannerIntent);//发送一个媒体扫描广播
	}

	//#endregion
  
}
