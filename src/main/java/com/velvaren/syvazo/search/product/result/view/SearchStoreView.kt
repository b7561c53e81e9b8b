/*
 * Gives each store view state a fixed position, 0 for loading, 1 unset, 2 set and 3 error, exposed
 * through one public extension that wraps a private one.
 */
package com.velvaren.syvazo.search.product.result.view

import com.velvaren.syvazo.search.product.result.viewentity.SearchStoreErrorViewEntity
import com.velvaren.syvazo.search.product.result.viewentity.SearchStoreLoadingViewEntity
import com.velvaren.syvazo.search.product.result.viewentity.SearchStoreSetViewEntity
import com.velvaren.syvazo.search.product.result.viewentity.SearchStoreUnsetViewEntity
import com.velvaren.syvazo.search.product.result.viewentity.SearchStoreViewEntity

fun SearchStoreViewEntity.getAnimatorIndex() = animatorIndex()

/**
 * The `when` has no else branch, so the compiler requires it to cover every subtype; a new subtype
 * fails to compile until it gets an index here.
 */
private fun SearchStoreViewEntity.animatorIndex() = when (this) {
    SearchStoreLoadingViewEntity -> 0
    SearchStoreUnsetViewEntity -> 1
    is SearchStoreSetViewEntity -> 2
    SearchStoreErrorViewEntity -> 3
}
