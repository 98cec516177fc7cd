/*
 * Declares the four crossbow items in a deferred item register, each built by its own class with
 * its own properties. It also provides a fixed list of the four and a type test that the renderer
 * mixin uses. register submits the entries.
 */
package net.drameto.bettercrossbows.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_7924;
import net.drameto.bettercrossbows.BetterCrossbows;

public final class ModItems {

    /**
     * Items are created only after register below is called.
     */
    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(BetterCrossbows.MOD_ID, class_7924.field_41197);

    /**
     * Each item is built inside its supplier lambda, and the number passed to method_7895 differs
     * per item: 285, 200, 1000 and 1561.
     */
    public static final RegistrySupplier<class_1792> COPPER_CROSSBOW = ITEMS.register("copper_crossbow", () ->
        new CopperCrossbowItem(new class_1792.class_1793().method_7895(285)));
    public static final RegistrySupplier<class_1792> GOLD_CROSSBOW = ITEMS.register("gold_crossbow", () ->
        new GoldCrossbowItem(new class_1792.class_1793().method_7895(200)));
    public static final RegistrySupplier<class_1792> DIAMOND_CROSSBOW = ITEMS.register("diamond_crossbow", () ->
        new DiamondCrossbowItem(new class_1792.class_1793().method_7895(1000)));
    /**
     * Of the four, only the netherite properties also call method_24359.
     */
    public static final RegistrySupplier<class_1792> NETHERITE_CROSSBOW = ITEMS.register("netherite_crossbow", () ->
        new NetheriteCrossbowItem(new class_1792.class_1793().method_7895(1561).method_24359()));

    /**
     * List.of returns an immutable list in declaration order.
     */
    public static List<RegistrySupplier<class_1792>> all() {
        return List.of(COPPER_CROSSBOW, GOLD_CROSSBOW, DIAMOND_CROSSBOW, NETHERITE_CROSSBOW);
    }

    /**
     * Checks the item type with instanceof, so subclasses of the four classes also match and a
     * null item gives false.
     */
    public static boolean isBetterCrossbow(class_1792 item) {
        return item instanceof CopperCrossbowItem
            || item instanceof GoldCrossbowItem
            || item instanceof DiamondCrossbowItem
            || item instanceof NetheriteCrossbowItem;
    }

    public static void register() {
        ITEMS.register();
    }
}
