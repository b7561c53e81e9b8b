/*
 * Immutable value holding four integer corner radii, clockwise from top-left, with equality,
 * hashing and text form all defined field by field.
 */
package ai.priledex.chat.render;

public final class CornerRadiiPx {

    public final int topLeft;
    public final int topRight;
    public final int bottomRight;
    public final int bottomLeft;

    public CornerRadiiPx(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    /**
     * Equal only when all four radii match; since the class is final, no subclass instance can
     * pass the instanceof check.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CornerRadiiPx)) {
            return false;
        }
        var that = (CornerRadiiPx) other;
        if (this.topLeft != that.topLeft) {
            return false;
        }
        if (this.topRight != that.topRight) {
            return false;
        }
        if (this.bottomRight != that.bottomRight) {
            return false;
        }
        if (this.bottomLeft != that.bottomLeft) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the radii in the same order as equals, multiplying by 31 at each step, so equal
        // objects hash alike; radii 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int $$result = Integer.hashCode(this.topLeft);
        $$result = 31 * $$result + Integer.hashCode(this.topRight);
        $$result = 31 * $$result + Integer.hashCode(this.bottomRight);
        $$result = 31 * $$result + Integer.hashCode(this.bottomLeft);
        return $$result;
    }

    @Override
    public final String toString() {
        // Prints fields in constructor order, e.g. CornerRadiiPx(topLeft=1, topRight=2,
        // bottomRight=3, bottomLeft=4).
        return "CornerRadiiPx(topLeft=" + this.topLeft + ", topRight=" + this.topRight + ", bottomRight=" + this.bottomRight + ", bottomLeft=" + this.bottomLeft + ')';
    }
}
