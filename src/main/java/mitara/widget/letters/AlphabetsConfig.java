/*
 * Supplies the alphabet grid's cells and classifies each cell string. It tells apart the closing
 * arrow, empty placeholders, disabled letters marked with the prefix, and ordinary letters. Only
 * an ordinary letter can open the surname popup.
 */
package mitara.widget.letters;

/**
 * The alphabet grid that the quick bar opens, per language, and the kinds of its cells. English
 * serves every language.
 */
public final class AlphabetsConfig {

    /** The cell that closes the grid. */
    public static final String ARROW = "\u2192";
    /** Prefix of a cell that shows its letter but can't be chosen. */
    public static final String DISABLED_PREFIX = "~";
    /** Surnames show in a flow popup. */
    public static final int SURNAME_FLOW = 1;

    /** A to Z and the closing arrow: nine rows of three. */
    private static final String[] ENGLISH = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", ARROW};

    /**
     * Every language gets the same shared array, so a caller that writes into it changes the grid
     * for all languages.
     */
    public static String[] alphabetsByLanguage(String language) {
        return ENGLISH;
    }

    /**
     * With 27 cells (A to Z plus the arrow), this gives 27 / 3 = 9.0 rows. It is a float, so a
     * length that is not a multiple of three would give a fractional row count.
     */
    public static float numRowsByLanguage(String language) {
        return ENGLISH.length / 3f;
    }

    public static boolean isAlphabetsSupportedByLanguage(String language) {
        return true;
    }

    public static int surnameTypeSupportedByLanguage(String language) {
        return SURNAME_FLOW;
    }

    public static boolean isSurnameSupportedByLanguage(String language, String alphabet) {
        return !isSymbol(alphabet) && !isPlaceholder(alphabet) && !isDisabled(alphabet);
    }

    public static boolean isSymbol(String alphabet) {
        return ARROW.equals(alphabet);
    }

    /** An empty cell that only keeps the grid's shape. */
    public static boolean isPlaceholder(String alphabet) {
        // Null counts as a placeholder, so the two checks that follow never see a null.
        return alphabet == null || alphabet.isEmpty();
    }

    public static boolean isDisabled(String alphabet) {
        // The length check means a lone "~" is an ordinary cell, while "~A" is disabled.
        return alphabet != null && alphabet.length() > 1 && alphabet.startsWith(DISABLED_PREFIX);
    }

    public static boolean isRussianAlphabet(String alphabet) {
        // Only the first character's Unicode block is tested. "Б" and "Бx" are true, "A" is false,
        // and null or "" is false without any character being read.
        return alphabet != null && !alphabet.isEmpty()
                && Character.UnicodeBlock.of(alphabet.charAt(0)) == Character.UnicodeBlock.CYRILLIC;
    }

    private AlphabetsConfig() {
    }
}
