package com.jalrizo.carplay;

/**
 * Attribute id arrays paired with index constants. Each index constant is a position in its array.
 * A TypedArray obtained with that array lists its values in the same order, so reordering or
 * inserting ids without renumbering the constants reads the wrong attribute. Each array is kept in
 * ascending id order, as Android's styled attribute lookup expects. An id may appear in several
 * arrays at different positions: 0x7f010003 sits at offset 3 in SettingItemSwitch and
 * SettingItemText but at offset 0 in Title.
 */
public final class StyleableIds {

    /**
     * Twenty-six contiguous ids, 0x7f010004 through 0x7f01001d, so the DragSortGridView_ offsets
     * must cover 0 to 25 with none repeated or left out. Offsets follow array order, not name
     * order: collapsed_height is 0 and grid_max_line, the last, is 25.
     */
    public static final int[] DragSortGridView = {
        0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
        0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
        0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
        0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
        0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
        0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b,
        0x7f01001c, 0x7f01001d
    };

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#adjust_item_animation_duration}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_adjust_item_animation_duration = 1;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#click_remove_id}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_click_remove_id = 17;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#collapsed_height}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_collapsed_height = 0;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#drag_enabled}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_drag_enabled = 11;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#drag_handle_id}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_drag_handle_id = 15;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#drag_image_bottom_gap}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_drag_image_bottom_gap = 22;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#drag_in_detail}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_drag_in_detail = 23;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#drag_scroll_start}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_drag_scroll_start = 2;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#drag_start_mode}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_drag_start_mode = 14;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#drop_animation_duration}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_drop_animation_duration = 10;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#fling_handle_id}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_fling_handle_id = 16;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#float_alpha}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_float_alpha = 7;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#float_background_color}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_float_background_color = 4;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#grid_column}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_grid_column = 24;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#grid_max_line}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_grid_max_line = 25;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#max_drag_scroll_speed}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_max_drag_scroll_speed = 3;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#over_scroll_down_max}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_over_scroll_down_max = 21;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#over_scroll_enable}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_over_scroll_enable = 19;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#over_scroll_up_max}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_over_scroll_up_max = 20;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#remove_animation_duration}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_remove_animation_duration = 9;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#remove_enabled}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_remove_enabled = 13;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#remove_mode}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_remove_mode = 5;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#track_drag_sort}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_track_drag_sort = 6;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#slide_shuffle_speed}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_slide_shuffle_speed = 8;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#sort_enabled}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_sort_enabled = 12;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#use_default_controller}
     * attribute's value can be found in the {@link #DragSortGridView} array.
     */
    public static final int DragSortGridView_use_default_controller = 18;

    /**
     * Nine ids, so the Feedback_Title_ offsets range from 0 to 8. The back and ok groups are
     * consecutive: backText, backTextColor and backTextSize are 3, 4 and 5, and okText,
     * okTextColor and okTextSize are 6, 7 and 8.
     */
    public static final int[] Feedback_Title = {
        0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021,
        0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025,
        0x7f010026
    };

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#feedback_backText}
     * attribute's value can be found in the {@link #Feedback_Title} array.
     */
    public static final int Feedback_Title_feedback_backText = 3;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#feedback_backTextColor}
     * attribute's value can be found in the {@link #Feedback_Title} array.
     */
    public static final int Feedback_Title_feedback_backTextColor = 4;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#feedback_backTextSize}
     * attribute's value can be found in the {@link #Feedback_Title} array.
     */
    public static final int Feedback_Title_feedback_backTextSize = 5;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#feedback_itemtitle}
     * attribute's value can be found in the {@link #Feedback_Title} array.
     */
    public static final int Feedback_Title_feedback_itemtitle = 0;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#feedback_okText}
     * attribute's value can be found in the {@link #Feedback_Title} array.
     */
    public static final int Feedback_Title_feedback_okText = 6;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#feedback_okTextColor}
     * attribute's value can be found in the {@link #Feedback_Title} array.
     */
    public static final int Feedback_Title_feedback_okTextColor = 7;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#feedback_okTextSize}
     * attribute's value can be found in the {@link #Feedback_Title} array.
     */
    public static final int Feedback_Title_feedback_okTextSize = 8;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#feedback_titleColor}
     * attribute's value can be found in the {@link #Feedback_Title} array.
     */
    public static final int Feedback_Title_feedback_titleColor = 1;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#feedback_titleSize}
     * attribute's value can be found in the {@link #Feedback_Title} array.
     */
    public static final int Feedback_Title_feedback_titleSize = 2;

