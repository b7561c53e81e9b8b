/*
 * Holds the delivery point screen's state and turns user actions into one-shot navigation events.
 * The state is built once by DeliveryPointsStateFactory when the view model is created and is not
 * replaced afterwards. onAction turns a selection into a Finish event carrying the chosen point
 * and a map request into an OpenDeliveryPointsMap event with map arguments. Events go through a
 * Channel exposed with receiveAsFlow, so each event reaches only one collector.
 */
package com.velvaren.syvazo.purchase.form.delivery.point

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointType
import com.velvaren.syvazo.purchase.form.delivery.point.event.DeliveryPointsEvent
import com.velvaren.syvazo.purchase.form.delivery.point.state.DeliveryPointsUiState
import com.velvaren.syvazo.purchase.form.main.viewmodel.NewDeliveryPointMapArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class DeliveryPointsViewModel(
    private val args: DeliveryPointsArgs,
    private val factory: DeliveryPointsStateFactory,
) : BaseViewModel() {
    /**
     * This is an unbuffered (rendezvous) channel. Each send suspends in its own coroutine until
     * the screen collects the event, so events sent before collection starts wait instead of being
     * dropped.
     */
    private val eventChannel = Channel<DeliveryPointsEvent>()

    /**
     * Properties initialise in declaration order. createUiStateFlow reads args and factory, which
     * the constructor has already set.
     */
    val uiState = createUiStateFlow().asStateFlow()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * The encouragement banner passes true, which forces STORE so the map opens on stores.
     * Otherwise the type comes from the delivery method; for example, a method whose mapPointType
     * is INPOST opens the map on INPOST points.
     */
    fun createMapArgs(displayStorePointsType: Boolean): NewDeliveryPointMapArgs {
        val type = when {
            displayStorePointsType -> MapDeliveryPointType.STORE
            else -> args.deliveryMethod.type.mapPointType
        }

        return NewDeliveryPointMapArgs(
            pointType = type,
            merchantId = args.merchantId,
            deliveryMethod = args.deliveryMethod,
            storesDeliveryEncouragement = args.storeDeliveryEncouragement,
            recentDeliveryMethodId = args.recentDeliveryMethodId
        )
    }

    fun createUiStateFlow(): MutableStateFlow<DeliveryPointsUiState> {
        // The banner callback opens the map with the store type. The OpenMap action instead uses
        // the method's own point type.
        val uiState = factory.createUiState(onEncouragementClick = { openDeliveryPointsMap(true) })
        return MutableStateFlow(uiState)
    }

    fun onAction(action: DeliveryPointsAction) {
        when (action) {
            is DeliveryPointsAction.SelectItem -> finishWithPoint(action.id)
            is DeliveryPointsAction.OpenMap -> openDeliveryPointsMap()
        }
    }

    fun openDeliveryPointsMap(withStoreType: Boolean = false) {
        sendEvent(DeliveryPointsEvent.OpenDeliveryPointsMap(createMapArgs(withStoreType)))
    }

    fun finishWithPoint(pointId: DeliveryPointId) {
        sendEvent(DeliveryPointsEvent.Finish(deliveryPointId = pointId))
    }

    /**
     * The send runs in viewModelScope, so a send still waiting for a collector is cancelled when
     * the view model is cleared.
     */
    fun sendEvent(event: DeliveryPointsEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }
}
