// Stand-in for the game's CrossbowItem (class_1764): the members the mod calls and the mixins target.
package net.minecraft;

public class class_1764 extends class_1792 {
    public class_1764(class_1793 settings) {
        super(settings);
    }

    /** isCharged: the stack holds charged projectiles. */
    public static boolean method_7781(class_1799 stack) {
        class_9278 projectiles = stack.method_57824(class_9334.field_49649);
        return projectiles != null && !projectiles.projectiles().isEmpty();
    }

    /** getPullTime: 25 ticks, the game's value without Quick Charge. */
    public static int method_7775(class_1799 stack, class_1309 user) {
        return 25;
    }

    @Override
    public int getMaxUseTime(class_1799 stack, class_1309 user) {
        return method_7775(stack, user) + 3;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8947;
    }

    /** createProjectile: a firework rocket is launched as one, anything else as an arrow. */
    public class_1676 method_57344(class_1937 world, class_1309 shooter, class_1799 weapon, class_1799 projectile, boolean critical) {
        return projectile.method_31574(class_1802.field_8639) ? new class_1671() : new class_1665();
    }
}
