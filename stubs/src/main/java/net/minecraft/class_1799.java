// Stand-in for the game's ItemStack (class_1799): an item with its data components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    /** getItem */
    public class_1792 method_7909() {
        return item;
    }

    /** isOf */
    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        // Reads only components set on this stack; the game's stack also falls back on its item's
        // defaults.
        return (T) components.get(type);
    }

    public <T> void set(class_9331<T> type, T value) {
        components.put(type, value);
    }

    /** getMaxUseTime */
    public int method_7935(class_1309 user) {
        return item.getMaxUseTime(this, user);
    }
}
