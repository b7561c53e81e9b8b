/*
 * Declares an empty abstract class; it holds no fields or methods.
 */
package syvazo;

public abstract class RubyBeaconStub {
}
