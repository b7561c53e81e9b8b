/*
 * Top-level padding that UpsellProductsContent applies to its start, end and bottom edges.
 */
@file:JvmName("UpsellProductDefaultsKt")

package com.velvaren.syvazo.purchase.browser.upsell.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val contentPadding: Dp = 16.dp
