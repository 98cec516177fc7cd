// Stand-in for Architectury's DeferredRegister: collects entries and registers them under modid:name on register().
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public final class DeferredRegister<T> {
    private final String modId;
    private final class_5321<class_2378<T>> key;
    private final List<RegistrySupplier<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(String modId, class_5321<class_2378<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> factory) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(class_2960.method_60655(modId, name), factory);
        entries.add(entry);
        return entry;
    }

    /**
     * A second call registers every entry again here, whereas Architectury's own DeferredRegister
     * throws on a second register().
     */
    public void register() {
        class_2378<T> registry = class_2378.of(key);
        for (RegistrySupplier<? extends T> entry : entries) {
            entry.register(registry);
        }
    }
}
