package com.velvaren.syvazo.address.delivery.list.view

import android.os.Parcelable

/** How the delivery address list opens: browsing the user's addresses, or choosing one for the order. */
sealed class DeliveryAddressesArgs : Parcelable
