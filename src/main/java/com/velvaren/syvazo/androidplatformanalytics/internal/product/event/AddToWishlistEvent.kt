/*
 * Describes an add-to-wishlist analytics event. It holds the target wishlist, that wishlist's
 * status and the affected products. toBundle emits these under Param constants and literal keys,
 * and turns the product list into an array of Bundles through toItemBundles.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.event

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.internal.product.model.WishlistStatus
import com.velvaren.syvazo.androidplatformanalytics.internal.product.model.toProductBundle
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics.Event
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics.Param
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.event.LocalAnalyticsEvent

internal data class AddToWishlistEvent(
    val itemListId: String?,
    val itemListName: String?,
    val wishlistName: String,
    val wishlistStatus: WishlistStatus,
    val items: List<ProductCommonData>
) : LocalAnalyticsEvent {

    override fun eventName() = Event.ADD_TO_WISHLIST

    /**
     * wishlistName and wishlistStatus are non-null, so wishlist_name and wishlist_status always
     * carry real values. The list id and name entries may be null.
     */
    override fun toBundle() = bundleOf(
        Param.ITEM_LIST_ID to itemListId,
        Param.ITEM_LIST_NAME to itemListName,
        "wishlist_name" to wishlistName,
        "wishlist_status" to wishlistStatus.rawValue,
        Param.ITEMS to toItemBundles(items)
    )

    /**
     * Maps each product through toProductBundle into an Array<Bundle>, which bundleOf stores as a
     * parcelable array. An empty list gives an empty array. The method reads its items argument
     * rather than the field; toBundle passes the field in.
     */
    fun toItemBundles(items: List<ProductCommonData>): Array<Bundle> {
        return items.map { it.toProductBundle() }.toTypedArray()
    }
}
