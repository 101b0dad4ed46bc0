// Stands in for easypermissions 1.x (pub.devrel.easypermissions), which no registry serves: the rationale dialog's settings.
package pub.devrel.easypermissions;

import android.os.Bundle;

/**
 * The request code and permissions a rationale dialog asks for; travels in the dialog's
 * arguments.
 */
public class RationaleDialogConfig {

    private static final String KEY_REQUEST_CODE = "requestCode";
    private static final String KEY_PERMISSIONS = "permissions";

    /**
     * The library's config also carries button texts, message and theme; this stub keeps only
     * these two.
     */
    int requestCode;
    String[] permissions;

    RationaleDialogConfig(int requestCode, String[] permissions) {
        this.requestCode = requestCode;
        this.permissions = permissions;
    }

    RationaleDialogConfig(Bundle bundle) {
        this(bundle.getInt(KEY_REQUEST_CODE), bundle.getStringArray(KEY_PERMISSIONS));
    }

    Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_REQUEST_CODE, requestCode);
        bundle.putStringArray(KEY_PERMISSIONS, permissions);
        return bundle;
    }
}
