/*
 * Groups three outlet-detail click callbacks, each taking two untyped arguments.
 */
package com.velvaren.syvazo.product.outlet

data class OutletDetailsActions(
    val onInfoIconClick: (Any?, Any?) -> Unit,
    val onOptionsListingClick: (Any?, Any?) -> Unit,
    val onProductDetailsClick: (Any?, Any?) -> Unit
)
