/*
 * Checks the two buttons of RationaleDialogFragmentCompat, shown for request code 7 in an activity
 * that records every callback as a string. Agree must report the rationale accepted, request both
 * permissions with code 7 and remove the dialog. Refuse must report refused and then denied, and
 * request nothing. Focus changes must swap each button's background drawable and text colour.
 * JUnit makes a new instance per test, so each test gets its own activity and calls list.
 */
package pub.devrel.easypermissions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDrawable;

@RunWith(RobolectricTestRunner.class)
public class ButtonClickListenerTest {
    /**
     * The order matters: the request is compared element by element and the denied entry embeds
     * this list as it stands.
     */
    private static final String[] PERMS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    public static class Host extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
        /**
         * Callbacks in arrival order, e.g. "refused 7" then "denied 7[android.permission.CAMERA,
         * android.permission.RECORD_AUDIO]", with no space before the list.
         */
        final List<String> calls = new ArrayList<>();
        public void onPermissionsDenied(int code, List<String> perms) { calls.add("denied " + code + perms); }
        public void onRationaleAccepted(int code) { calls.add("accepted " + code); }
        public void onRationaleDenied(int code) { calls.add("refused " + code); }
    }

    /**
     * Runs once per test instance; setup takes the activity through create, start and resume
     * before the dialog is shown on it.
     */
    private final Host host = Robolectric.buildActivity(Host.class).setup().get();
    /**
     * The dialog the last button() call showed, kept so a test can check whether it is still
     * added.
     */
    private RationaleDialogFragmentCompat dialog;

    private Button button(int id) {
        // Request code 7 is the value every assertion below expects back.
        dialog = RationaleDialogFragmentCompat.newInstance(7, PERMS);
        dialog.show(host.getSupportFragmentManager(), "rationale");
        // Runs the pending fragment transaction so the dialog's view exists. Without this,
        // getView() is still null and the lookup fails.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getView().findViewById(id);
    }

    private static int background(Button b) {
        // Compares backgrounds by the drawable resource they were loaded from, since the Drawable
        // objects themselves cannot be matched to R.drawable ids.
        return ((ShadowDrawable) Shadow.extract(b.getBackground())).getCreatedFromResId();
    }

    @Test
    public void agreeAsksForThePermissions() {
        button(R.id.btn_agree).performClick();
        // Lets any work the click posted to the main looper run before the request and the dialog
        // state are read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertArrayEquals(PERMS, request.requestedPermissions);
        assertEquals(Arrays.asList("accepted 7"), host.calls);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void refuseReportsThePermissionsDenied() {
        button(R.id.btn_refuse).performClick();
        // Refused must come before denied, and denied carries the same code and both permissions.
        assertEquals(Arrays.asList("refused 7", "denied 7" + Arrays.asList(PERMS)), host.calls);
        // Refusing must not request anything, so Robolectric has no recorded request.
        assertNull(shadowOf(host).getLastRequestedPermission());
    }

    @Test
    public void focusRestylesBothButtons() {
        // Each row holds a button id, its focused background and its unfocused background; the
        // resource names are used as they stand.
        int[][] ids = {{R.id.btn_agree, R.drawable.button_agree_fouse, R.drawable.button_agree_nomal},
                {R.id.btn_refuse, R.drawable.button_refuse_fouse, R.drawable.button_refuse_nomal}};
        for (int[] b : ids) {
            Button btn = button(b[0]);
            // Calls the listener directly, so the check does not depend on a real focus change in
            // the view tree.
            btn.getOnFocusChangeListener().onFocusChange(btn, true);
            assertEquals(b[1], background(btn));
            // Focused text is white and unfocused text grey, checked after each change.
            assertEquals(host.getResources().getColor(R.color.color_white), btn.getCurrentTextColor());
            btn.getOnFocusChangeListener().onFocusChange(btn, false);
            assertEquals(b[2], background(btn));
            assertEquals(host.getResources().getColor(R.color.color_grey), btn.getCurrentTextColor());
        }
    }
}
