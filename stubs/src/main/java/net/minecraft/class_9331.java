// Stand-in for the game's ComponentType (class_9331): the key of one kind of item stack data.
package net.minecraft;

public final class class_9331<T> {}
