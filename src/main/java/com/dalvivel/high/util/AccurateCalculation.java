package com.dalvivel.high.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Division without binary rounding errors.
 */
public class AccurateCalculation {

    /**
     * v1 / v2, rounded half up to scale decimals.
     */
    public static double div(double v1, double v2, int scale) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so 0.1 stays 0.1
        // rather than its binary expansion. For example, div(2, 3, 2) = 0.67 and div(1, 3, 2) =
        // 0.33. A zero v2 throws ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Same rounding as the double version, but the inputs must be decimal text or
     * NumberFormatException is thrown.
     */
    public static String div(String v1, String v2, int scale) {
        // toPlainString never uses an exponent, and trailing zeros stay up to scale: "1" / "4" at
        // scale 3 gives "0.250".
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * At most six decimals, without trailing zeros.
     */
    public static String decimal6(double value) {
        // DecimalFormat rounds half-even and uses the default locale's decimal separator.
        // 1.23456789 gives "1.234568", and 3.0 gives "3".
        return new DecimalFormat("0.######").format(value);
    }
}
