/*
 * Drives the messages list screen. Once its lifecycle owner is created, it subscribes to the
 * repository, turns emitted data into state through the factory and turns errors into one-off
 * events. A click marks the message read, logs analytics, flips the matching item to viewed and
 * then emits a navigation event.
 */
package com.velvaren.syvazo.messages.list.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.domain.mcc.message.MessageId
import com.velvaren.syvazo.messages.list.model.MessagesListRepository
import com.velvaren.syvazo.messages.list.view.MessagesListState
import com.velvaren.syvazo.platformanalytics.MCCAnalytics
import com.velvaren.syvazo.userstate.UserStateChanger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MessagesListViewModel(
    private val userStateChanger: UserStateChanger,
    private val repository: MessagesListRepository,
    private val analytics: MCCAnalytics,
    private val stateFactory: MessagesListStateFactory
) : BaseViewModel(), DefaultLifecycleObserver {

    private val disposables = CompositeDisposable()
    /**
     * Accumulates the id of every message loaded so far; the whole set goes to markMessagesRead on
     * each click.
     */
    private val viewedIds = mutableSetOf<MessageId>()

    private val mutableState = MutableStateFlow<MessagesListState>(MessagesListState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * A rendezvous channel: each event reaches one collector, and a send suspends until a
     * collector receives it.
     */
    private val events = Channel<MessagesListEvent>()
    val eventFlow = events.receiveAsFlow()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Loading starts only when this is registered as a lifecycle observer and the owner
        // reaches created.
        loadMessages()
    }

    fun handleAction(action: MessagesListAction) {
        when (action) {
            is MessagesListAction.OnMessageClick -> handleMessageClick(action.messageId, action.message)
            is MessagesListAction.OnNavigateBack -> sendEvent(MessagesListEvent.NavigateBack)
        }
    }

    private fun loadMessages() {
        repository.loadMessages()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                resource.data?.let(::updateMessages)
                // A resource may carry both data and an error; both are handled, data first.
                resource.error?.let { sendEvent(MessagesListEvent.ShowError(it)) }
            }
            .also(disposables::add)
    }

    private fun updateMessages(messages: List<Message>) {
        viewedIds += messages.map { it.id }
        val newState = stateFactory.createState(messages)
        mutableState.update { newState }
    }

    private fun handleMessageClick(id: MessageId, message: Message) {
        // Clicks in the Loading or Empty state are ignored entirely, including analytics and
        // navigation.
        if (state.value !is MessagesListState.Content) return
        userStateChanger.markMessagesRead(id, viewedIds)
        analytics.onMccMessageClicked(message)
        mutableState.update { current ->
            val content = current as MessagesListState.Content
            content.items
                .find { it.message.id == message.id }
                ?.let { stateFactory.markItemViewed(content, it) }
                ?: content
        }
        sendEvent(MessagesListEvent.OpenMessageDetails(message))
    }

    private fun sendEvent(event: MessagesListEvent) {
        // Launched in viewModelScope so the suspending send can wait for a collector without
        // blocking the caller.
        viewModelScope.launch {
            events.send(event)
        }
    }
}
