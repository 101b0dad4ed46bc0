// Stands in for easypermissions 1.x (pub.devrel.easypermissions), which no registry serves: the rationale dialog.
package pub.devrel.easypermissions;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Explains why permissions are needed, with an agree and a refuse button that a
 * ButtonClickListener handles. The callbacks come from the parent fragment or, failing that, the
 * activity, whichever implements them.
 */
public class RationaleDialogFragmentCompat extends AppCompatDialogFragment {

    private EasyPermissions.PermissionCallbacks mPermissionCallbacks;
    private EasyPermissions.RationaleCallbacks mRationaleCallbacks;

    /**
     * The library's newInstance also takes the button texts, message and theme; this one takes
     * only the request code and permissions.
     */
    public static RationaleDialogFragmentCompat newInstance(int requestCode, String... permissions) {
        RationaleDialogFragmentCompat fragment = new RationaleDialogFragmentCompat();
        fragment.setArguments(new RationaleDialogConfig(requestCode, permissions).toBundle());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent instanceof EasyPermissions.PermissionCallbacks) {
            mPermissionCallbacks = (EasyPermissions.PermissionCallbacks) parent;
        } else if (context instanceof EasyPermissions.PermissionCallbacks) {
            mPermissionCallbacks = (EasyPermissions.PermissionCallbacks) context;
        }
        if (parent instanceof EasyPermissions.RationaleCallbacks) {
            mRationaleCallbacks = (EasyPermissions.RationaleCallbacks) parent;
        } else if (context instanceof EasyPermissions.RationaleCallbacks) {
            mRationaleCallbacks = (EasyPermissions.RationaleCallbacks) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The library builds a non-cancelable AlertDialog in onCreateDialog; this stub inflates an
        // app layout and gives both buttons one listener.
        View view = inflater.inflate(R.layout.dialog_rationale, container, false);
        Bundle arguments = getArguments();
        RationaleDialogConfig config = new RationaleDialogConfig(arguments != null ? arguments : new Bundle());
        ButtonClickListener listener = new ButtonClickListener(this, config, mPermissionCallbacks, mRationaleCallbacks);
        View agree = view.findViewById(R.id.btn_agree);
        View refuse = view.findViewById(R.id.btn_refuse);
        agree.setOnClickListener(listener);
        agree.setOnFocusChangeListener(listener);
        refuse.setOnClickListener(listener);
        refuse.setOnFocusChangeListener(listener);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mPermissionCallbacks = null;
        mRationaleCallbacks = null;
    }
}
