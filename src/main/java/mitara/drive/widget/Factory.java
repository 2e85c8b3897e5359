/*
 * Creates setting-row widgets and picks each one's background drawable from the row's position
 * within a group of rows. settingItemSwitch always uses the single-row background.
 * settingItemCheckSimpleText and updateBg take a TYPE and resolve it through getBgRes, so a row's
 * background can be set again when its place in the group changes.
 */
package mitara.drive.widget;

import android.content.Context;
import android.view.View;

import com.mitara.DrawableRes;

public class Factory {

    public static SettingItemSwitch settingItemSwitch(Context context) {
        final SettingItemSwitch itemSwitch = new SettingItemSwitch(context);
        itemSwitch.setBackgroundResource(DrawableRes.item_switch_single);
        return itemSwitch;
    }

    public static SettingItemCheckSimpleText settingItemCheckSimpleText(Context context, TYPE type) {
        final SettingItemCheckSimpleText simpleText = new SettingItemCheckSimpleText(context);
        simpleText.setBackgroundResource(getBgRes(type));
        return simpleText;
    }
    public static SettingItemCheckView settingItemCheck(Context context) {
        return new SettingItemCheckView(context);
    }

    public static SettingItemText settingItemText(Context context) {
        return new SettingItemText(context);
    }

    public static void updateBg(View itemView, TYPE type) {
        itemView.setBackgroundResource(getBgRes(type));
    }

    public static TipsLayout tipsView(Context context) {
        return new TipsLayout(context);
    }

    public static enum TYPE {
        SINGLE, TOP, MIDDLE, BOTTOM;
    }

    public static int getBgRes(TYPE type) {
        int res;
        // SINGLE has no case of its own, so it falls to the default and gets the single-row switch
        // background; a null type throws NullPointerException at this switch.
        switch (type) {
            case TOP:
                res = DrawableRes.selector_setting_sub_item_bg_top;
                break;
            case MIDDLE:
                res = DrawableRes.selector_setting_sub_item_bg_middle;
                break;
            case BOTTOM:
                res = DrawableRes.selector_setting_sub_item_bg_bottom;
                break;
            default:
                res = DrawableRes.item_switch_single;
                break;
        }

        return res;
    }

}
