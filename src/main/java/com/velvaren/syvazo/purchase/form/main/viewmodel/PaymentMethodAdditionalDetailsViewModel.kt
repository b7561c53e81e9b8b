/*
 * Builds a view entity from the title, subtitle and button title in its args and publishes it
 * once, during construction, through viewEntityLiveData; nothing in this class updates it again.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PaymentMethodAdditionalDetailsViewEntity

class PaymentMethodAdditionalDetailsViewModel(
    private val args: PaymentMethodAdditionalDetailsArgs
) : AutoDisposableViewModel() {

    val viewEntityLiveData = VelvarenLiveData<PaymentMethodAdditionalDetailsViewEntity>()

    init {
        viewEntityLiveData.update(createViewEntity())
    }

    /**
     * Builds a new entity from the same args on every call and does not touch the live data
     * itself.
     */
    fun createViewEntity() =
        PaymentMethodAdditionalDetailsViewEntity(
            title = args.title,
            subtitle = args.subtitle,
            buttonTitle = args.buttonTitle
        )
}
