package com.velvaren.syvazo.purchase.form.main.model

import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

/**
 * Class which propagate information about changes on delivery methods from order previews.
 * It adds possibility to detect transformation from one valid delivery method to another and
 * propagates that change else where.
 */
class StoreDeliveryReminder {

    private var previousDetails = mapOf<Merchant, DeliveryDetails?>()

    /**
     * Rendezvous channel: trySend succeeds only while a collector is waiting in receive, so a
     * reminder with no active observer is dropped.
     */
    private val reminders = Channel<StoreDeliveryReminderHolder>()

    /**
     * Give te list of orders we want to evaluate with singular previews state.
     * The previously stored details are used for comparison
     * to determine if there was transformation from valid delivery option to valid one.
     */
    fun checkDeliveryTransition(settings: PurchaseFormSettings) {
        val orderPreviews = settings.deliveriesSettings.orders
            .filter {
                // Digital orders are never compared, so they can neither trigger nor take part in
                // a reminder.
                it.isNotDigitalDelivery
            }
        // We need to pull orders previews into map in order to compare same order without caring
        // about changes in other orders.
        // We need to identify orders uniquely, so we use merchant.
        val currentDetailsPerMerchant = orderPreviews.associate { it.merchant to it.toDeliveryDetails() }
        // The keys are unioned so merchants that appear or vanish still get a pair, with null on
        // the missing side.
        val detailsPairedByMerchant = previousDetails.pairByMerchant(currentDetailsPerMerchant)
        // This is read before previousDetails is replaced. An empty previous map (first call, or
        // only digital orders before) means no reminder is sent.
        val isNotNewSet = previousDetails.isNotEmpty()

        // Replace prev values with new ones.
        previousDetails = currentDetailsPerMerchant

        if (isNotNewSet) {
            // Check if previous were valid methods or points and there was change.
            val detailsWithTransform = detailsPairedByMerchant
                .filter { entry -> entry.value.hasTransition() }

            // We support single change event since we do not know
            // if we are applying to multiple changes at once.
            val firstMerchant = detailsWithTransform.keys.firstOrNull()
            // The first key follows union order: previous merchants in their order, then new ones.
            // Only that merchant is reported.
            val merchantPreview = orderPreviews.firstOrNull { it.merchant == firstMerchant }
            val deliveryMethodAndPointHolders = merchantPreview?.deliveryConfig?.encouragement

            // A reminder needs both a transitioned merchant and an encouragement on its current
            // preview. Otherwise nothing is sent.
            if (firstMerchant != null && deliveryMethodAndPointHolders != null) {
                Timber.i("Delivery method transition found for ${firstMerchant.name}.")
                reminders.trySend(
                    StoreDeliveryReminderHolder(
                        firstMerchant,
                        deliveryMethodAndPointHolders,
                    )
                )
            }
        }
    }

    private fun Map<Merchant, DeliveryDetails?>.pairByMerchant(
        otherMap: Map<Merchant, DeliveryDetails?>
    ) = (keys union otherMap.keys).associateWith { merchant ->
        get(merchant) to otherMap[merchant]
    }

    private fun Pair<DeliveryDetails?, DeliveryDetails?>.hasTransition() =
        isMethodChanged() || isPointChanged()

    private fun PurchaseFormOrderPreview.toDeliveryDetails(): DeliveryDetails? {
        val id = deliveryConfig.currentDeliveryMethod?.deliveryMethod?.id
        val pointId = deliveryConfig.currentDeliveryPoint?.id

        return if (id != null) {
            DeliveryDetails(
                methodId = id,
                pointId = pointId
            )
        } else {
            // A missing method maps to null, so a pair side of null means "no method chosen".
            null
        }
    }

    /**
     * For example, courier to locker or null to courier counts as a change. Courier to null, or
     * anything to POINT_STORE, does not.
     */
    private fun Pair<DeliveryDetails?, DeliveryDetails?>.isMethodChanged(): Boolean =
        // Only cases where the current method is set and differs from the cached one.
        // Also we do not count shop.
        first?.methodId != second?.methodId
                && second?.methodId != null
                && second?.methodId != DeliveryMethodId.POINT_STORE

    /**
     * This fires even when the method is unchanged, for example a new point picked for the same
     * pickup method.
     */
    private fun Pair<DeliveryDetails?, DeliveryDetails?>.isPointChanged(): Boolean =
        // Only cases where the current point is set and differs from the cached one.
        first?.pointId != second?.pointId
                && second?.pointId != null

    /**
     * Conflate keeps only the latest reminder for a collector that is still busy with the previous
     * one.
     */
    fun observeReminders(): Flow<StoreDeliveryReminderHolder> = reminders
        .receiveAsFlow()
        .distinctUntilChanged()
        .conflate()
}

/** An order's chosen delivery method and point, compared between two forms. */
private data class DeliveryDetails(val methodId: DeliveryMethodId, val pointId: DeliveryPointId?)
