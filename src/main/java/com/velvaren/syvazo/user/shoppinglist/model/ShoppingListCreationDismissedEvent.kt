/*
 * Event type with no fields; any instance carries the same meaning.
 */
package com.velvaren.syvazo.user.shoppinglist.model

class ShoppingListCreationDismissedEvent
