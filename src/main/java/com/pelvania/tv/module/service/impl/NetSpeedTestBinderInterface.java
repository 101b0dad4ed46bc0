/*
 * Exposes a NetSpeedTestService instance to callers that hold an implementing object.
 */
package com.pelvania.tv.module.service.impl;

import com.pelvania.tv.module.service.NetSpeedTestService;

public interface NetSpeedTestBinderInterface {
    public NetSpeedTestService getNetSpeedTestBinderService();
}
