/*
 * Reports the platform target as the fixed string "fabric", with no check made at runtime.
 */
package architectury_inject_bettercrossbows_common_6d1e68e50b1e405fb872e68c8772fa35_166851216d3141c91f25173461e3d47b680a1c97a7439b7242290b0c5dd983a0BetterCrossbowscommon1211200devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
