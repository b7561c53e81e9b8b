/*
 * Supplies GMS as the push messaging service type, and Koin makes a new instance on each request
 * for the supplier interface.
 */
package com.velvaren.syvazo.ixlera.configurations

import com.ixlera.sdk.core.types.enums.MessagingServiceType
import org.koin.core.annotation.Factory

@Factory(binds = [MessagingServiceTypeSupplier::class])
class GoogleMessagingServiceTypeSupplier : MessagingServiceTypeSupplier {
    override fun getServiceType() = MessagingServiceType.GMS
}
