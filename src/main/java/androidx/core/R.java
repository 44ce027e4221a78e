package androidx.core;

public final class R {
    private R() {
    }

    public static final class styleable {
        /**
         * This symbol is the offset where the {@link android.R.attr#alpha}
         * attribute's value can be found in the {@link #ColorStateListItem} array.
         *
         * @attr name android:alpha
         */
        public static final int ColorStateListItem_android_alpha = 1;
        /**
         * This symbol is the offset where the {@link android.R.attr#color}
         * attribute's value can be found in the {@link #ColorStateListItem} array.
         *
         * @attr name android:color
         */
        public static final int ColorStateListItem_android_color = 0;
        /**
         * This symbol is the offset where the {@link R.attr#alpha}
         * attribute's value can be found in the {@link #ColorStateListItem} array.
         *
         * @attr name androidx.core:alpha
         */
        public static final int ColorStateListItem_alpha = 2;
        /**
         * This symbol is the offset where the {@link android.R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:font
         */
        public static final int FontFamilyFont_android_font = 0;
        /**
         * This symbol is the offset where the {@link android.R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:fontStyle
         */
        public static final int FontFamilyFont_android_fontStyle = 2;
        /**
         * This symbol is the offset where the {@link android.R.attr#fontVariationSettings}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:fontVariationSettings
         */
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        /**
         * This symbol is the offset where the {@link android.R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:fontWeight
         */
        public static final int FontFamilyFont_android_fontWeight = 1;
        /**
         * This symbol is the offset where the {@link android.R.attr#ttcIndex}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:ttcIndex
         */
        public static final int FontFamilyFont_android_ttcIndex = 3;
        /**
         * This symbol is the offset where the {@link R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name androidx.core:font
         */
        public static final int FontFamilyFont_font = 5;
        /**
         * This symbol is the offset where the {@link R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name androidx.core:fontStyle
         */
        public static final int FontFamilyFont_fontStyle = 6;
        /**
         * This symbol is the offset where the {@link R.attr#fontVariationSettings}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name androidx.core:fontVariationSettings
         */
        public static final int FontFamilyFont_fontVariationSettings = 7;
        /**
         * This symbol is the offset where the {@link R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name androidx.core:fontWeight
         */
        public static final int FontFamilyFont_fontWeight = 8;
        /**
         * This symbol is the offset where the {@link R.attr#ttcIndex}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name androidx.core:ttcIndex
         */
        public static final int FontFamilyFont_ttcIndex = 9;
        /**
         * This symbol is the offset where the {@link R.attr#fontProviderAuthority}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name androidx.core:fontProviderAuthority
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        /**
         * This symbol is the offset where the {@link R.attr#fontProviderCerts}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name androidx.core:fontProviderCerts
         */
        public static final int FontFamily_fontProviderCerts = 1;
        /**
         * This symbol is the offset where the {@link R.attr#fontProviderFetchStrategy}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name androidx.core:fontProviderFetchStrategy
         */
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        /**
         * This symbol is the offset where the {@link R.attr#fontProviderFetchTimeout}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name androidx.core:fontProviderFetchTimeout
         */
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        /**
         * This symbol is the offset where the {@link R.attr#fontProviderPackage}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name androidx.core:fontProviderPackage
         */
        public static final int FontFamily_fontProviderPackage = 4;
        /**
         * This symbol is the offset where the {@link R.attr#fontProviderQuery}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name androidx.core:fontProviderQuery
         */
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * This symbol is the offset where the {@link android.R.attr#color}
         * attribute's value can be found in the {@link #GradientColorItem} array.
         *
         * @attr name android:color
         */
        public static final int GradientColorItem_android_color = 0;
        /**
         * This symbol is the offset where the {@link android.R.attr#offset}
         * attribute's value can be found in the {@link #GradientColorItem} array.
         *
         * @attr name android:offset
         */
        public static final int GradientColorItem_android_offset = 1;
        /**
         * This symbol is the offset where the {@link android.R.attr#centerColor}
         * attribute's value can be found in the {@link #GradientColor} array.
         *
         * @attr name android:centerColor
         */
        public static final int GradientColor_android_centerColor = 7;
        /**
         * This symbol is the offset where the {@link android.R.attr#centerX}
         * attribute's value can be found in the {@link #GradientColor} array.
         *
         * @attr name android:centerX
         */
        public static final int GradientColor_android_centerX = 3;
        /**
         * This symbol is the offset where the {@link android.R.attr#centerY}
         * attribute's value can be found in the {@link #GradientColor} array.
         *
         * @attr name android:centerY
         */
        public static final int GradientColor_android_centerY = 4;
        /**
         * This symbol is the offset where the {@link android.R.attr#endColor}
         * attribute's value can be found in the {@link #GradientColor} array.
         *
         * @attr name android:endColor
         */
        public static final int GradientColor_android_endColor = 1;
        /**
         * This symbol is the offset where the {@link android.R.attr#endX}
         * attribute's value can be found in the {@link #GradientColor} array.
         *
         * @attr name android:endX
         */
        public static final int GradientColor_android_endX = 10;
        /**
         * This symbol is the offset where the {@link android.R.attr#endY}
         * attribute's value can be found in the {@link #GradientColor} array.
         *
         * @attr name android:endY
         */
        public static final int GradientColor_android_endY = 11;
        /**
         * This symbol is the offset where the {@link android.R.attr#gradientRadius}
         * attribute's value can be found in the {@link #GradientColor} array.
         *
         * @attr name android:gradientRadius
         */
        public static final int GradientColor_android_gradientRadius = 5;
        /**
         * This symbol is the offset where the {@link android.R.attr#startColor}
         * attribute's value can be found in the {@link #GradientColor} array.
         *
         * @attr name android:startColor
         */
        public static final int GradientColor_android_startColor = 0;
        /**
         * This symbol is the offset where the {@link android.R.attr#startX}
         * attribute's value can be found in the {@link #GradientColor} array.
         *
         * @attr name android:startX
         */
        public static final int GradientColor_android_startX = 8;
        /**
         * This symbol is the offset where the {@link android.R.attr#startY}
         * attribute's value can be found in the {@link #GradientColor} array.
         *
         * @attr name android:startY
         */
        public static final int GradientColor_android_startY = 9;
        /**
         * This symbol is the offset where the {@link android.R.attr#tileMode}
         * attribute's value can be found in the {@link #GradientColor} array.
         *
         * @attr name android:tileMode
         */
        public static final int GradientColor_android_tileMode = 6;
        /**
         * This symbol is the offset where the {@link android.R.attr#type}
         * attribute's value can be found in the {@link #GradientColor} array.
         *
         * @attr name android:type
         */
        public static final int GradientColor_android_type = 2;
        /**
         * @attr name android:alpha
         */
        public static final int[] ColorStateListItem = {
                16843173, 16843551, 2130837546
        };
        /**
         * Attributes that a user can use in a FontFamily resource file.
         * <ul>
         * <li>{@link androidx.core.R.styleable#FontFamily_fontProviderAuthority androidx.core.R.styleable.FontFamily_fontProviderAuthority}</li>
         * <li>{@link androidx.core.R.styleable#FontFamily_fontProviderCerts androidx.core.R.styleable.FontFamily_fontProviderCerts}</li>
         * <li>{@link androidx.core.R.styleable#FontFamily_fontProviderFetchStrategy androidx.core.R.styleable.FontFamily_fontProviderFetchStrategy}</li>
         * <li>{@link androidx.core.R.styleable#FontFamily_fontProviderFetchTimeout androidx.core.R.styleable.FontFamily_fontProviderFetchTimeout}</li>
         * <li>{@link androidx.core.R.styleable#FontFamily_fontProviderPackage androidx.core.R.styleable.FontFamily_fontProviderPackage}</li>
         * <li>{@link androidx.core.R.styleable#FontFamily_fontProviderQuery androidx.core.R.styleable.FontFamily_fontProviderQuery}</li>
         * </ul>
         *
         * @attr androidx.core:fontProviderAuthority
         * @attr androidx.core:fontProviderCerts
         * @attr androidx.core:fontProviderFetchStrategy
         * @attr androidx.core:fontProviderFetchTimeout
         * @attr androidx.core:fontProviderPackage
         * @attr androidx.core:fontProviderQuery
         */
        public static final int[] FontFamily = {
                2130837627, 2130837628, 2130837629,
                2130837630, 2130837631, 2130837632
        };
        /**
         * Attributes that a user can use in a FontFamilyFont resource file within the font family.
         * <ul>
         * <li>{@link androidx.core.R.styleable#FontFamilyFont_android_font androidx.core.R.styleable.FontFamilyFont_android_font}</li>
         * <li>{@link androidx.core.R.styleable#FontFamilyFont_android_fontWeight androidx.core.R.styleable.FontFamilyFont_android_fontWeight}</li>
         * <li>{@link androidx.core.R.styleable#FontFamilyFont_android_fontStyle androidx.core.R.styleable.FontFamilyFont_android_fontStyle}</li>
         * <li>{@link androidx.core.R.styleable#FontFamilyFont_android_ttcIndex androidx.core.R.styleable.FontFamilyFont_android_ttcIndex}</li>
         * <li>{@link androidx.core.R.styleable#FontFamilyFont_android_fontVariationSettings androidx.core.R.styleable.FontFamilyFont_android_fontVariationSettings}</li>
         * <li>{@link androidx.core.R.styleable#FontFamilyFont_font androidx.core.R.styleable.FontFamilyFont_font}</li>
         * <li>{@link androidx.core.R.styleable#FontFamilyFont_fontStyle androidx.core.R.styleable.FontFamilyFont_fontStyle}</li>
         * <li>{@link androidx.core.R.styleable#FontFamilyFont_fontVariationSettings androidx.core.R.styleable.FontFamilyFont_fontVariationSettings}</li>
         * <li>{@link androidx.core.R.styleable#FontFamilyFont_fontWeight androidx.core.R.styleable.FontFamilyFont_fontWeight}</li>
         * <li>{@link androidx.core.R.styleable#FontFamilyFont_ttcIndex androidx.core.R.styleable.FontFamilyFont_ttcIndex}</li>
         * </ul>
         *
         * @attr name android:fontStyle
         * @attr name android:fontVariationSettings
         * @attr name android:fontWeight
         * @attr name android:ttcIndex
         * @attr name android:font
         * @attr name androidx.core:font
         * @attr name androidx.core:fontStyle
         * @attr name androidx.core:fontVariationSettings
         * @attr name androidx.core:fontWeight
         * @attr name androidx.core:ttcIndex
         */
        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095,
                16844143, 16844144, 2130837625, 2130837633,
                2130837634, 2130837635, 2130837772
        };
        /**
         * @attr name android:color
         * @attr name android:offset
         */
        public static final int[] GradientColorItem = {
                16843173, 16844052
        };
        /**
         * Attributes that can be used with a GradientColor.
         * <ul>
         * <li>{@link androidx.core.R.styleable#GradientColor_android_startColor androidx.core.R.styleable.GradientColor_android_startColor}</li>
         * <li>{@link androidx.core.R.styleable#GradientColor_android_endColor androidx.core.R.styleable.GradientColor_android_endColor}</li>
         * <li>{@link androidx.core.R.styleable#GradientColor_android_type androidx.core.R.styleable.GradientColor_android_type}</li>
         * <li>{@link androidx.core.R.styleable#GradientColor_android_centerX androidx.core.R.styleable.GradientColor_android_centerX}</li>
         * <li>{@link androidx.core.R.styleable#GradientColor_android_centerY androidx.core.R.styleable.GradientColor_android_centerY}</li>
         * <li>{@link androidx.core.R.styleable#GradientColor_android_gradientRadius androidx.core.R.styleable.GradientColor_android_gradientRadius}</li>
         * <li>{@link androidx.core.R.styleable#GradientColor_android_tileMode androidx.core.R.styleable.GradientColor_android_tileMode}</li>
         * <li>{@link androidx.core.R.styleable#GradientColor_android_centerColor androidx.core.R.styleable.GradientColor_android_centerColor}</li>
         * <li>{@link androidx.core.R.styleable#GradientColor_android_startX androidx.core.R.styleable.GradientColor_android_startX}</li>
         * <li>{@link androidx.core.R.styleable#GradientColor_android_startY androidx.core.R.styleable.GradientColor_android_startY}</li>
         * <li>{@link androidx.core.R.styleable#GradientColor_android_endX androidx.core.R.styleable.GradientColor_android_endX}</li>
         * <li>{@link androidx.core.R.styleable#GradientColor_android_endY androidx.core.R.styleable.GradientColor_android_endY}</li>
         * </ul>
         *
         * @attr name android:startColor
         * @attr name android:endColor
         * @attr name android:type
         * @attr name android:centerX
         * @attr name android:centerY
         * @attr name android:gradientRadius
         * @attr name android:tileMode
         * @attr name android:centerColor
         * @attr name android:startX
         * @attr name android:startY
         * @attr name android:endX
         * @attr name android:endY
         */
        public static final int[] GradientColor = {
                16843165, 16843166, 16843169, 16843170,
                16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051
        };

