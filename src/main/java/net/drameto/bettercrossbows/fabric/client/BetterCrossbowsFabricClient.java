/*
 * Fabric client entry point that hands client-side setup to BetterCrossbowsClient.init when the
 * client initializes.
 */
package net.drameto.bettercrossbows.fabric.client;

import net.fabricmc.api.ClientModInitializer;
import net.drameto.bettercrossbows.client.BetterCrossbowsClient;

public final class BetterCrossbowsFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BetterCrossbowsClient.init();
    }
}
