package com.velvaren.syvazo.purchasereview.model.datastore.proto

import androidx.datastore.core.DataStore
import com.velvaren.syvazo.domain.purchase.apprating.PurchaseAppRatingData
import com.velvaren.syvazo.purchase_review.datastore.proto.PurchaseAppRatingProto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Keeps the after-purchase app rating answer in its DataStore. It reads null until an answer has
 * been saved (an answer always carries the app version it was given in, so a stored version of 0,
 * the proto default, means none); a save runs on [scope], so its callers need not suspend.
 */
class PurchaseAppRatingCache(
    private val dataStore: DataStore<PurchaseAppRatingProto.PurchaseAppRating>,
    private val scope: CoroutineScope,
) {
    fun appRatingFlow(): Flow<PurchaseAppRatingData?> = dataStore.data.map { stored ->
        stored.takeIf { it.appVersionNumber != 0 }?.toData()
    }

    fun saveAppRating(appRating: PurchaseAppRatingData) {
        scope.launch {
            dataStore.updateData {
                PurchaseAppRatingProto.PurchaseAppRating.newBuilder()
                    .setType(appRating.selection.toProtoChoiceType())
                    .setDenyCounter(appRating.denyCounter)
                    .setAppVersionNumber(appRating.appVersionNumber)
                    .build()
            }
        }
    }
}
