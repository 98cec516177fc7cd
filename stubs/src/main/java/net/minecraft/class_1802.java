// Stand-in for the game's Items (class_1802): the items the mod and the host name.
package net.minecraft;

public final class class_1802 {
    /** CROSSBOW */
    public static final class_1792 field_8399 = new class_1764(new class_1792.class_1793().method_7895(465));
    /** ARROW */
    public static final class_1792 field_8107 = new class_1792(new class_1792.class_1793());
    /** FIREWORK_ROCKET */
    public static final class_1792 field_8639 = new class_1792(new class_1792.class_1793());
    /** COPPER_INGOT */
    public static final class_1792 field_27022 = new class_1792(new class_1792.class_1793());
    /** GOLD_INGOT */
    public static final class_1792 field_8695 = new class_1792(new class_1792.class_1793());
    /** DIAMOND */
    public static final class_1792 field_8477 = new class_1792(new class_1792.class_1793());
    /** NETHERITE_INGOT */
    public static final class_1792 field_22020 = new class_1792(new class_1792.class_1793().method_24359());
}
