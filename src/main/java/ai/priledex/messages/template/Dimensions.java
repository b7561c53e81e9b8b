/*
 * An immutable width and height pair with value-based equality and hashing.
 */
package ai.priledex.messages.template;

public final class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        super();
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Dimensions)) {
            return false;
        } else {
            Dimensions that = (Dimensions)other;
            // Both sides must match; the width is checked first.
            return this.width != that.width ? false : this.height == that.height;
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.width);
        // Integer.hashCode returns the int itself, so width 2 and height 3 give 2 * 31 + 3 = 65.
        return Integer.hashCode(this.height) + (result * 31);
    }

    @Override
    public final String toString() {
        return "Dimensions(width=" + this.width + ", height=" + this.height + ")";
    }
}
