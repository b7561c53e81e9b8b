/*
 * Holds a separate stream of operation details events; callers push events through postEvent, and
 * observers read them from events.
 */
package com.velvaren.syvazo.availablefunds.operation.details.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent

class OperationDetailsEventsViewModel : AutoDisposableViewModel() {

    val events = VelvarenLiveEvent<OperationDetailsEvent>()

    fun postEvent(event: OperationDetailsEvent) {
        events.postValue(event)
    }
}
