/*
 * An empty interface with no methods; implementing it adds no behaviour.
 */
package ai.priledex.obfs.imageloader;

public interface Marker {
}
