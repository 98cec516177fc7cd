// Stand-in for the game's ChargedProjectilesComponent (class_9278): the stacks loaded in a crossbow.
package net.minecraft;

import java.util.List;

public record class_9278(List<class_1799> projectiles) {
    /** contains */
    public boolean method_57438(class_1792 item) {
        return projectiles.stream().anyMatch(stack -> stack.method_31574(item));
    }
}
