package com.ixlera.sdk.core.types.enums;

/**
 * How closely auto-tracking follows the views: SIMPLE tracks screens, FINE also view interactions.
 */
public enum TrackMode {
    SIMPLE, FINE
}