        private styleable() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131493100;
        public static final int TextAppearance_Compat_Notification_Info = 2131493101;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131493103;
        public static final int TextAppearance_Compat_Notification_Time = 2131493106;
        public static final int TextAppearance_Compat_Notification_Title = 2131493108;
        public static final int Widget_Compat_NotificationActionContainer = 2131493214;
        public static final int Widget_Compat_NotificationActionText = 2131493215;

        private style() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow;

        static {
            status_bar_notification_info_overflow = 2131427412;
        }

        private string() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131296287;
        public static final int notification_action_tombstone = 2131296288;
        public static final int notification_template_custom_big = 2131296296;
        public static final int notification_template_icon_group = 2131296297;
        public static final int notification_template_part_chronometer = 2131296301;
        public static final int notification_template_part_time = 2131296302;

        private layout() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum;

        static {
            status_bar_notification_info_maxnum = 2131230725;
        }

        private integer() {
        }
    }

    public static final class id {
        public static final int action_container = 2131165198;
        public static final int action_divider = 2131165200;
        public static final int action_image = 2131165201;
        public static final int action_text = 2131165207;
        public static final int actions = 2131165208;
        public static final int async = 2131165216;
        public static final int blocking = 2131165219;

        public static final int chronometer = 2131165232;

        public static final int forever = 2131165252;
        public static final int icon = 2131165262;
        public static final int icon_group = 2131165263;
        public static final int info = 2131165267;
        public static final int italic = 2131165268;
        public static final int line1 = 2131165271;
        public static final int line3 = 2131165272;
        public static final int normal = 2131165281;
        public static final int notification_background = 2131165282;
        public static final int notification_main_column = 2131165283;
        public static final int notification_main_column_container = 2131165284;
        public static final int right_icon = 2131165290;
        public static final int right_side = 2131165291;
        public static final int tag_transition_group = 2131165322;
        public static final int tag_unhandled_key_event_manager = 2131165323;
        public static final int tag_unhandled_key_listeners = 2131165324;
        public static final int text = 2131165325;
        public static final int text2 = 2131165326;
        public static final int time = 2131165329;
        public static final int title = 2131165330;

