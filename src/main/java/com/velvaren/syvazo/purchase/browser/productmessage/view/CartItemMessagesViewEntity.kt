/*
 * Sealed root for cart-item message view entities; subclasses must share this package and module.
 */
package com.velvaren.syvazo.purchase.browser.productmessage.view

sealed class CartItemMessagesViewEntity
