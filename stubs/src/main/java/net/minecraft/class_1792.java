// Stand-in for the game's Item (class_1792): only the members the mod calls, behaving as the game's do.
package net.minecraft;

import java.util.List;

public class class_1792 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    /** appendTooltip: a plain item adds no lines. */
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}

    /** getUseAction */
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    /** getEnchantability */
    public int method_7837() {
        return 0;
    }

    /** canRepair */
    public boolean method_7878(class_1799 stack, class_1799 candidate) {
        return false;
    }

    public int getMaxUseTime(class_1799 stack, class_1309 user) {
        return 0;
    }

    /** Settings: the durability and fire resistance an item is built with. */
    public static class class_1793 {
        public int maxDamage;
        public boolean fireproof;

        /** maxDamage */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        /** fireproof */
        public class_1793 method_24359() {
            fireproof = true;
            return this;
        }
    }

    /** TooltipContext */
    public interface class_9635 {}
}