    /**
     * A single id, so HeaderView_isLight is 0 and any other offset is out of range.
     */
    public static final int[] HeaderView = {
        0x7f010027
    };

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#isLight}
     * attribute's value can be found in the {@link #HeaderView} array.
     */
    public static final int HeaderView_isLight = 0;

    /**
     * One id, which is also the first entry of SettingItemSwitch and SettingItemText; the icon
     * offset is 0 in all three.
     */
    public static final int[] IconPreferenceScreen = {
        0x7f010000
    };

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#icon}
     * attribute's value can be found in the {@link #IconPreferenceScreen} array.
     */
    public static final int IconPreferenceScreen_icon = 0;

    /**
     * Six ids, offsets 0 to 5. Each size attribute sits two places after its text: title at 2 with
     * its size at 4, and summary at 3 with its size at 5.
     */
    public static final int[] ItemCheck = {
        0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b,
        0x7f01002c, 0x7f01002d
    };

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemCheckGravity}
     * attribute's value can be found in the {@link #ItemCheck} array.
     */
    public static final int ItemCheck_itemCheckGravity = 0;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemCheckIcon}
     * attribute's value can be found in the {@link #ItemCheck} array.
     */
    public static final int ItemCheck_itemCheckIcon = 1;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemCheckSummary}
     * attribute's value can be found in the {@link #ItemCheck} array.
     */
    public static final int ItemCheck_itemCheckSummary = 3;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemCheckSummarySize}
     * attribute's value can be found in the {@link #ItemCheck} array.
     */
    public static final int ItemCheck_itemCheckSummarySize = 5;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemCheckTitle}
     * attribute's value can be found in the {@link #ItemCheck} array.
     */
    public static final int ItemCheck_itemCheckTitle = 2;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemCheckTitleSize}
     * attribute's value can be found in the {@link #ItemCheck} array.
     */
    public static final int ItemCheck_itemCheckTitleSize = 4;

    /**
     * Fourteen ids, offsets 0 to 13, in two parallel groups. The itemSwitch attributes take 0 to 6
     * and the feedback_itemSwitch ones take 7 to 13. Each feedback offset is the plain one plus 7,
     * for example TitleColor at 6 and 13.
     */
    public static final int[] ItemSwitch = {
        0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031,
        0x7f010032, 0x7f010033, 0x7f010034, 0x7f010035,
        0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039,
        0x7f01003a, 0x7f01003b
    };

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#feedback_itemSwitchIcon}
     * attribute's value can be found in the {@link #ItemSwitch} array.
     */
    public static final int ItemSwitch_feedback_itemSwitchIcon = 7;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#feedback_itemSwitchIsEnable}
     * attribute's value can be found in the {@link #ItemSwitch} array.
     */
    public static final int ItemSwitch_feedback_itemSwitchIsEnable = 10;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#feedback_itemSwitchSummary}
     * attribute's value can be found in the {@link #ItemSwitch} array.
     */
    public static final int ItemSwitch_feedback_itemSwitchSummary = 9;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#feedback_itemSwitchSummarySize}
     * attribute's value can be found in the {@link #ItemSwitch} array.
     */
    public static final int ItemSwitch_feedback_itemSwitchSummarySize = 12;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#feedback_itemSwitchTitle}
     * attribute's value can be found in the {@link #ItemSwitch} array.
     */
    public static final int ItemSwitch_feedback_itemSwitchTitle = 8;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#feedback_itemSwitchTitleColor}
     * attribute's value can be found in the {@link #ItemSwitch} array.
     */
    public static final int ItemSwitch_feedback_itemSwitchTitleColor = 13;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#feedback_itemSwitchTitleSize}
     * attribute's value can be found in the {@link #ItemSwitch} array.
     */
    public static final int ItemSwitch_feedback_itemSwitchTitleSize = 11;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemSwitchIcon}
     * attribute's value can be found in the {@link #ItemSwitch} array.
     */
    public static final int ItemSwitch_itemSwitchIcon = 0;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemSwitchIsEnable}
     * attribute's value can be found in the {@link #ItemSwitch} array.
     */
    public static final int ItemSwitch_itemSwitchIsEnable = 3;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemSwitchSummary}
     * attribute's value can be found in the {@link #ItemSwitch} array.
     */
    public static final int ItemSwitch_itemSwitchSummary = 2;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemSwitchSummarySize}
     * attribute's value can be found in the {@link #ItemSwitch} array.
     */
    public static final int ItemSwitch_itemSwitchSummarySize = 5;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemSwitchTitle}
     * attribute's value can be found in the {@link #ItemSwitch} array.
     */
    public static final int ItemSwitch_itemSwitchTitle = 1;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemSwitchTitleColor}
     * attribute's value can be found in the {@link #ItemSwitch} array.
     */
    public static final int ItemSwitch_itemSwitchTitleColor = 6;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemSwitchTitleSize}
     * attribute's value can be found in the {@link #ItemSwitch} array.
     */
    public static final int ItemSwitch_itemSwitchTitleSize = 4;

    /**
     * Ten ids, offsets 0 to 9; itemTextClickable, the last, is 9.
     */
    public static final int[] ItemText = {
        0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f,
        0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043,
        0x7f010044, 0x7f010045
    };

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemTextArrow}
     * attribute's value can be found in the {@link #ItemText} array.
     */
    public static final int ItemText_itemTextArrow = 7;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemTextClickable}
     * attribute's value can be found in the {@link #ItemText} array.
     */
    public static final int ItemText_itemTextClickable = 9;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemTextGravity}
     * attribute's value can be found in the {@link #ItemText} array.
     */
    public static final int ItemText_itemTextGravity = 0;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemTextIcon}
     * attribute's value can be found in the {@link #ItemText} array.
     */
    public static final int ItemText_itemTextIcon = 1;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemTextShowArrow}
     * attribute's value can be found in the {@link #ItemText} array.
     */
    public static final int ItemText_itemTextShowArrow = 4;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemTextSubTitle}
     * attribute's value can be found in the {@link #ItemText} array.
     */
    public static final int ItemText_itemTextSubTitle = 5;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemTextSubTitleFontSize}
     * attribute's value can be found in the {@link #ItemText} array.
     */
    public static final int ItemText_itemTextSubTitleFontSize = 6;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemTextSummary}
     * attribute's value can be found in the {@link #ItemText} array.
     */
    public static final int ItemText_itemTextSummary = 3;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemTextTitle}
     * attribute's value can be found in the {@link #ItemText} array.
     */
    public static final int ItemText_itemTextTitle = 2;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemTextTitleMaxWidth}
     * attribute's value can be found in the {@link #ItemText} array.
     */
    public static final int ItemText_itemTextTitleMaxWidth = 8;

    /**
     * Five ids. The first is the platform's own attribute, numerically lower than every app id, so
     * ascending order keeps it at offset 0 and the app ids take 1 to 4.
     */
    public static final int[] RecyclerView = {
        0x010100c4, 0x7f010046, 0x7f010047, 0x7f010048,
        0x7f010049
    };

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#orientation}
     * attribute's value can be found in the {@link #RecyclerView} array.
     */
    public static final int RecyclerView_android_orientation = 0;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#layoutManager}
     * attribute's value can be found in the {@link #RecyclerView} array.
     */
    public static final int RecyclerView_layoutManager = 1;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#reverseLayout}
     * attribute's value can be found in the {@link #RecyclerView} array.
     */
    public static final int RecyclerView_reverseLayout = 3;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#spanCount}
     * attribute's value can be found in the {@link #RecyclerView} array.
     */
    public static final int RecyclerView_spanCount = 2;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#stackFromEnd}
     * attribute's value can be found in the {@link #RecyclerView} array.
     */
    public static final int RecyclerView_stackFromEnd = 4;

    /**
     * Two ids: text at 0 and showArrow at 1.
     */
    public static final int[] SettingItemCheckSimpleText = {
        0x7f01004a, 0x7f01004b
    };

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#showArrow}
     * attribute's value can be found in the {@link #SettingItemCheckSimpleText} array.
     */
    public static final int SettingItemCheckSimpleText_showArrow = 1;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#text}
     * attribute's value can be found in the {@link #SettingItemCheckSimpleText} array.
     */
    public static final int SettingItemCheckSimpleText_text = 0;

    /**
     * Five ids, offsets 0 to 4. Each size attribute sits two places after its text: title at 1
     * with its size at 3, and summary at 2 with its size at 4.
     */
    public static final int[] SettingItemCheckView = {
        0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f,
        0x7f010050
    };

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemIcon}
     * attribute's value can be found in the {@link #SettingItemCheckView} array.
     */
    public static final int SettingItemCheckView_itemIcon = 0;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemSummary}
     * attribute's value can be found in the {@link #SettingItemCheckView} array.
     */
    public static final int SettingItemCheckView_itemSummary = 2;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemSummarySize}
     * attribute's value can be found in the {@link #SettingItemCheckView} array.
     */
    public static final int SettingItemCheckView_itemSummarySize = 4;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemTitle}
     * attribute's value can be found in the {@link #SettingItemCheckView} array.
     */
    public static final int SettingItemCheckView_itemTitle = 1;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#itemTitleSize}
     * attribute's value can be found in the {@link #SettingItemCheckView} array.
     */
    public static final int SettingItemCheckView_itemTitleSize = 3;

    /**
     * Five ids. The first four are shared with SettingItemText at the same offsets 0 to 3, so
     * icon, subTitle, summary and title read alike from both. Only isChecked, at 4, is specific to
     * this array.
     */
    public static final int[] SettingItemSwitch = {
        0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
        0x7f010051
    };

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#icon}
     * attribute's value can be found in the {@link #SettingItemSwitch} array.
     */
    public static final int SettingItemSwitch_icon = 0;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#isChecked}
     * attribute's value can be found in the {@link #SettingItemSwitch} array.
     */
    public static final int SettingItemSwitch_isChecked = 4;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#subTitle}
     * attribute's value can be found in the {@link #SettingItemSwitch} array.
     */
    public static final int SettingItemSwitch_subTitle = 1;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#summary}
     * attribute's value can be found in the {@link #SettingItemSwitch} array.
     */
    public static final int SettingItemSwitch_summary = 2;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#title}
     * attribute's value can be found in the {@link #SettingItemSwitch} array.
     */
    public static final int SettingItemSwitch_title = 3;

    /**
     * Nine ids, offsets 0 to 8. Offsets 0 to 3 match SettingItemSwitch; show_arrow at 4 and arrow
     * at 6 are separate attributes with separate offsets.
     */
    public static final int[] SettingItemText = {
        0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
        0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055,
        0x7f010056
    };

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#arrow}
     * attribute's value can be found in the {@link #SettingItemText} array.
     */
    public static final int SettingItemText_arrow = 6;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#clickable}
     * attribute's value can be found in the {@link #SettingItemText} array.
     */
    public static final int SettingItemText_clickable = 8;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#icon}
     * attribute's value can be found in the {@link #SettingItemText} array.
     */
    public static final int SettingItemText_icon = 0;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#show_arrow}
     * attribute's value can be found in the {@link #SettingItemText} array.
     */
    public static final int SettingItemText_show_arrow = 4;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#subTitle}
     * attribute's value can be found in the {@link #SettingItemText} array.
     */
    public static final int SettingItemText_subTitle = 1;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#subTitleFontSize}
     * attribute's value can be found in the {@link #SettingItemText} array.
     */
    public static final int SettingItemText_subTitleFontSize = 5;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#summary}
     * attribute's value can be found in the {@link #SettingItemText} array.
     */
    public static final int SettingItemText_summary = 2;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#title}
     * attribute's value can be found in the {@link #SettingItemText} array.
     */
    public static final int SettingItemText_title = 3;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#titleMaxWidth}
     * attribute's value can be found in the {@link #SettingItemText} array.
     */
    public static final int SettingItemText_titleMaxWidth = 7;

    /**
     * Twelve ids, offsets 0 to 11. Its first id is the one SettingItemSwitch and SettingItemText
     * hold at offset 3, so the shared title attribute is offset 0 here. Offsets belong to their
     * own array and are never interchangeable.
     */
    public static final int[] Title = {
        0x7f010003, 0x7f010057, 0x7f010058, 0x7f010059,
        0x7f01005a, 0x7f01005b, 0x7f01005c, 0x7f01005d,
        0x7f01005e, 0x7f01005f, 0x7f010060, 0x7f010061
    };

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#backText}
     * attribute's value can be found in the {@link #Title} array.
     */
    public static final int Title_backText = 4;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#backTextColor}
     * attribute's value can be found in the {@link #Title} array.
     */
    public static final int Title_backTextColor = 5;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#backTextSize}
     * attribute's value can be found in the {@link #Title} array.
     */
    public static final int Title_backTextSize = 6;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#backVisible}
     * attribute's value can be found in the {@link #Title} array.
     */
    public static final int Title_backVisible = 10;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#okText}
     * attribute's value can be found in the {@link #Title} array.
     */
    public static final int Title_okText = 7;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#okTextColor}
     * attribute's value can be found in the {@link #Title} array.
     */
    public static final int Title_okTextColor = 8;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#okTextSize}
     * attribute's value can be found in the {@link #Title} array.
     */
    public static final int Title_okTextSize = 9;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#screenTitle}
     * attribute's value can be found in the {@link #Title} array.
     */
    public static final int Title_screenTitle = 1;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#settingVisible}
     * attribute's value can be found in the {@link #Title} array.
     */
    public static final int Title_settingVisible = 11;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#title}
     * attribute's value can be found in the {@link #Title} array.
     */
    public static final int Title_title = 0;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#titleColor}
     * attribute's value can be found in the {@link #Title} array.
     */
    public static final int Title_titleColor = 2;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#titleSize}
     * attribute's value can be found in the {@link #Title} array.
     */
    public static final int Title_titleSize = 3;

    /**
     * Eighteen contiguous ids, 0x7f010062 through 0x7f010073, giving offsets 0 to 17;
     * showLoadingWhenOverScroll, the last, is 17.
     */
    public static final int[] TwinklingRefreshLayout = {
        0x7f010062, 0x7f010063, 0x7f010064, 0x7f010065,
        0x7f010066, 0x7f010067, 0x7f010068, 0x7f010069,
        0x7f01006a, 0x7f01006b, 0x7f01006c, 0x7f01006d,
        0x7f01006e, 0x7f01006f, 0x7f010070, 0x7f010071,
        0x7f010072, 0x7f010073
    };

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_autoLoadMore}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_autoLoadMore = 14;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_bottomView}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_bottomView = 12;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_bottom_height}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_bottom_height = 3;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_enable_keepIView}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_enable_keepIView = 15;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_enable_loadmore}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_enable_loadmore = 6;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_enable_overscroll}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_enable_overscroll = 10;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_enable_refresh}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_enable_refresh = 5;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_floatRefresh}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_floatRefresh = 13;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_head_height}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_head_height = 1;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_headerView}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_headerView = 11;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_max_bottom_height}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_max_bottom_height = 2;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_max_head_height}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_max_head_height = 0;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_overscroll_bottom_show}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_overscroll_bottom_show = 9;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_overscroll_height}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_overscroll_height = 4;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_overscroll_top_show}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_overscroll_top_show = 8;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_pureScrollMode_on}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_pureScrollMode_on = 7;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_showLoadingWhenOverScroll}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_showLoadingWhenOverScroll = 17;

    /**
     * <p>This symbol is the offset where the {@link com.jalrizo.carplay.R.attr#tr_showRefreshingWhenOverScroll}
     * attribute's value can be found in the {@link #TwinklingRefreshLayout} array.
     */
    public static final int TwinklingRefreshLayout_tr_showRefreshingWhenOverScroll = 16;
}
