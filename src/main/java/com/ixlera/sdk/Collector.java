package com.ixlera.sdk;

/**
 * A source of SDK-internal events; listeners tell sources apart by the collector's class.
 */
public interface Collector {
}
