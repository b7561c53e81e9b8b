/*
 * Two-colour Fill subtype that is compared, hashed and printed by its start and end colour ints.
 */
package ai.priledex.chat.render;

public final class Gradient extends Fill {

    public final int startColor;
    public final int endColor;


    public Gradient(int startColor, int endColor) {
        super();
        this.startColor = startColor;
        this.endColor = endColor;
    }


  /**
   * Equal only when both colours match, and order matters: a gradient from colour A to B differs
   * from one from B to A.
   */
  @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Gradient)) {
            return false;
        }
        var that = (Gradient) other;
        if (this.startColor != that.startColor) {
            return false;
        }
        if (this.endColor != that.endColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the start colour first, then 31 times that plus the end colour; colours 1 and 2
        // give 33.
        int result = Integer.hashCode(this.startColor);
        result = 31 * result + Integer.hashCode(this.endColor);
        return result;
    }

    @Override
    public final String toString() {
        return "Gradient(startColor=" + this.startColor + ", endColor=" + this.endColor + ')';
    }
}
