/*
 * Wraps a string with a numeric type tag and converts it on demand to long, double, boolean or
 * string. Type 0 short-circuits every conversion to its default. Otherwise asString supplies the
 * text, which the other three conversions trim and parse, reporting failures as
 * IllegalArgumentException.
 */
package value;

import convertible.ConvertibleValue;

public final class StringValue implements ConvertibleValue {
    public final String value;
    public final int type;

    public StringValue(String value, int type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public final int getType() {
        return type;
    }

    @Override
    public final long asLong() {
        // A type of 0 holds no value, so the default is returned.
        if (type == 0) {
            return 0;
        }
        // Trimming lets " 42 " parse as 42, while "4.0" still fails and is reported as
        // IllegalArgumentException.
        String value = asString().trim();
        try {
            return Long.valueOf(value).longValue();
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(
                String.format("[Value: %s] cannot be converted to a %s.", value, "long"),
                e);
        }
    }

    @Override
    public final double asDouble() {
        if (type == 0) {
            return 0.0;
        }
        String value = asString().trim();
        try {
            // Double.valueOf also accepts forms such as "1e3", giving 1000.0.
            return Double.valueOf(value).doubleValue();
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(
                String.format("[Value: %s] cannot be converted to a %s.", value, "double"),
                e);
        }
    }

    @Override
    public final String asString() {
        if (type == 0) {
            return "";
        }
        // A non-zero type with a null value throws, and the numeric and boolean conversions
        // inherit this through asString.
        if (value == null) {
            throw new IllegalArgumentException(
                "Value is null, and cannot be converted to the desired type.");
        }
        return value;
    }

    @Override
    public final boolean asBoolean() {
        if (type == 0) {
            return false;
        }
        String value = asString().trim();
        // TRUE_PATTERN is tried first; text matching neither pattern throws instead of defaulting
        // to false.
        if (BooleanPatterns.TRUE_PATTERN.matcher(value).matches()) {
            return true;
        }
        if (!BooleanPatterns.FALSE_PATTERN.matcher(value).matches()) {
            throw new IllegalArgumentException(
                String.format("[Value: %s] cannot be converted to a %s.", value, "boolean"));
        }
        return false;
    }
}
