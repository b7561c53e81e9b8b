/*
 * Backs the tap-to-search store toolbar. It exposes two one-shot events for store selection and
 * toolbar clicks, and it holds the current label, which showLabel publishes to observers.
 */
package com.velvaren.syvazo.map.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent

class TapToSearchStoreToolbarViewModel(val navigator: AppNavigator) : AutoDisposableViewModel() {

    val storeSelectedEvent: VelvarenLiveEvent<Unit> = VelvarenLiveEvent()
    val toolbarClickEvent: VelvarenLiveEvent<Unit> = VelvarenLiveEvent()
    val labelData = VelvarenLiveData<Label>()

    fun showLabel(label: Label) {
        labelData.value = label
    }
}
