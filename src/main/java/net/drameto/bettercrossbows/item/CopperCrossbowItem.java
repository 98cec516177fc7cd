/*
 * The copper crossbow: a class_1764 subclass that adds fixed tooltip lines and draws its damage
 * and speed multiplier from the copper settings in BetterCrossbowsConfig. It also fixes its
 * method_7837 value and its repair item. The static helpers read the shared config on every call,
 * so they reflect whatever load last stored.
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

public class CopperCrossbowItem extends class_1764 {
    public CopperCrossbowItem(class_1792.class_1793 pProperties) {
        super(pProperties);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltipComponents, class_1836 tooltipFlag) {
        // The base tooltip goes in first so these lines follow it. The label text is literal and
        // does not change with the config values.
        super.method_7851(stack, context, tooltipComponents, tooltipFlag);

        tooltipComponents.add(class_2561.method_43470("§7- Damage"));
        tooltipComponents.add(class_2561.method_43470("§7- Durability"));
        tooltipComponents.add(class_2561.method_43470("§7- 15% Faster"));
        // Ends the added lines with a blank line.
        tooltipComponents.add(class_2561.method_43470(""));
    }

    // Get custom damage for copper crossbows (supports min-max range)
    public static float getDamage() {
        // With "5-10", raw values are whole numbers from 5 to 10 and the result is in [1.25, 2.5].
        int[] damageRange = BetterCrossbowsConfig.getCopperDamageRange();
        // Generate random damage within range, then divide by 4
        return (float) (damageRange[0] + Math.floor(Math.random() * (damageRange[1] - damageRange[0] + 1))) / 4.0f;
    }
    
    // Get custom charging speed multiplier
    public static float getChargingSpeedMultiplier() {
        // Returns the configured float as it is, which is 1.2 by default.
        return BetterCrossbowsConfig.getCopperSpeed();
    }

    public class_1839 method_7853(class_1799 stack) {
        // Returns the same value for every stack, since the argument is not read.
        return class_1839.field_8947;
    }

    public int method_7837() {
        return 14;
    }

    public boolean method_7878(class_1799 stack, class_1799 repairCandidate) {
        // Only a stack matching class_1802.field_27022 is accepted as a repair candidate.
        return repairCandidate.method_31574(class_1802.field_27022);
    }
}
