/*
 * Drives a quantity picker for one item. When the lifecycle owner is created, it subscribes to the
 * repository's availability stream for the item in args and turns each resource into a loading,
 * error or factory-built UI state, exposed through state. Retry and accepted selections go out as
 * one-off events through a channel read as eventFlow. The Rx subscription is held in disposables
 * and cleared in onCleared. Nothing loads until this object is registered as a lifecycle observer,
 * because observeAvailability is called only from onCreate.
 */
package com.velvaren.syvazo.itemquantity.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.itemquantity.ItemAvailabilityResult
import com.velvaren.syvazo.itemquantity.repository.ItemQuantityRepository
import com.velvaren.syvazo.itemquantity.view.ItemQuantityArgs
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.ui.compose.picker.PickerItem

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ItemQuantityViewModel(
    private val args: ItemQuantityArgs,
    private val factory: ItemQuantityFactory,
    private val repository: ItemQuantityRepository,
) : BaseViewModel(),
    DefaultLifecycleObserver {

    private val mutableState = MutableStateFlow<ItemQuantityUiState>(ItemQuantityUiState.Loading)
    val state: StateFlow<ItemQuantityUiState> = mutableState.asStateFlow()

    /**
     * A default Channel is rendezvous, so each send waits for a receiver. receiveAsFlow hands each
     * event to just one collector.
     */
    private val eventChannel = Channel<ItemQuantityEvent>()
    val eventFlow: Flow<ItemQuantityEvent> = eventChannel.receiveAsFlow()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        observeAvailability()
    }

    fun retry() {
        sendEvent(ItemQuantityEvent.TryAgain)
    }

    fun acceptItem(item: PickerItem) {
        // The id and type come from the screen's args, while the label and value come from the
        // picked entry.
        sendEvent(
            ItemQuantityEvent.Accept(
                actionKey = "QUANTITY_UPDATED",
                id = args.item.id,
                type = args.type,
                selectedLabel = item.label,
                selectedValue = item.value,
            ),
        )
    }

    private fun observeAvailability() {
        // Emits a loading resource first so the UI shows progress until the repository answers
        disposables.add(
            repository
                .getItemAvailability(args.item)
                .startWith(Resource.loading())
                .subscribe(
                    { resource ->
                        resource.ifLoading { showLoading() }
                        // Data is passed to onSuccess, where the factory combines it with the
                        // quantity and type from args.
                        resource.ifData(::onSuccess)
                        resource.ifError { showError() }
                    },
                ),
        )
    }

    private fun onSuccess(result: ItemAvailabilityResult) {
        setState(factory.create(result, args.quantity, args.type))
    }

    private fun showLoading() {
        setState(ItemQuantityUiState.Loading)
    }

    private fun showError() {
        setState(ItemQuantityUiState.Error)
    }

    private fun sendEvent(event: ItemQuantityEvent) {
        // The send is launched in viewModelScope because it suspends until a collector takes the
        // event.
        viewModelScope.launch { eventChannel.send(event) }
    }

    private fun setState(state: ItemQuantityUiState) {
        // Setting an equal state is not emitted again, because StateFlow skips equal values.
        mutableState.update { state }
    }
}
