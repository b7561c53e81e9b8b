/*
 * Adds an int to a string's hash, then multiplies by a salt; overflow wraps.
 */
package ai.priledex.obfs.hash;

public abstract class StringHashes {

    public static int combineHash(String second, int first, int salt) {
        int h = (second.hashCode() + first) * salt;
        return h;
    }
}
