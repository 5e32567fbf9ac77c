/*
 * Drives the registered module through a Robolectric AppCompatActivity and checks each path it
 * opens. The paths are a native page started for result, that page's tap answering with a respond
 * extra, the module's result handling logging under tag TestModule, and the AR path storing the
 * instance and callback in UniGlobal before starting UnityPlayerActivity. Each test gets a fresh
 * page and a module built from the asset registration, holding an instance whose context is that
 * page.
 */
package com.AlneVio.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.AlneVio.player.utils.UniGlobal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

@RunWith(RobolectricTestRunner.class)
public class ARModuleTest {
    private AppCompatActivity page;
    private UniModule module;

    /**
     * Runs before each test. The module comes from the registration asset rather than a
     * constructor call, so a wrong class name there fails every test in this class.
     */
    @Before
    public void createRegisteredModule() throws Exception {
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        module = HostExample.createModule(page);
        module.mUniSDKInstance = HostExample.instance(page, new ArrayList<>());
    }

    @Test
    public void gotoNativePageOpensNativePageForResult() throws Exception {
        // callJs only finds methods carrying @UniJSMethod, so this also checks that gotoNativePage
        // is exposed to JS.
        HostExample.callJs(module, "gotoNativePage");
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(NativePageActivity.class.getName(), started.intent.getComponent().getClassName());
        // 1000 is the request code that onActivityResult must later match; the native page also
        // answers with 1000 as its result code.
        assertEquals(1000, started.requestCode);
    }

    @Test
    public void gotoNativePageDoesNothingWithoutAnAppCompatPage() throws Exception {
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        // Swaps in a plain Activity as the context: the test expects nothing to be started when
        // the page is not an AppCompatActivity.
        module.mUniSDKInstance = HostExample.instance(plain, new ArrayList<>());
        HostExample.callJs(module, "gotoNativePage");
        assertNull(shadowOf(plain).getNextStartedActivity());
        // With no instance at all the call must simply return; the test passes as long as no
        // exception escapes.
        module.mUniSDKInstance = null;
        HostExample.callJs(module, "gotoNativePage");
    }

    @Test
    public void nativePageTapReturnsRespondAndFinishes() {
        // Built without a starting intent, so the tap behaviour checked here does not depend on
        // what started the page.
        NativePageActivity nativePage = Robolectric.buildActivity(NativePageActivity.class).setup().get();
        // text() takes the first child of the first child of the content view, the single line the
        // page shows.
        HostExample.text(nativePage).performClick();
        assertEquals(1000, shadowOf(nativePage).getResultCode());
        assertEquals("我是原生页面", shadowOf(nativePage).getResultIntent().getStringExtra("respond"));
        assertTrue(nativePage.isFinishing());
    }

    @Test
    public void onActivityResultLogsOnlyRespondForItsRequest() {
        Intent respond = new Intent().putExtra("respond", "我是原生页面");
        // Three calls that must log nothing: a foreign request code, an Intent without the respond
        // extra, and a null Intent the module has to tolerate.
        module.onActivityResult(1001, 1000, respond);
        module.onActivityResult(1000, 1000, new Intent());
        module.onActivityResult(1000, 1000, null);
        assertTrue(ShadowLog.getLogsForTag("TestModule").isEmpty());
        // Only request 1000 with a respond extra logs, as a fixed prefix followed by the returned
        // text.
        module.onActivityResult(1000, 1000, respond);
        assertEquals("原生页面返回----我是原生页面", ShadowLog.getLogsForTag("TestModule").get(0).msg);
    }

    @Test
    public void gotoArPageKeepsTheLatestCallbackAndStartsUnity() throws Exception {
        // Two distinct no-op callbacks, so assertSame can tell which one UniGlobal kept.
        UniJSCallback first = data -> { }, second = data -> { };
        HostExample.callJs(module, "gotoArPage", first);
        HostExample.callJs(module, "gotoArPage", second);
        // UniGlobal is one shared singleton: the second call overwrites the first callback, and
        // the instance it holds is the module's own.
        assertSame(module.mUniSDKInstance, UniGlobal.getInstance().getmUniSDKInstance());
        assertSame(second, UniGlobal.getInstance().getM_callback());
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
