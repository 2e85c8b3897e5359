/*
 * Builds round text avatars from a contact's display string. getContactPhotoName reduces the
 * string to at most two upper-case characters, taken from an email's local part, phone digits, the
 * initials of a Latin name, or the last Chinese characters. getAvatarBitmapFromName then copies
 * the cached background bitmap, drawName paints the text near the centre, and getCircleBitmap
 * masks the result to a circle. A single process-wide instance caches the background, the default
 * avatar and the lazily built paints, and its instance methods lock on it. The static filters
 * share one buffer under the class lock.
 */
package mitara.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mitara.widget.R;

public class NameAvatarController {

    private static final String TAG = "NameAvatarController";

    /**
     * Created once by getInstances with the application context and reused for the life of the
     * process.
     */
    private static NameAvatarController sInstance = null;

    private static String FONT_CHINESE_NAME = "FZCCHK.TTF";
    private static String FONT_ENGLIST_NAME = "Gotham-Ultra.otf";

    private Context mContext;

    private Paint mTextPaint_Chinese, mTextPaint_English;

    /**
     * Pixel offsets that drawName subtracts from the text origin, only for Chinese text and scaled
     * with the bitmap width.
     */
    private int mOffsetTop = 0, mOffsetLeft = 0;

    private float mDefaultFontSize;

    private Bitmap mRoundBG = null;

    private Bitmap mDefaultCircleContactBitmap = null;

    /**
     * Shared buffer for stringFilter and numberFilter. Both are static synchronized, so they lock
     * on the class and never interleave.
     */
    private static StringBuilder sFilterResult = new StringBuilder();

    /**
     * Matches forms like a display name followed by an address in angle brackets. Group 2 is the
     * text between the brackets.
     */
    private static final Pattern NAME_ADDR_EMAIL_PATTERN =
            Pattern.compile("\\s*(\"[^\"]*\"|[^<>\"]+)\\s*<([^<>]+)>\\s*");

    private NameAvatarController(Context context) {
        mContext = context.getApplicationContext();
        mOffsetTop = mContext.getResources().getDimensionPixelSize(
                R.dimen.name_avatar_font_offset_top);
        mOffsetLeft = mContext.getResources().getDimensionPixelSize(
                R.dimen.name_avatar_font_offset_left);
        mDefaultFontSize = mContext.getResources().getDimensionPixelSize(
                R.dimen.name_avatar_font_size);
    }

    /**
     * Only the first caller's context is used, and later contexts are ignored.
     */
    public static synchronized NameAvatarController getInstances(Context context) {
        if (sInstance == null) {
            sInstance = new NameAvatarController(context.getApplicationContext());
        }
        return sInstance;
    }

    public synchronized void reInitRoundBG() {
        if (mRoundBG != null) {
            // The background is recycled because no caller gets it directly; drawName and
            // getAvatarBitmapFromName only draw from it or copy it. The default avatar is only
            // dropped, so the next getter call rebuilds it.
            mRoundBG.recycle();
            mRoundBG = null;
        }
        if (mDefaultCircleContactBitmap != null) {
            mDefaultCircleContactBitmap = null;
        }
    }

    public synchronized Bitmap getDefaultCircleContactBitmap() {
        if (mDefaultCircleContactBitmap == null) {
            // The one-argument getCircleBitmap recycles the intermediate bitmap that
            // drawableToBitmap made. Only the circular result is cached.
            mDefaultCircleContactBitmap = getCircleBitmap(drawableToBitmap(
                    mContext, mContext.getResources().getDrawable(R.drawable.contact_picture)));
        }
        return mDefaultCircleContactBitmap;
    }

    public synchronized Bitmap getAvatarBitmapFromName(Context context, String name, boolean isRepalcedByDefault) {
        Bitmap avatarBMP = null;
        String displayName = getContactPhotoName(context, name);
        // An empty result from getContactPhotoName counts as a default name, so such input gives
        // either the default avatar or null.
        if (!isDefaultName(context, displayName)) {
            Bitmap roundBGBitmap = getRoundBG();
            // Drawing happens on a mutable copy so that the cached background is left untouched.
            // getCircleBitmap then recycles this copy, not the cache.
            Bitmap roundBitmap = roundBGBitmap.copy(
                    roundBGBitmap.getConfig(), true);
            drawName(displayName, roundBitmap);
            avatarBMP = getCircleBitmap(roundBitmap);
        } else if (isRepalcedByDefault) {
            avatarBMP = getDefaultCircleContactBitmap();
        } else {
            avatarBMP = null;
        }
        return avatarBMP;
    }

