// Stand-in for Architectury's ItemPropertiesRegistry: stores an item's model property where the game reads it.
package dev.architectury.registry.item;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_6395;

public final class ItemPropertiesRegistry {
    public static class_6395 register(class_1792 item, class_2960 name, class_6395 function) {
        class_5272.register(item, name, function);
        return function;
    }
}
