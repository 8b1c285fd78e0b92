package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdSize: a width and a height.
 */
public final class AdSize {
    private final int width;
    private final int height;

    /**
     * Unchecked here; the SDK's constructor throws IllegalArgumentException on invalid negative
     * sizes.
     */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdSize && ((AdSize) other).width == width && ((AdSize) other).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return (width == -1 ? "FULL" : String.valueOf(width)) + "x" + (height == -2 ? "AUTO" : String.valueOf(height));
    }
}
