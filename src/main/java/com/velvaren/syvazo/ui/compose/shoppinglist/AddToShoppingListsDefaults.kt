/*
 * Declares an empty holder object that currently has no members.
 */
package com.velvaren.syvazo.ui.compose.shoppinglist

object AddToShoppingListsDefaults
