package com.velvaren.syvazo.address.pager.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.address.AddressOpenSource
import com.velvaren.syvazo.domain.address.DeliveryAddressOpenState
import com.velvaren.syvazo.domain.address.DeliveryAddressOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLDeliveryAddressOpenState(
    private val source: AddressOpenSource,
    private val option: DeliveryAddressOption,
) : Parcelable {
    fun getSource(): AddressOpenSource = source

    constructor(state: DeliveryAddressOpenState) : this(state.source, state.option)

    fun getOption(): DeliveryAddressOption = option

    /**
     * True only for the LEGAL option; every other option gives false.
     */
    val isLegalOption: Boolean
        get() = option == DeliveryAddressOption.LEGAL

    fun toDomainState(): DeliveryAddressOpenState = DeliveryAddressOpenState(
        source,
        option,
    )
}
