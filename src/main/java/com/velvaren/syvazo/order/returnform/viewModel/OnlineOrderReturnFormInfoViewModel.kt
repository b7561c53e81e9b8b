/*
 * Publishes the argument's section items to observers once, at construction, rebuilding each item
 * from its subtitle and title into a new OnlineOrderReturnFormInfoSectionItem.
 */
package com.velvaren.syvazo.order.returnform.viewModel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnFormInfoSectionItem
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.order.returnform.view.OnlineOrderReturnFormInfoArgs

class OnlineOrderReturnFormInfoViewModel(
    private val args: OnlineOrderReturnFormInfoArgs
) : AutoDisposableViewModel() {

    val itemsLiveData = VelvarenLiveData<List<OnlineOrderReturnFormInfoSectionItem>>()

    init {
        itemsLiveData.emit(buildSectionItems())
    }

    /**
     * Calling this again returns a fresh list but emits nothing; only init pushes to
     * itemsLiveData.
     */
    fun buildSectionItems() = args.sectionItems.map {
        OnlineOrderReturnFormInfoSectionItem(subtitle = it.subtitle, title = it.title)
    }
}
