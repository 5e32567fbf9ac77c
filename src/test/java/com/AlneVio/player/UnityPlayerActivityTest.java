/*
 * Checks UnityPlayerActivity against a fresh Robolectric application. On creation it shows a
 * UnityPlayer as the content's first view and, unless read storage is granted, asks for read
 * storage, write storage and camera with request code 1. Its static quitUnity answers the callback
 * gotoArPage stored and moves the task back without finishing. saveVideo and shareVideo both
 * broadcast a media scan of the file, and sharing then starts an ACTION_SEND intent aimed at the
 * share app's package, with the path list as an extra.
 */
package com.AlneVio.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * A fixed path: the scan broadcast carries only the file's Uri, so the file need not exist.
     */
    private static final String VIDEO = "/sdcard/DCIM/ar.mp4";

    private static UnityPlayerActivity start() {
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    private static void assertScanned() {
        // Reads the first broadcast of the fresh application, so the scan must be the first one
        // sent; its data must be the file Uri of exactly this path.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(new File(VIDEO)), scan.getData());
    }

    @Test
    public void startShowsThePlayerAndAsksStorageAndCamera() {
        UnityPlayerActivity unity = start();
        assertTrue(((ViewGroup) unity.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
        ShadowActivity.PermissionsRequest ask = shadowOf(unity).getLastRequestedPermission();
        assertEquals(1, ask.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, ask.requestedPermissions);
    }

    @Test
    public void startAsksNothingWhenReadStorageIsGranted() {
        // Granting READ_EXTERNAL_STORAGE alone is enough to skip the request, even with write
        // storage and camera still refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void quitUnityAnswersTheArPageCallbackAndMovesTheTaskBack() throws Exception {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARModule module = new ARModule();
        module.mUniSDKInstance = HostExample.instance(page, new ArrayList<>());
        List<Object> received = new ArrayList<>();
        // quitUnity takes no arguments, so the callback it answers is the one gotoArPage stored
        // here.
        module.gotoArPage(received::add);
        UnityPlayerActivity unity = Robolectric.buildActivity(UnityPlayerActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        UnityPlayerActivity.quitUnity();
        // The callback receives an object whose string form is exactly this JSON.
        assertEquals("{\"code\":\"quitUnity datas\"}", received.get(0).toString());
        assertTrue(shadowOf(unity).isTaskMovedToBack());
        // Quitting moves the task back but leaves the activity running.
        assertFalse(unity.isFinishing());
    }

    @Test
    public void shareVideoScansThenSharesThatVideoToDouyin() {
        UnityPlayerActivity unity = start();
        // A static call, acting on the activity start() just created.
        UnityPlayerActivity.shareVideo(VIDEO);
        assertScanned();
        Intent share = shadowOf(unity).getNextStartedActivity();
        assertEquals("com.ss.android.ugc.aweme", share.getPackage());
        // The path list holds exactly the one path passed in.
        assertEquals(List.of(VIDEO), share.getStringArrayListExtra("video_paths"));
    }

    @Test
    public void saveVideoScansTheFile() {
        start();
        UnityPlayerActivity.saveVideo(VIDEO);
        assertScanned();
    }
}