        private id() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131099764;
        public static final int notification_bg_low_normal = 2131099767;
        public static final int notification_bg_low_pressed = 2131099768;
        public static final int notification_bg_normal = 2131099769;
        public static final int notification_bg_normal_pressed = 2131099770;
        public static final int notification_tile_bg = 2131099774;
        public static final int notify_panel_notification_icon_bg = 2131099775;

        public static final int notification_icon_background;
        public static final int notification_template_icon_bg;
        public static final int notification_template_icon_low_bg;

        public static final int notification_bg;
        public static final int notification_bg_low;

        static {
            notification_icon_background = 2131099771;
            notification_template_icon_bg = 2131099772;
            notification_template_icon_low_bg = 2131099773;
            notification_bg = 2131099765;
            notification_bg_low = 2131099766;
        }

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034189;
        public static final int compat_button_inset_vertical_material = 2131034190;
        public static final int compat_button_padding_horizontal_material = 2131034191;
        public static final int compat_button_padding_vertical_material = 2131034192;
        public static final int compat_control_corner_material = 2131034193;
        public static final int notification_action_icon_size = 2131034205;
        public static final int notification_content_margin_start = 2131034208;
        public static final int notification_large_icon_height = 2131034209;
        public static final int notification_main_column_padding_top = 2131034211;
        public static final int notification_media_narrow_margin = 2131034212;
        public static final int notification_right_side_padding_top = 2131034214;
        public static final int notification_action_text_size = 2131034206;

