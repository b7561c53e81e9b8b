package com.velvaren.syvazo.network.network

import com.velvaren.syvazo.domain.product.reservation.ProductReservationParams
import com.velvaren.syvazo.domain.product.reservation.ProductReservationResult
import io.reactivex.Single

/**
 * Reserves a product in a store for pickup; a conflict (no stock) comes back as a result.
 */
interface ProductReservationNetwork {
    fun reserveProduct(params: ProductReservationParams): Single<ProductReservationResult>
}
