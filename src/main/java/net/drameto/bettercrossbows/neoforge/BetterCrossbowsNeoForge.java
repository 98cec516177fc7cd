/*
 * NeoForge entry point: the mod loader constructs this annotated class, and its constructor runs
 * the shared BetterCrossbows.init() setup.
 */
package net.drameto.bettercrossbows.neoforge;

import net.neoforged.fml.common.Mod;
import net.drameto.bettercrossbows.BetterCrossbows;

@Mod("bettercrossbows")
public final class BetterCrossbowsNeoForge {

	public BetterCrossbowsNeoForge() {
		BetterCrossbows.init();
	}
}
