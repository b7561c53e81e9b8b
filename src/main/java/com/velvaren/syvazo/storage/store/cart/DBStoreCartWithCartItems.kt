/*
 * Holds the stored cart together with its item rows.
 */
package com.velvaren.syvazo.storage.store.cart

class DBStoreCartWithCartItems(
    val storeCart: DBStoreCart,
    val storeCartItems: List<DBStoreCartItem>
)
