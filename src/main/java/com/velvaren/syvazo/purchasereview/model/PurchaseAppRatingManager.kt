package com.velvaren.syvazo.purchasereview.model

import com.velvaren.syvazo.domain.purchase.apprating.PurchaseAppRatingData
import com.velvaren.syvazo.domain.purchase.apprating.PurchaseAppRatingSelection
import com.velvaren.syvazo.purchasereview.model.datastore.proto.PurchaseAppRatingCache
import kotlinx.coroutines.flow.first

class PurchaseAppRatingManager(
    private val cache: PurchaseAppRatingCache
) {

    /**
     * Strictly less: a rating saved by this threshold version or a later one counts as current.
     */
    fun isVersionBeforeThreshold(lastVersion: Int): Boolean = lastVersion < "3089025".toInt()

    // Shown when nothing is stored yet, when the stored rating is from an older version,
    // or when the user disliked and has denied at least twice.
    suspend fun shouldBeDisplayed(): Boolean {
        cache.appRatingFlow().first()?.run {
            return when {
                isVersionBeforeThreshold(appVersionNumber) -> true
                selection == PurchaseAppRatingSelection.DISLIKE && denyCounter >= 2 -> true
                else -> false
            }
        }
        return true
    }

    fun saveAppRating(appRating: PurchaseAppRatingData) {
        cache.saveAppRating(appRating)
    }

    suspend fun updateDenyCounter() {
        // Does nothing when no rating is stored yet, so the counter only grows on an existing
        // record.
        cache.appRatingFlow().first()?.run {
            val updated = copy(denyCounter = denyCounter + 1)
            cache.saveAppRating(updated)
        }
    }

    companion object
}
