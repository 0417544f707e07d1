package app.util;

/**
 * The Kotlin null checks that the app's Java listeners call under these names, in (name, value)
 * order; each hands on to kotlin.jvm.internal.Intrinsics, as app.util.Intrinsics does.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** A parameter that must not be null. */
    public static void checkParameter(String name, Object value) {
        // The arguments reach Kotlin's check in (value, name) order; a null value throws
        // NullPointerException naming the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** A platform call's result that must not be null. */
    public static void checkExpression(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * checkExpressionValue, checkResult and checkNotNullValue are three names for checkExpression
     * and throw the same NullPointerException with the expression text.
     */
    public static void checkExpressionValue(String expression, Object value) {
        checkExpression(expression, value);
    }

    public static void checkResult(String expression, Object value) {
        checkExpression(expression, value);
    }

    public static void checkNotNullValue(String expression, Object value) {
        checkExpression(expression, value);
    }

    /** A value the code has just made sure of. */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String property) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
