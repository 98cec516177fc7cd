/*
 * Runs the mod's shared startup. It registers the mod id and support address with NightlibAPI and
 * keeps the returned profiler, then loads the config, then registers the creative tab and the
 * items, in that order.
 */
package net.drameto.bettercrossbows;

import net.drameto.bettercrossbows.config.BetterCrossbowsConfig;
import net.drameto.bettercrossbows.item.ModCreativeTabs;
import net.drameto.bettercrossbows.item.ModItems;
import net.drameto.nightlib.api.ModProfiler;
import net.drameto.nightlib.api.NightlibAPI;

public final class BetterCrossbows {
	public static final String MOD_ID = "bettercrossbows";
	public static final String SUPPORT_URL = "https://community.example/invite";

	private BetterCrossbows() {}

	/**
	 * Stays null until init sets it. BetterCrossbowsConfig.load reports errors through it, so the
	 * profiler must be set before the config is loaded.
	 */
	private static ModProfiler profiler;

	public static ModProfiler getProfiler() {
		return profiler;
	}

	public static void init() {
		NightlibAPI.register(MOD_ID, SUPPORT_URL);
		profiler = NightlibAPI.getProfiler(MOD_ID);

		BetterCrossbowsConfig.load();
		ModCreativeTabs.register();
		ModItems.register();
	}
}
