// Stand-in for the game's PlayerEntityRenderer (class_1007): the arm pose for a held stack, no drawing.
package net.minecraft;

public class class_1007 {
    /** getArmPose: a charged crossbow is held ready to shoot. */
    public static String method_4210(class_1799 stack) {
        return stack.method_31574(class_1802.field_8399) && class_1764.method_7781(stack) ? "CROSSBOW_HOLD" : "ITEM";
    }
}
