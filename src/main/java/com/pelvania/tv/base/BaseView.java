package com.pelvania.tv.base;

/**
 * Marks a view that a BasePresenter can be attached to.
 */
public interface BaseView {
}
