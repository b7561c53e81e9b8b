package com.velvaren.syvazo.address.delivery.form.view

import android.os.Parcelable
import com.velvaren.syvazo.address.pager.view.PCLDeliveryAddressOpenState
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress

/** What the delivery address form opens with: the address being edited (none for a new one) and where it was opened from. */
sealed class DeliveryAddressFormArgs : Parcelable {
    abstract val addressOpenState: PCLDeliveryAddressOpenState
    abstract val deliveryAddress: UserDeliveryAddress?

    /** The address being edited; null when a new one is entered. */
    val savedAddress: UserDeliveryAddress?
        get() = deliveryAddress
}
