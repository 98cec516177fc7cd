// Stand-in for the game's HeldItemRenderer (class_759): which path renderFirstPersonItem takes, no drawing.
package net.minecraft;

public class class_759 {
    /** renderFirstPersonItem: a crossbow is drawn loaded and aimed, any other item as a plain item. */
    public String method_3228(class_1799 item) {
        return item.method_31574(class_1802.field_8399) ? "crossbow" : "item";
    }
}