    public synchronized void drawName(String displayName, Bitmap roundBitmap) {
        Paint textPaint;
        initTextPaint();
        // The Chinese font is chosen if any character falls in the CJK ideograph range, even when
        // Latin letters are mixed in.
        if (hasChinese(displayName)) {
            textPaint = mTextPaint_Chinese;
        } else {
            textPaint = mTextPaint_English;
        }
        // Scale is relative to the background's width. It is 1 for the copy made in
        // getAvatarBitmapFromName, but a bitmap twice as wide doubles the text size. The shared
        // paint keeps this size until the next call.
        final float scale = (0.0f + roundBitmap.getWidth()) / (getRoundBG().getWidth());
        textPaint.setTextSize(mDefaultFontSize * scale);

        final int width = roundBitmap.getWidth();
        Rect rect = new Rect();
        textPaint.getTextBounds(displayName, 0, displayName.length(), rect);
        Rect roundRect = new Rect(0, 0, width, width);
        // The subtraction and halving are integer math, so a width of 101 and a text width of 40
        // give 30. startY adds the height because drawText takes the baseline, which places the
        // text around the vertical middle.
        final float startX = (width - rect.width()) / 2;
        final float startY = (width + rect.height()) / 2;
        float useStartX = startX;
        float useStartY = startY;
        if (hasChinese(displayName)) {
            useStartX = startX - mOffsetLeft * scale;
            useStartY = startY - mOffsetTop * scale;
        }
        Canvas avatorCanvas = new Canvas(roundBitmap);
        // The background is redrawn scaled into a width-by-width square first, so the text always
        // sits on a fresh background.
        avatorCanvas.drawBitmap(getRoundBG(), null, roundRect, textPaint);
        avatorCanvas.drawText(displayName, useStartX, useStartY, textPaint);
    }

    private synchronized void initTextPaint() {
        // The paints are built once; after that, drawName only changes their text size.
        if (mTextPaint_Chinese != null && mTextPaint_English != null) {
            return;
        }
        final AssetManager assets = mContext.getAssets();
        Typeface tf_Chinese = Typeface.createFromAsset(assets, FONT_CHINESE_NAME);
        Typeface tf_English = Typeface.createFromAsset(assets, FONT_ENGLIST_NAME);
        int fontSize = mContext.getResources().getDimensionPixelSize(
                R.dimen.name_avatar_font_size);
        mTextPaint_Chinese = new Paint();
        mTextPaint_Chinese.setColor(Color.WHITE);
        mTextPaint_Chinese.setTypeface(tf_Chinese);
        mTextPaint_Chinese.setAntiAlias(true);
        mTextPaint_Chinese.setTextSize(fontSize);

        mTextPaint_English = new Paint();
        mTextPaint_English.setColor(Color.WHITE);
        mTextPaint_English.setTypeface(tf_English);
        mTextPaint_English.setAntiAlias(true);
        mTextPaint_English.setTextSize(fontSize);
    }

