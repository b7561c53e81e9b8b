package ai.priledex.flow;

/**
 * Holds one eagerly created shared instance with no state.
 */
public final class SharedHolder {
    public static final SharedHolder instance = new SharedHolder();

}
