package com.velvaren.syvazo.itemquantity.calculator

import com.velvaren.syvazo.domain.itemquantity.ItemQuantityUpdatedParams

/** The most pieces of one item that the quantity picker offers and a card accepts. */
const val MAX_ITEM_QUANTITY = 99

/** Why the quantity applied differs from the one asked for. */
sealed class ProductQuantityError {
    object MaxQuantityReached : ProductQuantityError()
    data class PartialQuantityAllowed(val allowedQuantity: Int, val requestedQuantity: Int) : ProductQuantityError()
}

/** The quantity to apply, and the reason when it is not the one asked for. */
data class ProductQuantityResult(val quantity: Int, val error: ProductQuantityError?)

/**
 * Turns the quantity picked in the quantity sheet into the one the product card applies: at least
 * one piece and at most [MAX_ITEM_QUANTITY]; a larger pick is cut down and reported.
 */
class CalculateProductQuantity {
    fun calculate(params: ItemQuantityUpdatedParams): ProductQuantityResult =
        if (params.quantity > MAX_ITEM_QUANTITY) {
            ProductQuantityResult(MAX_ITEM_QUANTITY, ProductQuantityError.MaxQuantityReached)
        } else {
            ProductQuantityResult(params.quantity.coerceAtLeast(1), null)
        }
}
