package com.velvaren.syvazo.menu.store.mystore.viewmodel

import com.velvaren.syvazo.user.store.mystore.ChangeMyStore
import com.velvaren.syvazo.user.store.mystore.LoadMyStores

/**
 * The store use cases of the settings screen: choosing the user's store and loading the user's
 * stores.
 */
class MyStoreUseCases(
    val selectMyStore: ChangeMyStore,
    val observeMyStores: LoadMyStores,
)
