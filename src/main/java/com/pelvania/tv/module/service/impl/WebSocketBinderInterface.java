/*
 * Exposes a WebSocketService instance, through getService, to callers holding an implementing
 * object.
 */
package com.pelvania.tv.module.service.impl;

import com.pelvania.tv.module.service.WebSocketService;

/**
 * WebSocketBinderInterface
 */

public interface WebSocketBinderInterface {
    WebSocketService getService();
}
