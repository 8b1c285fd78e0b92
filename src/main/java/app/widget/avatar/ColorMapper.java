/*
 * Picks a palette colour from a key's hashCode, so equal strings always get equal colours.
 */
package app.widget.avatar;

/**
 * Maps a label key to a colour of a fixed palette; the same key always gets the same colour.
 */
public final class ColorMapper {
    public static final ColorMapper DEFAULT = new ColorMapper(new int[]{
            0xffe57373, 0xfff06292, 0xffba68c8, 0xff9575cd, 0xff7986cb, 0xff64b5f6,
            0xff4fc3f7, 0xff4dd0e1, 0xff4db6ac, 0xff81c784, 0xffaed581, 0xffff8a65,
            0xffd4e157, 0xffffd54f, 0xffffb74d, 0xffa1887f, 0xff90a4ae});

    public final int[] colors;

    public ColorMapper(int[] colors) {
        this.colors = colors;
    }

    public int colorFor(String key) {
        // With the 17-colour palette, a hashCode of -20 gives -20 % 17 = -3 and index 3. The
        // remainder is taken before abs, so the index stays in range.
        return colors[Math.abs(key.hashCode() % colors.length)];
    }

    public int getColor(String key) {
        return colorFor(key);
    }
}
