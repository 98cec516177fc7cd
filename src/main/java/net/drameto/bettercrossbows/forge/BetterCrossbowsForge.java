/*
 * Forge entry point: hands the mod event bus to Architectury, runs the shared initialization, then
 * defers client initialization to the client setup event, so registration happens before common
 * code needs the bus.
 */
package net.drameto.bettercrossbows.forge;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.drameto.bettercrossbows.BetterCrossbows;
import net.drameto.bettercrossbows.client.BetterCrossbowsClient;

/**
 * The id here must match the id passed to registerModEventBus.
 */
@Mod("bettercrossbows")
public final class BetterCrossbowsForge {
    public BetterCrossbowsForge() {
        // Submit our event bus to let Architectury API register our content on the right time.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        EventBuses.registerModEventBus("bettercrossbows", modEventBus);
        // Run our common setup.
        BetterCrossbows.init();
    	modEventBus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, event -> {
            // enqueueWork defers client init to the main thread instead of the parallel setup
            // worker.
            event.enqueueWork(BetterCrossbowsClient::init);
        });
    }
}
