package app.cleanup.databinding;

/** Layout ids of the junk-scan page, from the generated R. */
public final class LayoutIds {
    public static final int cleanup_fragment_header_container = app.cleanup.R.layout.cleanup_fragment_header_container;
}
