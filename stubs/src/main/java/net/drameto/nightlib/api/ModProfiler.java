// Stand-in for nightlib's ModProfiler, written from its callers: reports a mod's errors and times its sections.
package net.drameto.nightlib.api;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class ModProfiler {
    private static final Logger LOGGER = LogManager.getLogger("nightlib");
    private final String modId;
    private final String supportUrl;
    private final Map<String, Integer> errors = new HashMap<>();
    private final Map<String, Integer> runs = new HashMap<>();

    ModProfiler(String modId, String supportUrl) {
        this.modId = modId;
        this.supportUrl = supportUrl;
    }

    public void reportError(String section, Throwable error) {
        errors.merge(section, 1, Integer::sum);
        LOGGER.error("[{}] error in section '{}', please report it at {}", modId, section, supportUrl, error);
    }

    public ProfiledSection start(String section) {
        return new ProfiledSection(this, section);
    }

    void record(String section, long elapsedNanos) {
        runs.merge(section, 1, Integer::sum);
        LOGGER.debug("[{}] {} took {} ns", modId, section, elapsedNanos);
    }

    public int errors(String section) {
        return errors.getOrDefault(section, 0);
    }

    public int runs(String section) {
        return runs.getOrDefault(section, 0);
    }
}
