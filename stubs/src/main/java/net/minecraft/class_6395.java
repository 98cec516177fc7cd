// Stand-in for the game's ClampedModelPredicateProvider (class_6395): a model property of an item.
package net.minecraft;

@FunctionalInterface
public interface class_6395 {
    float unclampedCall(class_1799 stack, class_1937 world, class_1309 entity, int seed);

    /** The value the model's overrides select on, held to 0..1. */
    default float call(class_1799 stack, class_1937 world, class_1309 entity, int seed) {
        return Math.max(0.0F, Math.min(1.0F, unclampedCall(stack, world, entity, seed)));
    }
}
