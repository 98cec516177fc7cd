/*
 * The gold crossbow: a class_1764 subclass that adds three fixed tooltip lines and reads its
 * damage range and speed multiplier from the golden settings in BetterCrossbowsConfig. It also
 * fixes its method_7837 value and its repair item.
 */
package net.drameto.bettercrossbows.item;

import java.util.List;

import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_2561;
import net.drameto.bettercrossbows.config.BetterCrossbowsConfig;

public class GoldCrossbowItem extends class_1764 {
    public GoldCrossbowItem(class_1792.class_1793 pProperties) {
        super(pProperties);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltipComponents, class_1836 tooltipFlag) {
        // The base tooltip comes first. The three literal labels and the blank line follow it and
        // ignore the config.
        super.method_7851(stack, context, tooltipComponents, tooltipFlag);

        tooltipComponents.add(class_2561.method_43470("§7+ 40% Faster"));
        tooltipComponents.add(class_2561.method_43470("§7- Durability"));
        tooltipComponents.add(class_2561.method_43470("§7- Damage"));
        tooltipComponents.add(class_2561.method_43470(""));
    }

    // Get custom damage for golden crossbows (supports min-max range)
    public static float getDamage() {
        // With the default "4-9", the floored random term gives 0 to 5, so the raw value is 4 to 9
        // and the result is 1.0 to 2.25. The fallback {6, 11} gives 1.5 to 2.75.
        int[] damageRange = BetterCrossbowsConfig.getGoldenDamageRange();
        // Generate random damage within range, then divide by 4
        return (float) (damageRange[0] + Math.floor(Math.random() * (damageRange[1] - damageRange[0] + 1))) / 4.0f;
    }
    
    // Get custom charging speed multiplier
    public static float getChargingSpeedMultiplier() {
        // Returns the configured float unchanged, which is 0.6 by default.
        return BetterCrossbowsConfig.getGoldenSpeed();
    }

    public class_1839 method_7853(class_1799 stack) {
        // The stack argument is ignored, so the value is the same for every stack.
        return class_1839.field_8947;
    }

    public int method_7837() {
        return 22;
    }

    public boolean method_7878(class_1799 stack, class_1799 repairCandidate) {
        // Repair is accepted only for a stack matching class_1802.field_8695.
        return repairCandidate.method_31574(class_1802.field_8695);
    }
}
