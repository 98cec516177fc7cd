/*
 * Fabric entry point that runs the shared startup in BetterCrossbows.init when the mod
 * initializes.
 */
package net.drameto.bettercrossbows.fabric;

import net.fabricmc.api.ModInitializer;
import net.drameto.bettercrossbows.BetterCrossbows;

public final class BetterCrossbowsFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        BetterCrossbows.init();
    }
}
