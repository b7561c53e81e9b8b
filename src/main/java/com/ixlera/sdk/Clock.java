/*
 * Gives the current wall-clock time as a new Date on each call.
 */
package com.ixlera.sdk;

import java.util.Date;

/**
 * The current time.
 */
public final class Clock {
    private Clock() {
    }

    public static Date now() {
        return new Date();
    }
}
