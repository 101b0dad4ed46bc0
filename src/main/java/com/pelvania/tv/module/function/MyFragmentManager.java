/*
 * Switches between the activity's tagged fragments inside R.id.frameLayout by hiding and showing
 * them, not by using a back stack. show() hides every other visible fragment, then adds the
 * requested one, created from its tag, or reveals it. back() returns to the fragment tagged
 * "MAIN_FRAGMENT", or moves the task to the background when that fragment is already showing, and
 * records a BACK event. The remaining helpers look up, hide or remove fragments by tag.
 */
package com.pelvania.tv.module.function;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pelvania.tv.Constants;
import com.pelvania.tv.R;
import com.pelvania.tv.module.collect.CollectEventData;
import com.pelvania.tv.mvp.ui.fragment.AboutUsFragment;
import com.pelvania.tv.mvp.ui.fragment.ChangeNameFragment;
import com.pelvania.tv.mvp.ui.fragment.DlnaModifyNameFragment;
import com.pelvania.tv.mvp.ui.fragment.MainFragment;
import com.pelvania.tv.mvp.ui.fragment.PrivacyPolicyFragment;
import com.pelvania.tv.mvp.ui.fragment.SharpnessSwitchModelFragment;
import com.pelvania.tv.mvp.ui.fragment.SystemFragment;
import com.pelvania.tv.mvp.ui.fragment.VersionUpdateFragment;
import com.pelvania.tv.mvp.ui.fragment.VideoFragment;
import com.pelvania.tv.utils.CctvTvUtils;
import com.selvezo.utils.content.SelvezoLogUtils;

import java.util.List;

public class MyFragmentManager {

    /**
     * 返回：当前是MainFragment则把APP退到后台，否则回到MainFragment；
     */
    public static void back(FragmentManager manager) {
        back(manager, false);
    }

    /**
     * 返回：当前是MainFragment则把APP退到后台，否则回到MainFragment；
     *
     * @param isBack true-直接处理返回；false-先看一下是不是子模块使用了返回键，再决定要不要处理；
     */
    public static void back(FragmentManager manager, boolean isBack) {
        // The flag is cleared by DownloadApk once the download completes, which re-enables the
        // back key.
        if (VersionUpdate.isAppUpdateForced) {//当前（升级）界面为强制升级，返回失效
            return;
        }
        if (!isBack) {
            //看一下是不是子模块使用了返回键，然后再决定要不要处理返回；
            if (!CctvTvUtils.back()) {
                return;
            }
        }
        final List<Fragment> allFragment = manager.getFragments();
        Fragment currentShowFragment = null;//当前的界面
        // The last visible fragment in manager order is taken as the current one.
        for (Fragment fragment : allFragment) {
            if (fragment.isHidden()) {
                continue;
            }
            SelvezoLogUtils.i("当前显示的Fragment：" + fragment.getTag());
            currentShowFragment = fragment;
        }
        // With no visible fragment, nothing happens and no event is posted.
        if (currentShowFragment == null) {
            return;
        }
        // On the main fragment the task is moved to the background rather than finished; any other
        // fragment returns to the main one.
        if ("MAIN_FRAGMENT".equals(currentShowFragment.getTag())) {//当前界面是MainFragment，APP退到后台；
            SelvezoLogUtils.i("退出APP");
            SelvezoLogUtils.i("Activity是否为Task根：" + currentShowFragment.getActivity().isTaskRoot());
            currentShowFragment.getActivity().moveTaskToBack(true);
        } else {
            //返回到根Fragment
            SelvezoLogUtils.i("回退到首页");
            show(manager, "MAIN_FRAGMENT");
        }
        // Posted in both branches, carrying the class name of the fragment being left.
        CollectEventData.postEventInfo(Constants.EventId.BACK.toString(), currentShowFragment.getClass().getSimpleName());
    }

