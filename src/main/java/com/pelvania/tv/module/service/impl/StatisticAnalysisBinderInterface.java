/*
 * Declares a single accessor that supplies a StatisticAnalysisService.
 */
package com.pelvania.tv.module.service.impl;

import com.pelvania.tv.module.service.StatisticAnalysisService;

public interface StatisticAnalysisBinderInterface {
    StatisticAnalysisService getStatisticAnalysisService();
}
