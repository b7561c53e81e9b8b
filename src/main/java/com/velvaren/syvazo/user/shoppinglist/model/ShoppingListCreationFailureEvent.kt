/*
 * Failure result of shopping list creation, carrying the AppError.
 */
package com.velvaren.syvazo.user.shoppinglist.model

import com.velvaren.syvazo.domain.error.AppError

internal data class ShoppingListCreationFailureEvent(
    val error: AppError
) : ShoppingListCreationResultEvent()
