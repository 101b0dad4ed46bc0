/*
 * Empty implementation of IVideoModel; it adds no fields or behavior.
 */
package com.pelvania.tv.mvp.model.impl;

import com.pelvania.tv.mvp.model.IVideoModel;

public class VideoModelImpl implements IVideoModel {
}
