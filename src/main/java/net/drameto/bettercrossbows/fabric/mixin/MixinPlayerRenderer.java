/*
 * Wraps one item comparison inside method_4210 of class_1007. A stack whose item passes
 * ModItems.isBetterCrossbow also passes a check made against class_1802.field_8399.
 */
package net.drameto.bettercrossbows.fabric.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1007;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.drameto.bettercrossbows.item.ModItems;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1007.class)
public abstract class MixinPlayerRenderer {

    // Treats the mod's crossbows like the vanilla crossbow when picking the arm pose
    @WrapOperation(method = "method_4210", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_31574(Lnet/minecraft/class_1792;)Z"))
    private static boolean bettercrossbows$wrapped$getArmPose$is(
            class_1799 instance,
            class_1792 item,
            Operation<Boolean> original) {
        // The original result is kept. The extra test runs only when that result is false and the
        // compared item is class_1802.field_8399, so checks against any other item behave as
        // before.
        return original.call(instance, item) || (item == class_1802.field_8399 && ModItems.isBetterCrossbow(instance.method_7909()));
    }
}
