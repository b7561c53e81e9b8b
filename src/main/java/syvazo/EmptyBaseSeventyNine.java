/*
 * Abstract class with an empty body, holding no state and no behavior.
 */
package syvazo;

public abstract class EmptyBaseSeventyNine {
}
