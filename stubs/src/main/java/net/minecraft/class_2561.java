// Stand-in for the game's Text (class_2561): a literal, or a translation key shown through the language.
package net.minecraft;

public final class class_2561 {
    private final String text;
    private final boolean translatable;

    private class_2561(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    /** literal */
    public static class_2561 method_43470(String text) {
        return new class_2561(text, false);
    }

    /** translatable */
    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    /** What a player reads: a key shows its language value, or the key itself where there is none. */
    public String getString() {
        return translatable ? class_2477.get(text) : text;
    }
}
