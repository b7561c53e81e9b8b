/*
 * Declares no members, and its private constructor prevents creating instances.
 */
package com.velvaren.syvazo.persistance.purchase.payment.method.giftcard.datastore.proto;

public final class AddedGiftCardSecrets {
    private AddedGiftCardSecrets() {
    }
}
