// Stand-in for the game's FireworkRocketEntity (class_1671): a projectile that is no arrow.
package net.minecraft;

public class class_1671 extends class_1676 {}
