// Stand-in for the game's PersistentProjectileEntity (class_1665), the arrow, with its damage.
package net.minecraft;

public class class_1665 extends class_1676 {
    private double damage = 2.0;

    /** setDamage */
    public void method_7438(double damage) {
        this.damage = damage;
    }

    public double getDamage() {
        return damage;
    }
}
