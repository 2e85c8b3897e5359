/*
 * Supplies the letters bar's entries, which are A to Z followed by the pound sign. No letter is
 * ever marked as belonging to a locale's own alphabet.
 */
package mitara.widget.letters;

/**
 * The letters of the letters bar per language. English serves every language.
 */
public final class LettersConfig {

    /** A to Z, then the pound sign, which QuickBarEx places itself. */
    private static final String[] ENGLISH = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Returns the same shared array for every language and every call.
     */
    public static String[] lettersByLanguage(String language) {
        return ENGLISH;
    }

    /** Whether letter i belongs to the language's own alphabet rather than to A to Z. */
    public static boolean isLocaleLetter(String language, int index) {
        // Always false, whatever the language or index.
        return false;
    }

    private LettersConfig() {
    }
}
