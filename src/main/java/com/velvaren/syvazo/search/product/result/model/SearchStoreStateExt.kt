/*
 * Replaces the enabled flag on a SearchStoreSetState copy; other states pass through unchanged.
 */
package com.velvaren.syvazo.search.product.result.model

fun SearchStoreState.withEnabled(isEnabled: Boolean): SearchStoreState =
    (this as? SearchStoreSetState)?.copy(isEnabled = isEnabled) ?: this
