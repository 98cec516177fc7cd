// Stand-in for the game's RegistryKeys (class_7924): the registries the mod fills.
package net.minecraft;

public final class class_7924 {
    /** ITEM */
    public static final class_5321<class_2378<class_1792>> field_41197 = new class_5321<>(class_2960.method_60656("item"));
    /** ITEM_GROUP */
    public static final class_5321<class_2378<class_1761>> field_44688 = new class_5321<>(class_2960.method_60656("item_group"));
}