        public static final int notification_big_circle_margin;
        public static final int notification_large_icon_width;

        public static final int compat_notification_large_icon_max_height;
        public static final int compat_notification_large_icon_max_width;

        public static final int notification_right_icon_size;
        public static final int notification_small_icon_background_padding;
        public static final int notification_small_icon_size_as_large;
        public static final int notification_subtext_size;
        public static final int notification_top_pad;
        public static final int notification_top_pad_large_text;

        static {
            compat_notification_large_icon_max_height = 2131034194;
            compat_notification_large_icon_max_width = 2131034195;

            notification_big_circle_margin = 2131034207;
            notification_large_icon_width = 2131034210;

            notification_right_icon_size = 2131034213;
            notification_small_icon_background_padding = 2131034215;
            notification_small_icon_size_as_large = 2131034216;
            notification_subtext_size = 2131034217;
            notification_top_pad = 2131034218;
            notification_top_pad_large_text = 2131034219;
        }

        private dimen() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter;
        public static final int notification_icon_bg_color = 2130968657;

        static {
            notification_action_color_filter = 2130968656;
        }

        public static final int ripple_material_light = 2130968671;
        public static final int secondary_text_default_material_light = 2130968673;

        private color() {
        }
    }

    public static final class attr {
        public static final int alpha = 2130837546;
        public static final int font = 2130837625;
        public static final int fontProviderAuthority = 2130837627;
        public static final int fontProviderCerts = 2130837628;
        public static final int fontProviderFetchStrategy = 2130837629;
        public static final int fontProviderFetchTimeout = 2130837630;
        public static final int fontProviderPackage = 2130837631;
        public static final int fontProviderQuery = 2130837632;
        public static final int fontStyle = 2130837633;
        public static final int fontVariationSettings = 2130837634;
        public static final int fontWeight = 2130837635;
        public static final int ttcIndex = 2130837772;

        private attr() {
        }
    }
}
