/*
 * Declares an empty video view and an abstract presenter typed to it, adding nothing beyond
 * BaseView and BasePresenter.
 */
package com.pelvania.tv.mvp.contract;

import com.pelvania.tv.base.BasePresenter;
import com.pelvania.tv.base.BaseView;

public interface VideoContract {
    interface IVideoView extends BaseView {
    }

    abstract class VideoPresenter extends BasePresenter<IVideoView> {
    }
}
