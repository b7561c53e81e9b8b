/*
 * Single int colour fill, compared, hashed and printed by that colour alone.
 */
package ai.priledex.chat.render;

/** Single-color fill. */
public final class Solid extends Fill {

    public final int color;


    public Solid(int color) {
        super();
        this.color = color;
    }

  /**
   * Two solids are equal only when their colour ints match.
   */
  @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Solid)) {
            return false;
        }
        var that = (Solid) other;
        if (this.color != that.color) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
      // The colour int itself serves as the hash, so colour 5 hashes to 5.
      return Integer.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "Solid(color=" + this.color + ')';
    }
}
