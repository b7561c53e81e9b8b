/*
 * Exposes a static initialize method with an empty body, so calling it has no effect.
 */
package syvazo;

public abstract class NoOpInitOne {
    public static void initialize() {
    }
}
