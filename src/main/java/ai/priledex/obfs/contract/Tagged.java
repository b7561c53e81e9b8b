/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package ai.priledex.obfs.contract;

public interface Tagged {
}
