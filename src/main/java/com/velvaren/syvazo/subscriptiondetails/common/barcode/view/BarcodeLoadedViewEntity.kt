/*
 * Holds the display data for a loaded barcode card: the card subtitle and number, an optional
 * subscription purchase prompt with its visibility flag and tap callback, and an optional list of
 * card benefits. The fields are mutable and are set after construction. equals, hashCode and
 * toString are written out by hand over the same nine properties, so two instances are equal
 * exactly when every one of those properties matches.
 */
package com.velvaren.syvazo.subscriptiondetails.common.barcode.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.subscriptiondetails.common.cardbenefit.CardBenefitViewEntity

class BarcodeLoadedViewEntity
protected constructor() :
    BarcodeViewEntity() {
    // The three lateinit properties must be assigned before equals, hashCode or toString runs,
    // because each of those reads them and Kotlin throws UninitializedPropertyAccessException on
    // an unassigned lateinit.
    lateinit var cardSubtitle: Label
    lateinit var cardNumber: String
    lateinit var displayCardNumber: Label
    var subscriptionPurchaseTitle: Label? = null
    var subscriptionPurchaseDescription: Label? = null
    var subscriptionPurchaseButtonTitle: Label? = null
    var cardBenefits: List<CardBenefitViewEntity>? = null
    var isSubscriptionPurchaseVisible: Boolean = false
    // Function values have no structural equality, so equals treats two entities as different
    // unless they hold the same callback instance or both hold null.
    var onSubscriptionPurchaseAction:
        (() -> Unit)? = null

    // Compares only the properties declared here and does not consult the BarcodeViewEntity
    // superclass.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BarcodeLoadedViewEntity) return false
        if (cardSubtitle != other.cardSubtitle) return false
        if (cardNumber != other.cardNumber) return false
        if (displayCardNumber != other.displayCardNumber) return false
        if (subscriptionPurchaseTitle != other.subscriptionPurchaseTitle) return false
        if (subscriptionPurchaseDescription !=
            other.subscriptionPurchaseDescription
        ) {
            return false
        }
        if (subscriptionPurchaseButtonTitle !=
            other.subscriptionPurchaseButtonTitle
        ) {
            return false
        }
        if (cardBenefits != other.cardBenefits) return false
        if (isSubscriptionPurchaseVisible !=
            other.isSubscriptionPurchaseVisible
        ) {
            return false
        }
        if (onSubscriptionPurchaseAction !=
            other.onSubscriptionPurchaseAction
        ) {
            return false
        }
        return true
    }

    // Folds the same properties as equals with the factor 31 and counts each null as 0, so equal
    // entities hash alike; for example, a null purchase title adds 31 times the running result
    // plus 0.
    override fun hashCode(): Int {
        var result = cardSubtitle.hashCode()
        result = 31 * result + cardNumber.hashCode()
        result = 31 * result + displayCardNumber.hashCode()
        result = 31 * result +
            (subscriptionPurchaseTitle?.hashCode() ?: 0)
        result = 31 * result +
            (subscriptionPurchaseDescription?.hashCode() ?: 0)
        result = 31 * result +
            (subscriptionPurchaseButtonTitle?.hashCode() ?: 0)
        result = 31 * result + (cardBenefits?.hashCode() ?: 0)
        result = 31 * result +
            isSubscriptionPurchaseVisible.hashCode()
        result = 31 * result +
            (onSubscriptionPurchaseAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BarcodeLoadedViewEntity(cardSubtitle=$cardSubtitle, " +
            "cardNumber=$cardNumber, displayCardNumber=$displayCardNumber, " +
            "subscriptionPurchaseTitle=$subscriptionPurchaseTitle, " +
            "subscriptionPurchaseDescription=$subscriptionPurchaseDescription, " +
            "subscriptionPurchaseButtonTitle=$subscriptionPurchaseButtonTitle, " +
            "cardBenefits=$cardBenefits, " +
            "isSubscriptionPurchaseVisible=$isSubscriptionPurchaseVisible, " +
            "onSubscriptionPurchaseAction=$onSubscriptionPurchaseAction)"
    }
}
