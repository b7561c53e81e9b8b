/*
 * Carries a user's current delivery point and the list of their points in a Parcelable form. The
 * primary constructor holds parcelable wrappers, and the secondary one converts domain values into
 * them. The body properties turn them back into domain values on every construction, including
 * after unparcelling.
 */
package com.velvaren.syvazo.purchase.form.delivery.model

import android.os.Parcelable

import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLUserDeliveryPoint

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDeliveryPoints(
    private val pclCurrentUserDeliveryPoint: PCLUserDeliveryPoint?,
    private val pclUserDeliveryPoints: List<PCLUserDeliveryPoint>,
) : Parcelable {
    /**
     * Use this from domain code; a null current point stays null and the list is mapped element by
     * element, keeping its order.
     */
    constructor(
        currentUserDeliveryPoint: UserDeliveryPoint?,
        userDeliveryPoints: List<UserDeliveryPoint>,
    ) : this(
        pclCurrentUserDeliveryPoint = currentUserDeliveryPoint?.let(::PCLUserDeliveryPoint),
        pclUserDeliveryPoints = userDeliveryPoints.map(::PCLUserDeliveryPoint),
    )

    val currentUserDeliveryPoint = pclCurrentUserDeliveryPoint?.toDomain()
    val userDeliveryPoints = pclUserDeliveryPoints.map { it.toDomain() }

    /**
     * Checks only the list, so it returns true even when a current point is set but the list is
     * empty.
     */
    fun isDeliveryPointListEmpty() = userDeliveryPoints.isEmpty()
}
