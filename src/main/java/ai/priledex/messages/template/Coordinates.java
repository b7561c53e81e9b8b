/*
 * An immutable latitude and longitude pair whose equality and hash code match the exact double
 * values.
 */
package ai.priledex.messages.template;

public final class Coordinates {
    public final double latitude;
    public final double longitude;

    public Coordinates(double latitude, double longitude) {
        super();
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Coordinates)) {
            return false;
        } else {
            Coordinates that = (Coordinates)other;
            // Double.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which keeps
            // equals consistent with Double.hashCode.
            return Double.compare(this.latitude, that.latitude) == 0 ? Double.compare(this.longitude, that.longitude) == 0 : false;
        }
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.latitude);
        // For example, two points that are equal under equals always get the same hash, because
        // both parts come from Double.hashCode.
        return Double.hashCode(this.longitude) + (result * 31);
    }

    @Override
    public final String toString() {
        return "OnLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
