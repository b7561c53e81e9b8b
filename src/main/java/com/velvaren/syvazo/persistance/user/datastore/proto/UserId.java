/*
 * Holds a final class with no members whose only constructor is private, so no instance can exist.
 */
package com.velvaren.syvazo.persistance.user.datastore.proto;

public final class UserId {
    private UserId() {
    }
}
