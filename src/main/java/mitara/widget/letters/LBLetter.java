/*
 * Holds one immutable entry of the letters bar: its text, a kind code, and, for symbols only, an
 * array of bitmaps. Entries are made only through the three factories, each of which fixes the
 * kind.
 */
package mitara.widget.letters;

import android.graphics.Bitmap;

/**
 * One entry of the letters bar: a letter, a letter of the locale's own alphabet, or a symbol drawn
 * with icons (normal, holder, touched).
 */
public final class LBLetter {

    public static final int TYPE_LETTER = 0;
    public static final int TYPE_LOCALE_LETTER = 1;
    public static final int TYPE_SYMBOL = 2;

    /**
     * The pound sign is shared as a plain letter entry, not a symbol, so it carries no bitmaps.
     */
    public static final LBLetter POUND = fromLetter("#");

    private final String mLetter;
    private final int mType;
    /**
     * Null for both letter kinds. Only fromSymbol sets it, and getLetterBitmaps returns this same
     * array rather than a copy.
     */
    private final Bitmap[] mLetterBitmaps;

    private LBLetter(String letter, int type, Bitmap[] letterBitmaps) {
        mLetter = letter;
        mType = type;
        mLetterBitmaps = letterBitmaps;
    }

    /**
     * Per the class comment, the array is read as normal, holder and touched icons. The array is
     * kept as given and is not checked.
     */
    public static LBLetter fromSymbol(String symbol, Bitmap[] bitmaps) {
        return new LBLetter(symbol, TYPE_SYMBOL, bitmaps);
    }

    public static LBLetter fromLocaleLetter(String letter) {
        return new LBLetter(letter, TYPE_LOCALE_LETTER, null);
    }

    public static LBLetter fromLetter(String letter) {
        return new LBLetter(letter, TYPE_LETTER, null);
    }

    public String getLetter() {
        return mLetter;
    }

    public int getType() {
        return mType;
    }

    public Bitmap[] getLetterBitmaps() {
        return mLetterBitmaps;
    }
}
