package com.velvaren.syvazo.user.shoppinglist.sync

import com.velvaren.syvazo.domain.navigation.Event
import com.velvaren.syvazo.lifecycle.VelvarenLiveData

/**
 * The one channel through which a change of the user's shopping lists (made after sign-in or on
 * another screen) is announced, so that screens showing the lists load them again.
 */
class ShoppingListsStateSyncResultHolder {
    val syncResultEvent = VelvarenLiveData<Event>()
}
