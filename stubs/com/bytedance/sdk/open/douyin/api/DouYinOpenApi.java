// Replacement for the Douyin Open SDK (served by no registry): hands a share request to the
// Douyin app by an Intent.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;

public class DouYinOpenApi {
    private static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    private static final String EXTRA_CLIENT_KEY = "client_key";
    private static final String EXTRA_VIDEO_PATHS = "video_paths";

    private final Activity activity;
    private final DouYinOpenConfig config;

    public DouYinOpenApi(Activity activity, DouYinOpenConfig config) {
        this.activity = activity;
        this.config = config;
    }

    /** Does nothing when the Douyin app is not installed. */
    public void share(Share.Request request) {
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(DOUYIN_PACKAGE).setType("video/*")
                .putExtra(EXTRA_CLIENT_KEY, config.clientKey)
                .putStringArrayListExtra(EXTRA_VIDEO_PATHS, request.mMediaContent.mMediaObject.mVideoPaths);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
