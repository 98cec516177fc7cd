// Stand-in for the game's RegistryKey (class_5321), here the key of a registry.
package net.minecraft;

public record class_5321<T>(class_2960 value) {}