    public static Bitmap getCircleBitmap(Bitmap bitmap, boolean recycleSource) {
        // The output is a square whose side is the source width, with a circle of half that width.
        // Rows below that width are cut off.
        final int radiusPx = bitmap.getWidth();
        Bitmap outputBitmap = Bitmap.createBitmap(radiusPx, radiusPx, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(outputBitmap);
        Paint paint = new Paint();
        final Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        paint.setAntiAlias(true);
        paint.setColor(0xff424242);
        canvas.drawCircle(radiusPx / 2, radiusPx / 2, radiusPx / 2, paint);

        // SRC_IN keeps source pixels only where the circle was drawn, so the circle's colour
        // matters only for its coverage.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, src, paint);

        if (recycleSource) {
            // When recycleSource is true, the caller must not use the source bitmap after this
            // call.
            bitmap.recycle();
            bitmap = null;
        }

        return outputBitmap;
    }

    public static Bitmap getCircleBitmap(Bitmap bitmap) {
        return getCircleBitmap(bitmap, true);
    }

    public static Bitmap drawableToBitmap(final Context context, final Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable)drawable;
            // Setting the target density makes the intrinsic size below match the display density.
            bd.setTargetDensity(context.getResources().getDisplayMetrics());
        }

        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();
        // Opaque drawables get RGB_565 to halve memory, and others keep alpha. A drawable with no
        // intrinsic size reports -1, which makes createBitmap throw.
        final Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);

        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private synchronized Bitmap getRoundBG() {
        if (mRoundBG == null) {
            mRoundBG = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.roundphotobg);
        }
        return mRoundBG;
    }

    /*
     * Get display photo name. if number include '-' char, remove it. if
     * chineseName return Chinese String, else return English String.
     */
    public static String getContactPhotoName(Context context, String contactName) {
        String displayName = "";
        // The checks run in a fixed order: email, phone pattern, digits with separators, one or
        // two digits, digits after a leading symbol, and finally letters only.
        if (isDefaultName(context, contactName)) {
            return displayName;
        }
        if (isEmailAddress(contactName)) {
            // Takes the text before '@'; for example, a local part "john.doe" becomes "jo" and
            // later "JO".
            displayName = contactName.substring(
                            0, contactName.indexOf("@"));
            displayName = getBaseName(displayName);
        } else if (isPhoneNumber(contactName)) {
            // Keeps the digits and '+', e.g. "(010) 6552 9988" gives "01065529988".
            contactName = contactName.replaceAll("[^0-9+]", "");
            // A leading '+' is dropped, so a cleaned "+8613800" becomes "8613800" and getBaseName
            // gives "86".
            if (contactName.startsWith("+") && contactName.length() > 1) {
                contactName = contactName.substring(1);
            }
            displayName = getBaseName(contactName);
        } else if (isPhoneNumberWithWildWaitChar(contactName)) {
            // numberFilter keeps only the first run of digits, so "*123#45" gives "123" and then
            // "12".
            contactName = contactName
                    .replace(" ", "").replace("-", "");
            displayName = numberFilter(contactName);
            displayName = getBaseName(displayName);
        } else if (onlyOneOrTwoNumber(contactName)) {
            return contactName;
        } else {
            String containSpecialChar = numberStartWithSpecialChar(contactName);
            if (containSpecialChar != null) {
                displayName = getBaseName(containSpecialChar);
            } else {
                // Keeps letters and space characters only, so "Mary-Jo 2" becomes "MaryJo " and
                // then "MA".
                final String tempName = stringFilter(contactName);
                if (TextUtils.isEmpty(tempName)) {
                    return displayName;
                } else if (hasChinese(tempName)) {
                    // Spaces are removed first, so the last two Chinese characters are taken from
                    // the joined name.
                    displayName = getBaseName(tempName.replace(" ", ""));
                } else {
                    final String[] names = tempName.split(" ");
                    final ArrayList<String> nameList = new ArrayList<String>();
                    nameList.clear();
                    for (String name : names) {
                        if (!TextUtils.isEmpty(name)) {
                            nameList.add(name);
                        }
                    }
                    if (nameList.size() == 0) {
                        return displayName;
                    } else if (nameList.size() == 1) {
                        displayName = getBaseName(nameList.get(0));
                    } else {
                        // Takes the first letters of the first two words, so "john smith" gives
                        // "js" and then "JS".
                        displayName = nameList.get(0).substring(0, 1)
                                + nameList.get(1).substring(0, 1);
                    }
                }
            }
        }
        displayName = displayName.toUpperCase();
        // A result whose characters differ in being Chinese keeps only its last character.
        if (isMixName(displayName)) {
            displayName = displayName
                    .substring(displayName.length() - 1, displayName.length());
        }
        return displayName;
    }

    /*
     * return true if only number and '-' and ' '
     */
    private static boolean isPhoneNumberWithWildWaitChar(String name) {
        // Null or empty input returns true, although getContactPhotoName has already returned for
        // empty names.
        boolean result = false;
        if (name == null || name.length() <= 0) {
            result = true;
        } else {
            for (char num : name.toCharArray()) {
                if (!(PhoneNumberUtils.isNonSeparator(num) || num == '-' || num == ' ')) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    /*
     * return true if only 1-2 number
     */
    private static boolean onlyOneOrTwoNumber(String name) {
        boolean result = false;
        if (name == null || name.length() > 2 || name.length() <= 0) {
        } else {
            for (char num : name.toCharArray()) {
                if (!(num >= '0' && num <= '9')) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    /*
     * return the digits that follow a leading '-' or '#', otherwise null
     */
    private static String numberStartWithSpecialChar(String name) {
        // Accepts one or more '-' or '#' followed by digits and returns those digits up to the
        // next '-' or '#'. For example, "#12" gives "12", "-1#2" gives "1", and "12" gives null
        // because a digit comes first.
        boolean startWithSpecialChar = false;
        final StringBuilder filterResult = new StringBuilder();
        if (name == null || name.length() <= 0) {
            return null;
        } else {
            for (char num : name.toCharArray()) {
                if (Character.isDigit(num)) {
                    if (startWithSpecialChar) {
                        filterResult.append(num);
                    } else {
                        return null;
                    }
                } else if (isSpecialChar(num)) {
                    if(filterResult.length() > 0){
                        return filterResult.toString();
                    }
                    startWithSpecialChar = true;
                } else {
                    return null;
                }
            }
        }
        return filterResult.length() > 0 ? filterResult.toString() : null;
    }

    private static boolean isSpecialChar(char input) {
        boolean result = false;
        if (input == '-' || input == '#') {
            result = true;
        }
        return result;
    }

    /**
     * A single character is kept as it is. Chinese text keeps its last two characters, and other
     * text keeps its first two, so "0105" gives "01".
     */
    private static String getBaseName(String displayName) {
        if (TextUtils.isEmpty(displayName)) {
            displayName = "";
        } else if (displayName.length() != 1) {
            if (hasChinese(displayName)) {
                displayName = displayName
                        .substring(displayName.length() - 2);
            } else {
                displayName = displayName.substring(0, 2);
            }
        }
        return displayName;
    }

    private static synchronized String stringFilter(String ins) {
        if (TextUtils.isEmpty(ins)) {
            return "";
        }
        // The shared buffer is cleared under the class lock before each use.
        sFilterResult.setLength(0);
        for (int i = 0; i < ins.length(); i++) {
            char c = ins.charAt(i);
            if (Character.isLetter(c) || Character.isSpaceChar(c)) {
                sFilterResult.append(c);
            }
        }
        return sFilterResult.toString();
    }

    private static synchronized String numberFilter(String ins) {
        if (TextUtils.isEmpty(ins)) {
            return "";
        }
        sFilterResult.setLength(0);
        for (int i = 0; i < ins.length(); i++) {
            char c = ins.charAt(i);
            // Only the digits 0 to 9 count. Leading non-digits are skipped, and the first
            // non-digit after a digit ends the scan.
            if (PhoneNumberUtils.isISODigit(c)) {
                sFilterResult.append(c);
            } else {
                // stop at the first non-digit after the leading digits
                if (sFilterResult.length() > 0) {
                    break;
                }
            }
        }
        return sFilterResult.toString();
    }

    private static boolean isMixName(String name) {
        boolean result = true;
        if (TextUtils.isEmpty(name)) {
            result = false;
        } else if (name.length() == 1) {
            result = false;
        } else {
            // The method returns true as soon as any character's Chinese-ness differs from the
            // first character's.
            boolean beforeHasChinese = hasChinese(name.substring(0, 1));
            for (int i = 1; i < name.length(); i++) {
                boolean isChinese = hasChinese(name.substring(i, i + 1));
                if (beforeHasChinese != isChinese) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    public static boolean isDefaultName(Context context, String name) {
        // A name counts as default when it is empty or equals the missing_name resource string.
        return TextUtils.isEmpty(name)
                || context.getString(R.string.missing_name).equals(name);
    }

    public static boolean hasChinese(String name) {
        return !TextUtils.isEmpty(name)
                && Pattern.compile("[\u4e00-\u9fa5]").matcher(name).find();
    }

    private static String extractAddrSpec(String address) {
        Matcher match = NAME_ADDR_EMAIL_PATTERN.matcher(address);
        if (match.matches()) {
            return match.group(2);
        }
        return address;
    }

    private static boolean isEmailAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        // The display-name wrapper is stripped before matching, so both bare addresses and
        // bracketed forms count as email.
        address = extractAddrSpec(address);
        return Patterns.EMAIL_ADDRESS.matcher(address).matches();
    }

    private static boolean isPhoneNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        return Patterns.PHONE.matcher(number).matches();
    }

    public static void saveDrawableToSD(Drawable drawableAvator, String name) {
        // The cast needs a BitmapDrawable; any other Drawable type throws ClassCastException.
        Bitmap bmp = ((BitmapDrawable)drawableAvator).getBitmap();
        saveBitmapToSD(bmp, name);
    }

    public static void saveBitmapToSD(Bitmap bitmap, String name) {
        // Writes a full-quality PNG named after name into the avatar directory. A null bitmap does
        // nothing, and I/O errors are printed or logged rather than thrown.
        if (bitmap != null) {
            File dir = new File("/sdcard/avatar/");
            if (!dir.exists()) {
                dir.mkdir();
            }
            File file = new File("/sdcard/avatar/" + name + ".png");
            try {
                // If createNewFile fails, this is only printed; FileOutputStream then tries to
                // create or truncate the file itself.
                file.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                Log.d(TAG, "Exception when fOut.flush:" + e);
            } finally {
                if (fOut != null) {
                    try {
                        fOut.close();
                    } catch (IOException e) {
                        Log.d(TAG, "Exception when fOut.close:" + e);
                    }
                }
            }
        }
    }
}
