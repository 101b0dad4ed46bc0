// Stands in for easypermissions 1.x (pub.devrel.easypermissions), which no registry serves: asks the platform for permissions.
package pub.devrel.easypermissions.helper;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

/**
 * Sends a permission request to the platform for an activity or a support fragment; the result
 * arrives in that host's onRequestPermissionsResult.
 */
public abstract class PermissionHelper {

    /**
     * On platforms without runtime permissions, the library's newInstance returns a helper whose
     * directRequestPermissions throws; these helpers always forward the request.
     */
    public static PermissionHelper newInstance(final Activity activity) {
        return new PermissionHelper() {
            @Override
            public void directRequestPermissions(int requestCode, String... perms) {
                ActivityCompat.requestPermissions(activity, perms, requestCode);
            }
        };
    }

    public static PermissionHelper newInstance(final Fragment fragment) {
        return new PermissionHelper() {
            @Override
            public void directRequestPermissions(int requestCode, String... perms) {
                fragment.requestPermissions(perms, requestCode);
            }
        };
    }

    public abstract void directRequestPermissions(int requestCode, String... perms);
}
