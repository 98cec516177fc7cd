/*
 * Registers four float item properties, "pull", "pulling", "charged" and "firework", on each item
 * from ModItems.all() for model overrides to read. "pull" and "pulling" depend on the entity
 * holding the stack and give 0 without one, while "charged" and "firework" read only the stack.
 */
package net.drameto.bettercrossbows.client;

import dev.architectury.registry.item.ItemPropertiesRegistry;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_9278;
import net.minecraft.class_9334;
import net.drameto.bettercrossbows.item.ModItems;

public final class BetterCrossbowsClient {
    private BetterCrossbowsClient() {}

    public static void init() {
        // crossbow.get() is called eagerly here, so every supplier must already resolve by the
        // time init runs.
        for (RegistrySupplier<class_1792> crossbow : ModItems.all()) {
            ItemPropertiesRegistry.register(
                    crossbow.get(),
                    class_2960.method_60656("pull"),
                    (stack, level, entity, seed) -> {
                        if (entity == null) return 0.0F;
                        // Gives 0 once method_7781 is true; otherwise, for example, method_7935 of
                        // 20, method_6014 of 5 and method_7775 of 25 give (20 - 5) / 25 = 0.6.
                        return class_1764.method_7781(stack) ? 0.0F : (float)(stack.method_7935(entity) - entity.method_6014()) / class_1764.method_7775(stack, entity);
                    }
            );

            // The == test means only the exact stack instance returned by method_6030 counts, not
            // an equal copy.
            ItemPropertiesRegistry.register(
                    crossbow.get(),
                    class_2960.method_60656("pulling"),
                    (stack, level, entity, seed) -> entity != null && entity.method_6115() && entity.method_6030() == stack && !class_1764.method_7781(stack) ? 1.0F : 0.0F
            );

            ItemPropertiesRegistry.register(
                    crossbow.get(),
                    class_2960.method_60656("charged"),
                    (stack, level, entity, seed) -> class_1764.method_7781(stack) ? 1.0F : 0.0F
            );

            ItemPropertiesRegistry.register(
                    crossbow.get(),
                    class_2960.method_60656("firework"),
                    (stack, level, entity, seed) -> {
                        class_9278 charged = stack.method_57824(class_9334.field_49649);
                        // A stack without the field_49649 component gives 0.
                        return charged != null && charged.method_57438(class_1802.field_8639) ? 1.0F : 0.0F;
                    }
            );
        }
    }
}
