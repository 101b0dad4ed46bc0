/*
 * Empty interface for the video model; it declares no methods.
 */
package com.pelvania.tv.mvp.model;

public interface IVideoModel {
}
