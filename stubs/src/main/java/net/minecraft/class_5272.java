// Stand-in for the game's ModelPredicateProviderRegistry (class_5272): the model properties of each item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5272 {
    private static final Map<class_1792, Map<class_2960, class_6395>> ITEM_SPECIFIC = new HashMap<>();

    public static void register(class_1792 item, class_2960 id, class_6395 provider) {
        ITEM_SPECIFIC.computeIfAbsent(item, i -> new HashMap<>()).put(id, provider);
    }

    /** get: the item's provider for that id, or null. */
    public static class_6395 get(class_1792 item, class_2960 id) {
        return ITEM_SPECIFIC.getOrDefault(item, Map.of()).get(id);
    }
}