    /**
     * 显示这个Fragment，并隐藏其它正在显示的Fragment
     */
    public static void show(FragmentManager manager, String tag) {
        // Each visible fragment other than the target is hidden in its own transaction committed
        // immediately, so the fragment state is settled before the lookup below.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isHidden()) {
                continue;
            }
            if (tag.equals(fragment.getTag())) {
                continue;
            }

            FragmentTransaction transaction = manager.beginTransaction();
            transaction.hide(fragment);
            transaction.commitNowAllowingStateLoss();
        }

        Fragment fragment = manager.findFragmentByTag(tag);
        // A missing fragment is created from its tag; for an unknown tag it stays null and nothing
        // is added, although the others have already been hidden.
        if (fragment == null) {
            if ("MAIN_FRAGMENT".equals(tag)) {
                fragment = MainFragment.getInstance();
            } else if ("VIDEO_FRAGMENT".equals(tag)) {
                fragment = VideoFragment.getInstance();
            } else if ("VERSION_UPDATE_FRAGMENT".equals(tag)) {
                fragment = VersionUpdateFragment.getInstance();
            } else if ("DLNA_MODIFY_FRAGMENT".equals(tag)) {
                fragment = DlnaModifyNameFragment.getInstance();
            } else if ("SYSTEM_SETTING".equals(tag)) {
                fragment = SystemFragment.getInstance();
            } else if ("TV_NAME".equals(tag)) {
                fragment = ChangeNameFragment.getInstance();
            } else if ("SHARPNESS_SWITCH".equals(tag)) {
                fragment = SharpnessSwitchModelFragment.getInstance();
            } else if ("ABOUT_US".equals(tag)) {
                fragment = AboutUsFragment.getInstance();
            } else if ("PRIVACYPOLICY".equals(tag)) {
                fragment = PrivacyPolicyFragment.getInstance();
            }

            if (fragment != null) {
                SelvezoLogUtils.i("添加Fragment：" + tag);
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(R.id.frameLayout, fragment, tag);
                transaction.show(fragment);
                transaction.commitNowAllowingStateLoss();
            }
        } else if (fragment.isHidden()) {
            SelvezoLogUtils.i("显示Fragment：" + fragment.getTag());
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.show(fragment);
            transaction.commitNowAllowingStateLoss();
        }
    }

    /**
     * 删除 指定的Fragment
     */
    public static void remove(FragmentManager manager, String tag) {
        // Only the first fragment with the tag is removed, committed immediately.
        for (Fragment fragment : manager.getFragments()) {
            if (tag.equals(fragment.getTag())) {
                SelvezoLogUtils.i("删除Fragment：" + fragment.getTag());
                manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                break;
            }
        }
    }

    /**
     * 隐藏指定的Fragment
     */
    public static void hidden(FragmentManager manager, String tag) {
        for (Fragment fragment : manager.getFragments()) {
            if (tag.equals(fragment.getTag()) && !fragment.isHidden()) {
                SelvezoLogUtils.i("隐藏Fragment：" + fragment.getTag());
                // Unlike the other helpers, this commit is scheduled rather than executed at once,
                // so isHidden called right away may still report false.
                manager.beginTransaction().hide(fragment).commitAllowingStateLoss();
                break;
            }
        }
    }

    /**
     * 判断 Fragment 是否隐藏
     */
    public static boolean isHidden(FragmentManager manager, String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        // A fragment that was never added counts as hidden.
        if (fragment == null) {
            return true;
        } else {
            return fragment.isHidden();
        }
    }

    /**
     * 获取前台显示的Fragment的tag
     */
    public static String getFragmentTag(FragmentManager manager) {
        // Returns the first visible fragment in list order, whereas back() takes the last one;
        // both agree when only one fragment is shown.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isHidden()) {
                continue;
            }
            SelvezoLogUtils.i("当前显示的Fragment：" + fragment.getTag());
            return fragment.getTag();
        }
        return null;
    }

    public static Fragment getFragment(FragmentManager manager, String tag) {
        for (Fragment fragment : manager.getFragments()) {
            if (tag.equals(fragment.getTag())) {
                return fragment;
            }
        }
        // Null when no fragment carries this tag.
        return null;
    }
}
