/*
 * MediaRatio variant carrying explicit integer width and height, with field-wise equality and
 * hashing.
 */
package ai.priledex.chat.template;

public final class Dimensions extends MediaRatio {

    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Equal only when width and height both match, so 16x9 and 9x16 differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dimensions)) {
            return false;
        }
        var that = (Dimensions) other;
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes width, then height with multiplier 31; width 16 and height 9 give 16*31+9 = 505.
        int $$result = Integer.hashCode(this.width);
        $$result = 31 * $$result + Integer.hashCode(this.height);
        return $$result;
    }

    @Override
    public final String toString() {
        // The text form is labelled Custom, e.g. Custom(width=16, height=9).
        return "Custom(width=" + this.width + ", height=" + this.height + ')';
    }
}
