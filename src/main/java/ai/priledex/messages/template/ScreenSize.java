/*
 * An immutable width and height pair with value-based equality and hashing, built the same way as
 * Dimensions but as a separate type.
 */
package ai.priledex.messages.template;

public final class ScreenSize {
    public final int width;
    public final int height;

    public ScreenSize(int width, int height) {
        super();
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ScreenSize)) {
            return false;
        } else {
            ScreenSize that = (ScreenSize)other;
            // Width is checked first, then height; both must match.
            return this.width != that.width ? false : this.height == that.height;
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.width);
        // For example, width 4 and height 1 give 4 * 31 + 1 = 125.
        return Integer.hashCode(this.height) + (result * 31);
    }

    @Override
    public final String toString() {
        return "Dimensions1(width=" + this.width + ", height=" + this.height + ")";
    }
}
