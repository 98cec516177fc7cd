// Stand-in for the game's ProjectileEntity (class_1676).
package net.minecraft;

public abstract class class_1676 {}
