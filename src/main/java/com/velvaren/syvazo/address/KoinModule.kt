package com.velvaren.syvazo.address

import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.country.model.NativeCountryRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The address part's definitions: the saved addresses' cache, one for the whole app since every
 * screen that lists, edits or chooses an address reads it, and the shop's native country, the delivery and invoice addresses' navigators. The
 * address screens' view models join it as they come into the build.
 */
fun getKoinModule(): Module = module {
    single { AddressRepository() }
    factory { NativeCountryRepository(get()) }
    factory { InvoiceAddressNavigator(get()) }
    factory { DeliveryAddressNavigator(get()) }
}
