/*
 * Wraps each method_31574 call inside class_759.method_3228, so a check against field_8399 also
 * passes for stacks whose item ModItems.isBetterCrossbow accepts.
 */
package net.drameto.bettercrossbows.fabric.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_759;
import net.drameto.bettercrossbows.item.ModItems;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_759.class)
public abstract class MixinItemInHandRenderer {
    @WrapOperation(
            method = "method_3228",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1799;method_31574(Lnet/minecraft/class_1792;)Z"
            )
    )
    private boolean bettercrossbows$wrapped$renderArmWithItem$is(
            class_1799 stack,
            class_1792 item,
            Operation<Boolean> original
    ) {
        // Since && binds tighter than ||, the extra test applies only when the original call fails
        // and the queried item is field_8399.
        return original.call(stack, item)
                || item == class_1802.field_8399 && ModItems.isBetterCrossbow(stack.method_7909());
    }
}
