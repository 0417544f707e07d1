/*
 * Constant int arrays of one and nine entries; final fixes only the references, so callers must
 * not write elements.
 */
package app.di;

public final class AttrIds {
    public static final int[] themeAttrs = {2130969012};
    public static final int[] styleableAttrs = {2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921,
            2130969922, 2130969923};
}
