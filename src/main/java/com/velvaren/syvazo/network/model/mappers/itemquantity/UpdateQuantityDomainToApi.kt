/*
 * Unwraps a domain item availability into its API form, and a missing cart id is passed on as
 * null.
 */
package com.velvaren.syvazo.network.model.mappers.itemquantity

import com.velvaren.syvazo.domain.APIItemAvailability
import com.velvaren.syvazo.domain.itemquantity.ItemAvailability

fun ItemAvailability.mapItemAvailabilityToApi(): APIItemAvailability {
    return APIItemAvailability(cartItemId.value, cartId?.value)
}
