package app.cleanup.databinding;

/** Colour ids of the junk-scan page, from the generated R. */
public final class ColorIds {
    public static final int app_name_color = app.cleanup.R.color.app_name_color;
}
