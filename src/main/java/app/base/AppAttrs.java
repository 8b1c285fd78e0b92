/*
 * Holds two static arrays of attribute ids: attrs has seven numeric ids, and extraAttrs has the
 * platform background attribute followed by seven more.
 */
package app.base;

public final class AppAttrs {

    public static final int[] attrs = new int[]{
            2130969048,
            2130969307,
            2130969371,
            2130969401,
            2130969417,
            2130969504,
            2130969543,
    };
    public static final int[] extraAttrs = new int[]{
            android.R.attr.background,
            2130969549,
            2130969550,
            2130969551,
            2130969552,
            2130969553,
            2130969554,
            2130969555
    };
}
