package com.velvaren.syvazo.purchasereview.model.datastore.proto

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.velvaren.syvazo.purchase_review.datastore.proto.PurchaseAppRatingProto

/** The file that keeps when the user was last asked to rate the app after a purchase, and the answer. */
private val Context.purchaseAppRatingPrefs: DataStore<PurchaseAppRatingProto.PurchaseAppRating> by dataStore(
    fileName = "purchase_app_rating.pb",
    serializer = PurchaseAppRatingSerializer,
)

internal fun Context.purchaseAppRatingDataStore(): DataStore<PurchaseAppRatingProto.PurchaseAppRating> =
    purchaseAppRatingPrefs
