/*
 * Declares an empty final class whose private constructor blocks instantiation from outside.
 */
package com.velvaren.syvazo.persistance.subscription.datastore.proto;

public final class SubscriptionVariant {
    private SubscriptionVariant() {
    }
}
