// Stand-in for the game's LivingEntity (class_1309): an entity that draws an item over ticks.
package net.minecraft;

public class class_1309 {
    private class_1799 activeItem;
    private int itemUseTimeLeft;

    /** getItemUseTimeLeft */
    public int method_6014() {
        return itemUseTimeLeft;
    }

    /** isUsingItem */
    public boolean method_6115() {
        return activeItem != null;
    }

    /** getActiveItem */
    public class_1799 method_6030() {
        return activeItem;
    }

    /** Starts using the stack for its whole use time, as setCurrentHand does. */
    public void startUsing(class_1799 stack) {
        activeItem = stack;
        itemUseTimeLeft = stack.method_7935(this);
    }

    public void tickUsing(int ticks) {
        itemUseTimeLeft -= ticks;
    }
}
