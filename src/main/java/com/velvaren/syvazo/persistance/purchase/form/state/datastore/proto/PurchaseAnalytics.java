/*
 * Declares a final class with no members that cannot be instantiated or extended.
 */
package com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto;

public final class PurchaseAnalytics {
    private PurchaseAnalytics() {
    }
}
