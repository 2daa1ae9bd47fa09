/*
 * Holds int id constants, one per name. Because they are compile-time constants, they are copied
 * into every class that reads them, so changing a value means recompiling those users.
 */
package app.ids;

public final class NotificationIds {
    /**
     * The values rise in the names' alphabetical order but leave gaps, such as 2131296274 followed
     * by 2131296276, so code must not assume adjacent ids.
     */
    public static final int action_container = 2131296274;
    public static final int action_divider = 2131296276;
    public static final int action_image = 2131296277;
    public static final int action_text = 2131296283;
    public static final int actions = 2131296284;
    public static final int async = 2131296291;
    public static final int blocking = 2131296295;
    public static final int chronometer = 2131296311;
    public static final int dataBinding = 2131296321;
    public static final int forever = 2131296356;
    public static final int icon = 2131296366;
    public static final int icon_group = 2131296368;
    public static final int info = 2131296389;
    public static final int italic = 2131296391;
    public static final int line1 = 2131296410;
    public static final int line3 = 2131296411;
    public static final int normal = 2131296433;
    public static final int notification_background = 2131296434;
    public static final int notification_main_column = 2131296435;
    public static final int notification_main_column_container = 2131296436;
    public static final int right_icon = 2131296456;
    public static final int right_side = 2131296457;
    public static final int text = 2131296510;
    public static final int text2 = 2131296511;
    public static final int time = 2131296547;
    public static final int title = 2131296548;
}
