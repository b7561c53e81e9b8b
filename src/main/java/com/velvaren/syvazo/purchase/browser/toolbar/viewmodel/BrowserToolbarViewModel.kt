/*
 * Turns toolbar actions into one-shot events: each request launches a coroutine in viewModelScope
 * that sends into a rendezvous channel, which the UI reads through eventFlow.
 */
package com.velvaren.syvazo.purchase.browser.toolbar.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BrowserToolbarViewModel : AutoDisposableViewModel(

){

    private val eventChannel = Channel<BrowserToolbarEvent>()
    val eventFlow: Flow<BrowserToolbarEvent> = eventChannel.receiveAsFlow()

    fun requestOpenShoppingLists(){
        send(BrowserToolbarEvent.OpenShoppingLists)
    }

    fun requestFinish(){
        send(BrowserToolbarEvent.Finish)
    }

    fun send(event: BrowserToolbarEvent){
        // The send suspends until a collector receives the event, so launching it keeps callers
        // from blocking.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

}
