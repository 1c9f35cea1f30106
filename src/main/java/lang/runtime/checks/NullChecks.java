package lang.runtime.checks;

/** The null checks that the area's Java calls where Kotlin would check a value: a null fails under the given name. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNull(value, name);
    }
}
