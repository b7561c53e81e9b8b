package com.velvaren.syvazo.address.delivery.form.view

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.domain.address.DeliveryAddressOption
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId

/**
 * The delivery address form's result: the saved address's id, the pager tab of its kind (a
 * person's first, a company's second) and whether it is in the native country.
 */
object DeliveryAddressResult {
    const val ADDRESS_ID = "DELIVERY_ADDRESS_ID"
    const val SELECTED_TAB = "ADDRESS_LIST_SELECTED_TAB"
    const val IS_NATIVE = "DELIVERY_ADDRESS_IS_NATIVE"

    fun createBundle(addressId: DeliveryAddressId, option: DeliveryAddressOption, isNative: Boolean): Bundle = bundleOf(
        ADDRESS_ID to addressId.value,
        SELECTED_TAB to if (option == DeliveryAddressOption.LEGAL) 1 else 0,
        IS_NATIVE to isNative,
    )
}
