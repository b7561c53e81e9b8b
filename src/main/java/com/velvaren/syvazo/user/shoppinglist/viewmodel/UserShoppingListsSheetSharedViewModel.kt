/*
 * Holds three one-shot events for a shopping-lists sheet (shown, create and dismiss), so
 * components sharing this instance can signal each other without direct references.
 */
package com.velvaren.syvazo.user.shoppinglist.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.navigation.Event
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent

class UserShoppingListsSheetSharedViewModel : AutoDisposableViewModel() {

    val shownEvent = VelvarenLiveEvent<Event>()
    val createEvent = VelvarenLiveEvent<Event>()
    val dismissEvent = VelvarenLiveEvent<Event>()
}
