/*
 * Reports which mod loader platform this build targets by always returning the fixed identifier
 * "neoforge".
 */
package architectury_inject_bettercrossbows_common_75d8bc3421034e46984eabc9242b3b5b_6c155b093ac3663abac1dd7d28bca7af78a56e81572f182a552b1112bdab1b2cBetterCrossbowscommon2612200devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
