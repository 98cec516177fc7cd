// Stand-in for nightlib's NightlibAPI, written from its callers: registers a mod with its support address.
package net.drameto.nightlib.api;

import java.util.HashMap;
import java.util.Map;

public final class NightlibAPI {
    private static final Map<String, ModProfiler> PROFILERS = new HashMap<>();

    public static void register(String modId, String supportUrl) {
        PROFILERS.put(modId, new ModProfiler(modId, supportUrl));
    }

    public static ModProfiler getProfiler(String modId) {
        ModProfiler profiler = PROFILERS.get(modId);
        if (profiler == null) {
            throw new IllegalStateException(modId + " is not registered with nightlib");
        }
        return profiler;
    }
}
