/*
 * Turns delivery point types into string-resource labels for the delivery point form. labelForType
 * chooses the map-button text, and pickupPointLabel chooses a per-type pickup label. Each small
 * label function wraps a single string resource, and several types share one text.
 */
package com.velvaren.syvazo.purchase.form.delivery.point

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointType
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointType.DPD_PICKUP
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointType.GLS_PICKUP
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointType.INPOST
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointType.ORLEN
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointType.ORLEN_PARCEL
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointType.POST_OFFICE
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointType.STORE
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointType.ZABKA
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointType.ZABKA_BY_DPD_PICKUP
import com.velvaren.syvazo.purchase.R

internal class DeliveryPointsResources {

    /**
     * DeliveryPointsStateFactory uses this for the map button. For example, INPOST falls to the
     * else branch and gets the default label, so only STORE shows its own text.
     */
    fun labelForType(type: MapDeliveryPointType): Label {
        return when (type) {
            MapDeliveryPointType.STORE -> storeLabel()
            else -> defaultLabel()
        }
    }

    fun defaultLabel(): Label = Label.resource(R.string.k_purchase_form_delivery_point_default)

    fun storeLabel(): Label = Label.resource(R.string.k_purchase_form_delivery_point_stores)

    fun inpostLabel(): Label = Label.resource(R.string.k_purchase_form_delivery_point_inpost)

    fun orlenLabel(): Label = Label.resource(R.string.k_purchase_form_delivery_point_orlen)

    fun dpdPickupLabel(): Label = Label.resource(R.string.k_purchase_form_delivery_point_dpd_pickup)

    fun postOfficeLabel(): Label = Label.resource(R.string.k_purchase_form_delivery_point_post_office)

    fun storePointLabel(): Label = Label.resource(R.string.k_purchase_form_delivery_point_store_point)

    /**
     * This when is an expression with no else branch, so it only compiles while every
     * MapDeliveryPointType value is listed. A new type needs a branch here.
     */
    fun pickupPointLabel(type: MapDeliveryPointType) = when (type) {
        ORLEN -> orlenLabel()
        INPOST -> inpostLabel()
        POST_OFFICE -> postOfficeLabel()
        ZABKA -> zabkaLabel()
        ZABKA_BY_DPD_PICKUP -> zabkaDpdPickupLabel()
        DPD_PICKUP -> dpdPickupLabel()
        STORE -> storePointLabel()
        // ORLEN_PARCEL and GLS_PICKUP reuse the DPD pickup text instead of having a resource of
        // their own.
        ORLEN_PARCEL -> dpdPickupLabel()
        GLS_PICKUP -> dpdPickupLabel()
    }

    fun zabkaLabel(): Label = Label.resource(R.string.k_purchase_form_delivery_point_store_zabka)

    /**
     * This returns the same resource as zabkaLabel, so ZABKA and ZABKA_BY_DPD_PICKUP show
     * identical text.
     */
    fun zabkaDpdPickupLabel() = zabkaLabel()
}
