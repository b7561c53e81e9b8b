/*
 * Final class with no members; its private constructor prevents instances outside the class.
 */
package com.velvaren.syvazo.persistance.session.datastore.proto;

public final class AccessTokenTtl {
    private AccessTokenTtl() {}

}
