/*
 * Lets the user pick automatic or manual sharpness switching and stores the choice as the boolean
 * preference SHARPNESS_SWITCH_MODEL, where true means automatic. Focus goes to the button matching
 * the stored value when data is first loaded, and again each time the fragment is unhidden. Either
 * button posts an analytics event tagged with this class's simple name, writes the model flag,
 * sets SHARPNESS_SWITCH_HINT to true, then asks MyFragmentManager to show the SYSTEM_SETTING
 * screen.
 */
package com.pelvania.tv.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvania.tv.Constants;
import com.pelvania.tv.R;
import com.pelvania.tv.app.MyApplication;
import com.pelvania.tv.base.BaseFragment;
import com.pelvania.tv.base.BasePresenter;
import com.pelvania.tv.module.collect.CollectEventData;
import com.pelvania.tv.module.function.MyFragmentManager;
import com.pelvania.tv.utils.SharedPFUtils;
import com.selvezo.utils.app.SelvezoResUtils;

public class SharpnessSwitchModelFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Builds a fresh fragment with no arguments on every call.
     */
    public static SharpnessSwitchModelFragment getInstance() {
        return new SharpnessSwitchModelFragment();
    }

    private TextView mTopNameView;
    private Button btn_sharpness_auto, btn_sharpness_manual;

    @Override
    protected void initView() {
        mTopNameView = mRootView.findViewById(R.id.top_name);
        btn_sharpness_auto = mRootView.findViewById(R.id.btn_sharpness_auto);
        btn_sharpness_manual = mRootView.findViewById(R.id.btn_sharpness_manual);
    }

    @Override
    protected void setListener() {
        btn_sharpness_manual.setOnClickListener(this);
        btn_sharpness_auto.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mTopNameView.setText(SelvezoResUtils.getString(R.string.sharpness_switch));
        setFocus();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setFocus();
        }
    }

    private void setFocus() {
        //默认自动清晰度切换功能
        if (SharedPFUtils.getSharedPreferences(MyApplication.getContext(), "SHARPNESS_SWITCH_MODEL", true)) {
            btn_sharpness_auto.requestFocus();
        } else {
            btn_sharpness_manual.requestFocus();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; the screen reads and writes preferences directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sharpness_switch_model;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sharpness_auto:
                // The event id and the model value written below are the only differences between
                // the two cases.
                CollectEventData.postEventInfo(Constants.EventId.SHARPNESSSWITCH_AUTO.toString(), this.getClass().getSimpleName());
                SharedPFUtils.setSharedPreferences(MyApplication.getContext(), "SHARPNESS_SWITCH_MODEL", true);
                // Set to true by both buttons, whichever mode is chosen.
                SharedPFUtils.setSharedPreferences(MyApplication.getContext(), "SHARPNESS_SWITCH_HINT", true);
                MyFragmentManager.show(getActivity().getSupportFragmentManager(), "SYSTEM_SETTING");
                break;
            case R.id.btn_sharpness_manual:
                CollectEventData.postEventInfo(Constants.EventId.SHARPNESSSWITCH_MANUAL.toString(), this.getClass().getSimpleName());
                SharedPFUtils.setSharedPreferences(MyApplication.getContext(), "SHARPNESS_SWITCH_MODEL", false);
                SharedPFUtils.setSharedPreferences(MyApplication.getContext(), "SHARPNESS_SWITCH_HINT", true);
                MyFragmentManager.show(getActivity().getSupportFragmentManager(), "SYSTEM_SETTING");
                break;
        }
    }
}
