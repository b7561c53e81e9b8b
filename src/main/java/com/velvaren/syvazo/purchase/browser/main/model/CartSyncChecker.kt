/*
 * Holds one mutable flag that starts true until a caller sets it otherwise.
 */
package com.velvaren.syvazo.purchase.browser.main.model

class CartSyncChecker {

    var firstSync = true
}
