// Replacement for the Douyin Open SDK (served by no registry): what a share request carries.
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public VideoObject mMediaObject;
}
