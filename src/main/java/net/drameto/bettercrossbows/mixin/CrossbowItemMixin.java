package net.drameto.bettercrossbows.mixin;

import net.drameto.bettercrossbows.BetterCrossbows;
import net.drameto.bettercrossbows.item.CopperCrossbowItem;
import net.drameto.bettercrossbows.item.DiamondCrossbowItem;
import net.drameto.bettercrossbows.item.GoldCrossbowItem;
import net.drameto.bettercrossbows.item.ModItems;
import net.drameto.bettercrossbows.item.NetheriteCrossbowItem;
import net.drameto.nightlib.api.ProfiledSection;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin for CrossbowItem to modify projectile behavior
 */
@Mixin(net.minecraft.class_1764.class)
public class CrossbowItemMixin {
    
    /**
     * Modifies projectile damage after it's shot
     */
    @Inject(method = "method_57344", at = @At("RETURN"))
    private void modifyProjectileDamage(net.minecraft.class_1937 world, net.minecraft.class_1309 shooter, 
                                      net.minecraft.class_1799 crossbow, net.minecraft.class_1799 projectile, 
                                      boolean critical, CallbackInfoReturnable<net.minecraft.class_1676> cir) {
        
        // Only modify projectiles from our better crossbows
        if (!ModItems.isBetterCrossbow(crossbow.method_7909())) {
            // The early return happens before the profiler section opens, so shots from other
            // crossbows are never recorded under "projectile".
            return;
        }
        
        // The try-with-resources closes the profiled section on every exit path, including when a
        // setter throws, so a started section is never left open.
        try (ProfiledSection ignored = BetterCrossbows.getProfiler().start("projectile")) {
            // Get the projectile entity from the return value
            if (crossbow.method_7909() instanceof CopperCrossbowItem) {
                // The return value is read at RETURN, after the original method has built the
                // projectile; this injection only changes that entity and never replaces it.
                net.minecraft.class_1676 projectileEntity = cir.getReturnValue();
                
                // The instanceof check also rejects a null return value, so only class_1665
                // projectiles get the custom damage and every other projectile type keeps the
                // original values.
                if (projectileEntity instanceof net.minecraft.class_1665) {
                    net.minecraft.class_1665 arrowEntity = (net.minecraft.class_1665) projectileEntity;
                    
                    // Set the damage to the copper crossbow's custom damage
                    arrowEntity.method_7438(CopperCrossbowItem.getDamage());
                }
            } else if (crossbow.method_7909() instanceof GoldCrossbowItem) {
                // The checks run in a fixed order, copper then gold, diamond and netherite, so an
                // item that passed isBetterCrossbow but matches none of the four types leaves the
                // projectile unchanged.
                net.minecraft.class_1676 projectileEntity = cir.getReturnValue();
                
                if (projectileEntity instanceof net.minecraft.class_1665) {
                    net.minecraft.class_1665 arrowEntity = (net.minecraft.class_1665) projectileEntity;
                    
                    // Set the damage to the gold crossbow's custom damage
                    arrowEntity.method_7438(GoldCrossbowItem.getDamage());
                }
            } else if (crossbow.method_7909() instanceof DiamondCrossbowItem) {
                // method_7438 overwrites the arrow's damage rather than adding to it, so the
                // configured value is the final one no matter what the original method set.
                net.minecraft.class_1676 projectileEntity = cir.getReturnValue();
                
                if (projectileEntity instanceof net.minecraft.class_1665) {
                    net.minecraft.class_1665 arrowEntity = (net.minecraft.class_1665) projectileEntity;
                    
                    // Set the damage to the diamond crossbow's custom damage
                    arrowEntity.method_7438(DiamondCrossbowItem.getDamage());
                }
            } else if (crossbow.method_7909() instanceof NetheriteCrossbowItem) {
                // The netherite branch follows the same rule: only class_1665 projectiles are
                // changed.
                net.minecraft.class_1676 projectileEntity = cir.getReturnValue();
                
                // The cast on the next line is safe only because of this check; removing it would
                // throw ClassCastException for other projectile entities.
                if (projectileEntity instanceof net.minecraft.class_1665) {
                    net.minecraft.class_1665 arrowEntity = (net.minecraft.class_1665) projectileEntity;
                    
                    // Set the damage to the netherite crossbow's custom damage
                    arrowEntity.method_7438(NetheriteCrossbowItem.getDamage());
                }
            }
        }
    }
    
    /**
     * Modifies the charging duration based on the crossbow type
     */
    @Inject(method = "method_7775", at = @At("RETURN"), cancellable = true)
    private static void modifyChargeDuration(net.minecraft.class_1799 crossbow, net.minecraft.class_1309 user, CallbackInfoReturnable<Integer> cir) {
        // Check if this is our copper crossbow
        if (crossbow.method_7909() instanceof CopperCrossbowItem) {
            // Get the original charge duration
            int originalDuration = cir.getReturnValue();
            
            // Calculate the new charge duration based on the copper crossbow's charging speed multiplier
            int newDuration = (int)(originalDuration * CopperCrossbowItem.getChargingSpeedMultiplier());
            
            // Set the modified charge duration
            cir.setReturnValue(newDuration);
        } else if (crossbow.method_7909() instanceof GoldCrossbowItem) {
            // Get the original charge duration
            int originalDuration = cir.getReturnValue();
            
            // Calculate the new charge duration based on the gold crossbow's charging speed multiplier
            int newDuration = (int)(originalDuration * GoldCrossbowItem.getChargingSpeedMultiplier());
            
            // Set the modified charge duration
            cir.setReturnValue(newDuration);
        } else if (crossbow.method_7909() instanceof DiamondCrossbowItem) {
            // Get the original charge duration
            int originalDuration = cir.getReturnValue();
            
            // Calculate the new charge duration based on the diamond crossbow's charging speed multiplier
            int newDuration = (int)(originalDuration * DiamondCrossbowItem.getChargingSpeedMultiplier());
            
            // Set the modified charge duration
            cir.setReturnValue(newDuration);
        } else if (crossbow.method_7909() instanceof NetheriteCrossbowItem) {
            // Get the original charge duration
            int originalDuration = cir.getReturnValue();
            
            // Calculate the new charge duration based on the netherite crossbow's charging speed multiplier
            int newDuration = (int)(originalDuration * NetheriteCrossbowItem.getChargingSpeedMultiplier());
            
            // Set the modified charge duration
            cir.setReturnValue(newDuration);
        }
    }
}
