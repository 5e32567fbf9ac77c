/*
 * Plays the host's side end to end and prints each outcome with a [host] prefix. It loads the
 * module named in the registration asset, calls its JS-marked methods by reflection, and hands the
 * native page's result back. It then walks the AR path through UnityPlayerActivity and
 * ARStartActivity. The helpers createModule, instance, callJs and text are shared with the
 * package's other tests. Order matters: gotoArPage must run before ARStartActivity's tap so the
 * stored instance exists, and broadcasts() clears what it reads, so each print shows only the step
 * before it.
 */
package com.AlneVio.player;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.AlneVio.player.utils.UniGlobal;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.dcloud.feature.uniapp.AbsSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

/**
 * The start: does the hosts' part (uni-app, Unity, Android's answers) and prints what each job
 * gives back. Run by the README's start command, left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /** Reads the plug-in registration from the app's assets and creates the module it names. */
    static UniModule createModule(AppCompatActivity page) throws Exception {
        // try-with-resources closes the asset stream; a missing asset throws and fails the caller.
        try (InputStream in = page.getAssets().open("dcloud_uniplugins.json")) {
            // Only the first plugin of the first nativePlugins entry is used; any further entries
            // are ignored.
            JSONObject plugin = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("nativePlugins").getJSONObject(0).getJSONArray("plugins").getJSONObject(0);
            print("registration: " + plugin);
            // The class is loaded by name and built with its no-argument constructor, so the
            // registered module needs one and must extend UniModule or the cast fails.
            return (UniModule) Class.forName(plugin.getString("class")).getDeclaredConstructor().newInstance();
        }
    }

    /** An instance whose context is the page, as uni-app hands it; it keeps the global events. */
    static AbsSDKInstance instance(Context page, List<String> events) {
        // Each call makes a new instance. It returns the page as context and records every global
        // event as name, a space, and the params map's string form, e.g. "exitAR {}".
        return new AbsSDKInstance() {
            @Override
            public Context getContext() {
                return page;
            }

            @Override
            public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
                events.add(eventName + " " + params);
            }
        };
    }

    /** Calls a JS method by name, as uni-app does for the methods marked @UniJSMethod. */
    static void callJs(UniModule module, String name, Object... args) throws Exception {
        // getMethods includes inherited public methods; the first one matching the name and
        // carrying @UniJSMethod is invoked, so overloads are not told apart by arguments.
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(UniJSMethod.class)) {
                // An exception thrown inside the method arrives wrapped in
                // InvocationTargetException.
                method.invoke(module, args);
                return;
            }
        }
        // A name without a marked public method fails loudly rather than being skipped.
        throw new NoSuchMethodException(name);
    }

    /** The line of text that each of the project's pages shows. */
    static TextView text(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes each page puts a ViewGroup first under the content view with the TextView as its
        // first child; any other layout makes a cast fail.
        return (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    static void print(String line) {
        System.out.println("[host] " + line);
    }

    @Test
    public void run() throws Exception {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UniModule module = createModule(page);
        List<String> events = new ArrayList<>();
        module.mUniSDKInstance = instance(page, events);
        UniJSCallback callback = data -> print("JS callback received " + data);

        callJs(module, "gotoNativePage");
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        print("gotoNativePage started " + started.intent.getComponent().getClassName() + " for request " + started.requestCode);
        // The native page is built from the very intent the module started, as Android would
        // deliver it.
        NativePageActivity nativePage = Robolectric.buildActivity(NativePageActivity.class, started.intent).setup().get();
        print("NativePageActivity shows \"" + text(nativePage).getText() + "\"");
        text(nativePage).performClick();
        int resultCode = shadowOf(nativePage).getResultCode();
        Intent data = shadowOf(nativePage).getResultIntent();
        print("tapped: result " + resultCode + ", respond=" + data.getStringExtra("respond") + ", finishing=" + nativePage.isFinishing());
        // The result is handed back by hand under the request code the module used, as the host
        // would do.
        module.onActivityResult(started.requestCode, resultCode, data);
        print("onActivityResult logged \"" + ShadowLog.getLogsForTag("TestModule").get(0).msg + "\"");

        callJs(module, "gotoArPage", callback);
        UniGlobal global = UniGlobal.getInstance();
        print("gotoArPage kept instance=" + (global.getmUniSDKInstance() == module.mUniSDKInstance)
                + ", callback=" + (global.getM_callback() == callback));
        Intent arIntent = shadowOf(page).getNextStartedActivity();
        print("gotoArPage started " + arIntent.getComponent().getClassName());

        // Built from the intent gotoArPage started, so it carries whatever the module put into it.
        UnityPlayerActivity unity = Robolectric.buildActivity(UnityPlayerActivity.class, arIntent).setup().get();
        ViewGroup unityContent = unity.findViewById(android.R.id.content);
        ShadowActivity.PermissionsRequest unityAsk = shadowOf(unity).getLastRequestedPermission();
        print("UnityPlayerActivity shows " + unityContent.getChildAt(0).getClass().getName()
                + " (system UI " + unityContent.getChildAt(0).getSystemUiVisibility() + "), asked "
                + String.join(", ", unityAsk.requestedPermissions) + " with code " + unityAsk.requestCode);
        // A one-byte file in the app's files directory gives the save and share calls a real path.
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ar.mp4");
        Files.write(video.toPath(), new byte[]{0});
        // saveVideo and shareVideo are static, yet the share lands in the unity page's started
        // queue, so they act through the activity created above.
        UnityPlayerActivity.saveVideo(video.getPath());
        // broadcasts() clears the list, so the next print shows only the share's own broadcast.
        print("saveVideo broadcast " + broadcasts());
        UnityPlayerActivity.shareVideo(video.getPath());
        print("shareVideo broadcast " + broadcasts());
        Intent douyin = shadowOf(unity).getNextStartedActivity();
        print("shareVideo handed to " + douyin.getPackage() + ": " + douyin.getAction() + " "
                + douyin.getStringArrayListExtra("video_paths") + ", client key " + douyin.getStringExtra("client_key"));
        // quitUnity also answers the JS callback stored by gotoArPage, whose print appears here.
        UnityPlayerActivity.quitUnity();
        print("quitUnity moved the task back=" + shadowOf(unity).isTaskMovedToBack() + ", finishing=" + unity.isFinishing());

        ARStartActivity arStart = Robolectric.buildActivity(ARStartActivity.class, new Intent(page, ARStartActivity.class)).setup().get();
        ShadowActivity.PermissionsRequest ask = shadowOf(arStart).getLastRequestedPermission();
        print("ARStartActivity asked " + String.join(", ", ask.requestedPermissions) + " with code " + ask.requestCode);
        // Grants the first two requested permissions and reports the third as denied (-1), leaving
        // one refusal.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions[0], ask.requestedPermissions[1]);
        arStart.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{0, 0, -1});
        ask = shadowOf(arStart).getLastRequestedPermission();
        print("one refusal: asked again " + String.join(", ", ask.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        arStart.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{0});
        // Compares the last recorded request with the one just answered; false means no further
        // request was made.
        print("all granted: asked again=" + (shadowOf(arStart).getLastRequestedPermission() != ask));
        print("ARStartActivity shows \"" + text(arStart).getText() + "\"");
        // The tap fires exitAR through the instance gotoArPage stored, so the events list fills
        // only because that step ran earlier.
        text(arStart).performClick();
        print("tapped: the instance received the global event " + events);
        print("ARStartActivity finishing=" + arStart.isFinishing());
    }

    /** The broadcasts sent since the last call, with their Uris. */
    static String broadcasts() {
        // Joins each broadcast's action and data Uri with spaces; trim drops the trailing space,
        // and the result is empty when nothing was sent.
        StringBuilder sent = new StringBuilder();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            sent.append(intent.getAction()).append(' ').append(intent.getData()).append(' ');
        }
        // Clearing here makes the next call report only broadcasts sent after this one.
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        return sent.toString().trim();
    }
}
