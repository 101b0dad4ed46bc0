// Stands in for easypermissions 1.x (pub.devrel.easypermissions), which no registry serves: its callback interfaces.
package pub.devrel.easypermissions;

import java.util.List;

public final class EasyPermissions {

    private EasyPermissions() {
    }

    /**
     * Told when the user refuses the permissions a rationale dialog asked for.
     */
    public interface PermissionCallbacks {
        /**
         * The library's PermissionCallbacks also declares onPermissionsGranted; this stub has only
         * the denial method.
         */
        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /**
     * Told which button of the rationale dialog the user chose.
     */
    public interface RationaleCallbacks {
        void onRationaleAccepted(int requestCode);

        void onRationaleDenied(int requestCode);
    }
}
