package app.core.base.ads.log;

/** The facade of the log label's `info` extension as decompiled Java calls it: `info$default` fills in the default (no) throwable. */
public final class Logger {
    private Logger() {}

    public static void info$default(app.log2.Logger label, String name, String message, Throwable throwable, int defaults, Object marker) {
        label.info(name, message, (defaults & 4) != 0 ? null : throwable);
    }
}
