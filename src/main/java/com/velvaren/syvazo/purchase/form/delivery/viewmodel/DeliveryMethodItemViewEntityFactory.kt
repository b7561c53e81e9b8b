package com.velvaren.syvazo.purchase.form.delivery.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.offer.DeliverySavings
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryMethod
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryPointsFavouritesSettings
import com.velvaren.syvazo.purchase.form.delivery.view.DeliveryMethodItemViewEntity
import com.velvaren.syvazo.purchase.form.delivery.view.DeliveryMethodViewEntity
import com.velvaren.syvazo.purchase.form.delivery.view.DeliverySavingsViewEntity
import com.velvaren.syvazo.purchase.form.delivery.view.UnavailableDeliveryMethodViewEntity

/**
 * Builds the delivery methods list: a row per method (tapping an available one resolves its point,
 * or, for a method that delivers to the form's address or needs no place, finishes with the method)
 * and the savings row at its section index. An unavailable packstation shows its own message in
 * its row, so [create]'s packstationsUnavailable adds no row of its own.
 */
class DeliveryMethodItemViewEntityFactory {

    fun create(
        deliveryMethods: List<OrderDeliveryMethod>? = null,
        deliverySavings: DeliverySavings?,
        packstationsUnavailable: Boolean = false,
        actions: DeliveryMethodsActions,
        args: DeliveryMethodsArgs,
    ): List<DeliveryMethodItemViewEntity> {
        val favouritePoints = args.getDomainDeliveryPointsFavouritesSettings() ?: NO_FAVOURITE_POINTS
        val rows = (deliveryMethods ?: args.getDomainOrderDeliveryMethods()).map { method ->
            val name = Label.Text(method.deliveryMethod.name)
            if (method.isAvailable) {
                DeliveryMethodViewEntity(name, null, method.infoMessage?.let { Label.Text(it.asPlainString) }, null, null) {
                    if (method.deliveryMethod.requiresDeliveryPoint) actions.onResolveDeliveryPlace(method.deliveryMethod, favouritePoints)
                    else actions.onFinishWithMethod(method.deliveryMethod.id, null)
                }
            } else {
                UnavailableDeliveryMethodViewEntity(name, Label.Text(method.unavailableMessage.orEmpty()))
            }
        }.toMutableList<DeliveryMethodItemViewEntity>()
        deliverySavings?.let { savings ->
            rows.add(savings.sectionIndex.coerceIn(0, rows.size), DeliverySavingsViewEntity(
                Label.Text(savings.title),
                Label.Text(savings.description),
                Label.Text(savings.economyDescription.asPlainString),
                RibbonViewEntity(ColorEntity(ColorName.BACKGROUND_PREMIUM), Label.Text(savings.priceRibbon.name)),
                actions.onSubscriptionOffersRequested,
            ))
        }
        return rows
    }

    private companion object {
        val NO_FAVOURITE_POINTS = DeliveryPointsFavouritesSettings(
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
        )
    }
}
