/*
 * Toolbar view model that passes back navigation to the module navigator and re-emits each toolbar
 * view entity given to updateViewEntity through its live data for observers.
 */
package com.velvaren.syvazo.search.filters.toolbar.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.search.ModuleNavigator

class FiltersToolbarViewModel(
    private val moduleNavigator: ModuleNavigator,
) : AutoDisposableViewModel() {

    private val viewEntityLiveData: VelvarenLiveData<FiltersToolbarViewEntity> = VelvarenLiveData()

    fun navigateBack() {
        moduleNavigator.navigateBack();
    }

    fun getViewEntityLiveData(): VelvarenLiveData<FiltersToolbarViewEntity> = viewEntityLiveData

    fun updateViewEntity(viewEntity: FiltersToolbarViewEntity) {
        viewEntityLiveData.emit(viewEntity)
    }
}
