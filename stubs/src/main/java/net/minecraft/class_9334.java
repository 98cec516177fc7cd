// Stand-in for the game's DataComponentTypes (class_9334): the component the mod reads.
package net.minecraft;

public final class class_9334 {
    /** CHARGED_PROJECTILES */
    public static final class_9331<class_9278> field_49649 = new class_9331<>();
}
