/*
 * Exposes a shared event stream that callers publish to through postEvent and observers read from
 * events.
 */
package com.velvaren.syvazo.availablefunds.expiring.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent

class ExpiringFundsEventsViewModel : AutoDisposableViewModel() {

    val events = VelvarenLiveEvent<ExpiringFundsEvent>()

    fun postEvent(event: ExpiringFundsEvent) {
        events.postValue(event)
    }

}
