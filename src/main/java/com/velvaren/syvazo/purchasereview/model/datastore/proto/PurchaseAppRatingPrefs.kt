/*
 * Holds the Koin qualifier that names this rating store and opens the store from a Context.
 * qualifier only returns prefsQualifier, so both refer to the same binding.
 */
package com.velvaren.syvazo.purchasereview.model.datastore.proto

import android.content.Context
import androidx.datastore.core.DataStore
import com.velvaren.syvazo.purchase_review.datastore.proto.PurchaseAppRatingProto
import org.koin.core.qualifier.named

internal class PurchaseAppRatingPrefs {

    companion object {
        val prefsQualifier = named("PurchaseAppRatingPrefs")
        val qualifier
            get() = prefsQualifier
    }

    fun createDataStore(context: Context): DataStore<PurchaseAppRatingProto.PurchaseAppRating> =
        context.purchaseAppRatingDataStore()
}
