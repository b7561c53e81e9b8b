/*
 * Backs the return details screen. It turns the details carried in its arguments into a single
 * view entity and publishes it through entityLiveData. When the return form is opened, it hands
 * the details' return instructions to the navigator.
 */
package com.velvaren.syvazo.order.returndetails.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.order.ModuleNavigator
import com.velvaren.syvazo.order.returndetails.view.OnlineOrderReturnDetailsArgs
import com.velvaren.syvazo.order.returndetails.view.viewentity.OnlineOrderReturnDetailsViewEntity
import com.velvaren.syvazo.order.returndetails.view.viewentity.factory.OnlineOrderReturnDetailsViewEntityFactory

internal class OnlineOrderReturnDetailsViewModel(
    private val args: OnlineOrderReturnDetailsArgs,
    private val viewEntityFactory: OnlineOrderReturnDetailsViewEntityFactory,
    private val navigator: ModuleNavigator
) : AutoDisposableViewModel() {

    /**
     * This is filled during construction, so an observer gets the entity as soon as it subscribes.
     * That works because args and viewEntityFactory are constructor properties, assigned before
     * this initializer runs.
     */
    val entityLiveData = VelvarenLiveData<OnlineOrderReturnDetailsViewEntity>().apply {
        setValue(createViewEntity())
    }

    fun createViewEntity(): OnlineOrderReturnDetailsViewEntity {
        return viewEntityFactory.create(
            order = args.details
        )
    }

    fun openReturnForm() {
        navigator.openOnlineOrderReturnFormInfo(
            sectionItems = args.details.returnInstructions
        )
    }
}
