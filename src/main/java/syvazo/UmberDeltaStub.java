/*
 * Declares an abstract class whose static prepare method does nothing when called.
 */
package syvazo;

public abstract class UmberDeltaStub {
    public static void prepare() {
    }
}
