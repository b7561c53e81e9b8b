/*
 * Has no members, and its private constructor keeps the class from being instantiated.
 */
package com.velvaren.syvazo.persistance.purchase.payment.method.datastore.proto;

public final class ValidatedGiftCard {
    private ValidatedGiftCard() {
    }
}
