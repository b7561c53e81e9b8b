package com.velvaren.syvazo.ixlera.configurations

import com.ixlera.sdk.core.types.enums.MessagingServiceType

/**
 * Tells the Ixlera setup which push messaging service type to use.
 */
interface MessagingServiceTypeSupplier {
    fun getServiceType(): MessagingServiceType
}
