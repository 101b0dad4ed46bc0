/*
 * Static helpers that carry out each sum, difference or quotient in BigDecimal and turn the result
 * back into a double.
 */
package com.pelvania.tv.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on doubles. Each value goes through its decimal string, so 0.1 + 0.2
 * gives 0.3 rather than 0.30000000000000004.
 */
public final class ArithUtils {

    private ArithUtils() {
    }

    public static double add(double v1, double v2) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 enters as exactly 0.1; new
        // BigDecimal(double) would keep the binary error.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * v1 / v2 rounded HALF_UP to scale decimal places, so div(10, 3, 4) gives 3.3333.
     *
     * @throws IllegalAccessException when scale is negative
     */
    public static double div(double v1, double v2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("The scale must be a positive integer or zero");
        }
        // A v2 of 0 throws ArithmeticException from divide. Example: div(2, 3, 2) rounds 0.666 up
        // to 0.67.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
