/*
 * Checks the permission flow of ARStartActivity and the two helpers it uses, against Robolectric's
 * shadow application, where a permission counts as granted only after grantPermissions. On
 * creation ARStartActivity is expected to ask for write storage, coarse and fine location with
 * request code 10000. It then asks again only for what stays refused, and on a tap fires the
 * exitAR global event through the instance gotoArPage stored, then finishes. PermissionUtil
 * reports the denied permissions, or null when none is denied. PermissionHelper reacts only to its
 * own request code.
 */
package com.AlneVio.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.AlneVio.player.utils.PermissionHelper;
import com.AlneVio.player.utils.PermissionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ARStartActivityTest {
    /**
     * The three permissions in the order the page asks for them; the expected arrays below depend
     * on this order.
     */
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;

    /**
     * Each test runs on a fresh application, so no permission is granted until a test grants it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void asksAgainOnRefusalAndTapFiresExitAR() throws Exception {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // ARStartActivity is built separately, so the exitAR event can reach this events list only
        // through the instance gotoArPage leaves in UniGlobal.
        ARModule module = new ARModule();
        List<String> events = new ArrayList<>();
        module.mUniSDKInstance = HostExample.instance(page, events);
        module.gotoArPage(data -> { });

        ARStartActivity arStart = Robolectric.buildActivity(ARStartActivity.class).setup().get();
        ShadowActivity.PermissionsRequest ask = shadowOf(arStart).getLastRequestedPermission();
        assertEquals(10000, ask.requestCode);
        assertArrayEquals(new String[]{WRITE, COARSE, FINE}, ask.requestedPermissions);
        // The shadow grants match the results array below, where 0 is PERMISSION_GRANTED and -1
        // PERMISSION_DENIED, so only FINE stays refused.
        shadowOf(app).grantPermissions(WRITE, COARSE);
        arStart.onRequestPermissionsResult(10000, ask.requestedPermissions, new int[]{0, 0, -1});
        // After one refusal the page asks again, for FINE alone.
        assertArrayEquals(new String[]{FINE}, shadowOf(arStart).getLastRequestedPermission().requestedPermissions);

        HostExample.text(arStart).performClick();
        // The event carries an empty parameter map, which the instance records as {}.
        assertEquals(List.of("exitAR {}"), events);
        assertTrue(arStart.isFinishing());
    }

    @Test
    public void nothingIsAskedWhenAllIsGranted() {
        shadowOf(app).grantPermissions(WRITE, COARSE, FINE);
        // With everything granted before creation, no request is recorded at all.
        assertNull(shadowOf(Robolectric.buildActivity(ARStartActivity.class).setup().get()).getLastRequestedPermission());
    }

    @Test
    public void utilTellsWhatIsDenied() {
        shadowOf(app).grantPermissions(WRITE);
        // Only denied entries come back, in order: {WRITE, FINE} with WRITE granted gives {FINE}.
        assertArrayEquals(new String[]{FINE}, PermissionUtil.getDeniedPermissions(app, new String[]{WRITE, FINE}));
        // When nothing is denied the result is null, not an empty array, so callers must check for
        // null.
        assertNull(PermissionUtil.getDeniedPermissions(app, new String[]{WRITE}));
        assertTrue(PermissionUtil.hasPermission(app, WRITE));
        assertFalse(PermissionUtil.hasPermission(app, FINE));
    }

    @Test
    public void helperAnswersOnlyItsRequestCodeAndSucceedsWithoutRefusal() {
        ARStartActivity arStart = Robolectric.buildActivity(ARStartActivity.class).setup().get();
        // The activity serves as both arguments; the final assertSame shows that creating the
        // helper does not ask again.
        PermissionHelper helper = new PermissionHelper(arStart, arStart);
        ShadowActivity.PermissionsRequest first = shadowOf(arStart).getLastRequestedPermission();
        // Request code 1 is not the helper's, so it returns false even though every result is
        // denied.
        assertFalse(helper.requestPermissionsResult(1, first.requestedPermissions, new int[]{-1, -1, -1}));
        // Empty arrays under code 10000 count as success, because there is no refusal.
        assertTrue(helper.requestPermissionsResult(10000, new String[0], new int[0]));
        // All zeros (granted) also gives true, and neither call starts a new request.
        assertTrue(helper.requestPermissionsResult(10000, first.requestedPermissions, new int[]{0, 0, 0}));
        assertSame(first, shadowOf(arStart).getLastRequestedPermission());
    }
}
