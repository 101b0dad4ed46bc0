/*
 * Handles the two buttons of a permission rationale dialog: a click first dismisses the dialog,
 * then either reports acceptance and requests the configured permissions through the host, or
 * reports the refusal to both callback objects. The host is resolved once in the constructor.
 * Focus changes on the same buttons swap text color and background between focused and normal
 * styles.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import java.util.Arrays;

import pub.devrel.easypermissions.helper.PermissionHelper;

public class ButtonClickListener implements View.OnClickListener, View.OnFocusChangeListener {
    private RationaleDialogConfig mConfig;
    /**
     * Typed as Object because it holds either a support Fragment or an Activity, and is checked
     * again with instanceof on each accept click.
     */
    private Object mHost;

    /**
     * Either callback may be null; every use is null-checked.
     */
    private EasyPermissions.PermissionCallbacks mCallbacks;
    private EasyPermissions.RationaleCallbacks mRationaleCallbacks;
    private RationaleDialogFragmentCompat dialogFragmentCompat;

    /**
     * 按钮点击事件的监听
     *
     * @param fragmentCompat 父类的弹窗
     * @param config         依赖配置信息
     * @param callbacks      结果的回调
     */
    ButtonClickListener(RationaleDialogFragmentCompat fragmentCompat, RationaleDialogConfig config,
                        EasyPermissions.PermissionCallbacks callbacks, EasyPermissions.RationaleCallbacks rationaleCallbacks) {
        // A dialog shown from a fragment uses that parent fragment as host; otherwise the
        // activity, which is null if the dialog is detached and would then reach the exception
        // below.
        this.mHost = (fragmentCompat.getParentFragment() != null) ?
                fragmentCompat.getParentFragment() : fragmentCompat.getActivity();
        this.dialogFragmentCompat = fragmentCompat;
        this.mConfig = config;
        this.mCallbacks = callbacks;
        this.mRationaleCallbacks = rationaleCallbacks;

    }

    @Override
    public void onClick(View v) {
        int requestCode = mConfig.requestCode;
        //点击后取消显示
        dialogFragmentCompat.dismissAllowingStateLoss();
        if (v.getId() == R.id.btn_agree) {
            //允许
            String[] permissions = mConfig.permissions;
            if (mRationaleCallbacks != null) {
                mRationaleCallbacks.onRationaleAccepted(requestCode);
            }
            if (mHost instanceof Fragment) {
                PermissionHelper.newInstance((Fragment) mHost).directRequestPermissions(requestCode, permissions);
            } else if (mHost instanceof Activity) {
                PermissionHelper.newInstance((Activity) mHost).directRequestPermissions(requestCode, permissions);
            } else {
                // Reached when the host is neither type, including a null host.
                throw new RuntimeException("Host must be an Activity or Fragment!");
            }

        } else if (v.getId() == R.id.btn_refuse) {
            //拒绝
            if (mRationaleCallbacks != null) {
                mRationaleCallbacks.onRationaleDenied(requestCode);
            }
            // Refusal is reported twice: once as a rationale denial, then as a denial of every
            // configured permission.
            notifyPermissionDenied();
        }
    }

    /**
     * 回调拒绝的相关
     */
    private void notifyPermissionDenied() {
        if (mCallbacks != null) {
            // Arrays.asList returns a fixed-size list view of the config array, so callers cannot
            // add or remove entries.
            mCallbacks.onPermissionsDenied(mConfig.requestCode, Arrays.asList(mConfig.permissions));
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Views with any other id are ignored.
        if (v.getId() == R.id.btn_agree) {
            // findViewById on a view whose own id matches returns that view, so this is v
            // itself.
            Button btn_agree = v.findViewById(R.id.btn_agree);
            if (hasFocus) {
                // Focused buttons get white text and the focus drawable; losing focus restores
                // grey text and the normal drawable.
                btn_agree.setTextColor(v.getContext().getResources().getColor(R.color.color_white));
                v.setBackgroundResource(R.drawable.button_agree_fouse);
            } else {
                v.setBackgroundResource(R.drawable.button_agree_nomal);
                btn_agree.setTextColor(v.getContext().getResources().getColor(R.color.color_grey));
            }

        } else if (v.getId() == R.id.btn_refuse) {
            Button btn_refuse = v.findViewById(R.id.btn_refuse);
            if (hasFocus) {
                btn_refuse.setTextColor(v.getContext().getResources().getColor(R.color.color_white));
                v.setBackgroundResource(R.drawable.button_refuse_fouse);
            } else {
                btn_refuse.setTextColor(v.getContext().getResources().getColor(R.color.color_grey));
                v.setBackgroundResource(R.drawable.button_refuse_nomal);
            }
        }
    }

}
