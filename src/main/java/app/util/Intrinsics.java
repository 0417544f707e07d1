package app.util;

/**
 * The null checks that the Kotlin compiler writes into Java-visible code, under the names and the
 * (name, value) argument order that the app's Java listeners call them with; each hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** A parameter that must not be null. */
    public static void e(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** A platform call's result that must not be null. */
    public static void d(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A lateinit property read before it was set. */
    public static void h(String property) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static void requireParameter(String name, Object value) {
        e(name, value);
    }

    public static void requireValue(String expression, Object value) {
        d(expression, value);
    }

    public static void throwUninitialized(String property) {
        h(property);
    }
}
