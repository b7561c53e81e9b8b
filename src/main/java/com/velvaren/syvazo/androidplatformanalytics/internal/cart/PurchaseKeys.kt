/*
 * Empty object holding no keys or members.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.cart

internal object PurchaseKeys
