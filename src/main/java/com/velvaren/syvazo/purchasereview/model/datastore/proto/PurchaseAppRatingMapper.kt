/*
 * Translates between the stored proto rating and the domain rating. LIKE and DISLIKE map
 * one-to-one in both directions, and any other choice becomes UNKNOWN. toData copies the deny
 * counter and app version unchanged.
 */
package com.velvaren.syvazo.purchasereview.model.datastore.proto

import com.velvaren.syvazo.domain.purchase.apprating.PurchaseAppRatingData
import com.velvaren.syvazo.domain.purchase.apprating.PurchaseAppRatingSelection
import com.velvaren.syvazo.purchase_review.datastore.proto.PurchaseAppRatingProto

/**
 * On write, any selection other than LIKE or DISLIKE is stored as UNKNOWN, so it reads back as
 * UNKNOWN rather than failing.
 */
internal fun PurchaseAppRatingSelection.toProtoChoiceType(): PurchaseAppRatingProto.ChoiceType =
    when (this) {
        PurchaseAppRatingSelection.LIKE -> PurchaseAppRatingProto.ChoiceType.LIKE
        PurchaseAppRatingSelection.DISLIKE -> PurchaseAppRatingProto.ChoiceType.DISLIKE
        else -> PurchaseAppRatingProto.ChoiceType.UNKNOWN
    }

internal fun PurchaseAppRatingProto.PurchaseAppRating.toData() =
    PurchaseAppRatingData(
        selection = this.type.toSelection(),
        denyCounter = this.denyCounter,
        appVersionNumber = this.appVersionNumber
    )

internal fun PurchaseAppRatingProto.ChoiceType.toSelection() = when (this) {
    PurchaseAppRatingProto.ChoiceType.LIKE -> PurchaseAppRatingSelection.LIKE
    PurchaseAppRatingProto.ChoiceType.DISLIKE -> PurchaseAppRatingSelection.DISLIKE
    else -> PurchaseAppRatingSelection.UNKNOWN
}
