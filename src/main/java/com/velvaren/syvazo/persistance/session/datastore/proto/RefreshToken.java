/*
 * Holds no members, and its private constructor blocks creating instances elsewhere.
 */
package com.velvaren.syvazo.persistance.session.datastore.proto;

public final class RefreshToken {
    private RefreshToken() {
    }
}
