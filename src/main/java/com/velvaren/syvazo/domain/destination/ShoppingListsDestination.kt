package com.velvaren.syvazo.domain.destination

/** Opens the shopping lists screen. */
object ShoppingListsDestination : Destination
