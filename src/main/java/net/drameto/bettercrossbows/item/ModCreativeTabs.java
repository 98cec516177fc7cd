/*
 * Declares the mod's single creative tab in a deferred register. The tab uses the copper crossbow
 * as its icon and lists the four crossbows in a fixed order. register has to run for the entry to
 * be submitted; BetterCrossbows.init calls it just before ModItems.register.
 */
package net.drameto.bettercrossbows.item;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7924;
import net.drameto.bettercrossbows.BetterCrossbows;

public final class ModCreativeTabs {

    /**
     * Entries added here take effect only once register below is called.
     */
    public static final DeferredRegister<class_1761> CREATIVE_TABS = DeferredRegister.create(BetterCrossbows.MOD_ID, class_7924.field_44688);

    /**
     * Every ModItems .get() call sits inside a lambda, so declaring the tab does not read the item
     * suppliers.
     */
    public static final RegistrySupplier<class_1761> BETTER_CROSSBOWS_TAB = CREATIVE_TABS.register("better_crossbows_tab", () -> CreativeTabRegistry.create(builder ->
        builder.method_47320(() -> new class_1799(ModItems.COPPER_CROSSBOW.get()))
            .method_47321(class_2561.method_43471("itemGroup.better_crossbows.better_crossbows_tab"))
            .method_47317((parameters, output) -> {
                // The crossbows appear in the tab in this order.
                output.method_45421(ModItems.COPPER_CROSSBOW.get());
                output.method_45421(ModItems.GOLD_CROSSBOW.get());
                output.method_45421(ModItems.DIAMOND_CROSSBOW.get());
                output.method_45421(ModItems.NETHERITE_CROSSBOW.get());
            })
    ));

    public static void register() {
        CREATIVE_TABS.register();
    }
}
