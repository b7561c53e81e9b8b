/*
 * Sealed, so a when over creation results needs no else branch.
 */
package com.velvaren.syvazo.user.shoppinglist.model

sealed class ShoppingListCreationResultEvent
