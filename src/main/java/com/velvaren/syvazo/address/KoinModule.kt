/*
 * Declares the address screens' Koin definitions. AddressRepository is a single. Navigators,
 * repositories, use cases and view entity factories are factories, built anew on each lookup. The
 * view models use viewModel. Each get() is resolved from the graph by the type of the constructor
 * parameter it fills. params.get() takes a value the caller passes when requesting the view model,
 * so these view models must be requested with parameters.
 */
package com.velvaren.syvazo.address

import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.common.toolbar.AddressFormToolbarFactory
import com.velvaren.syvazo.address.country.model.NativeCountryRepository
import com.velvaren.syvazo.address.delivery.common.model.UserDeliveryAddressRepository
import com.velvaren.syvazo.address.delivery.form.model.SaveAddressUseCase
import com.velvaren.syvazo.address.delivery.form.viewmodel.DeliveryAddressFormBaseViewModel
import com.velvaren.syvazo.address.delivery.form.viewmodel.DeliveryAddressFormViewModel
import com.velvaren.syvazo.address.delivery.form.viewmodel.factory.AddressFormViewEntityFactory
import com.velvaren.syvazo.address.delivery.list.model.DeleteDeliveryAddress
import com.velvaren.syvazo.address.delivery.list.model.LoadCities
import com.velvaren.syvazo.address.delivery.list.model.LoadDeliveryAddresses
import com.velvaren.syvazo.address.delivery.list.viewmodel.DeliveryAddressViewEntityFactory
import com.velvaren.syvazo.address.delivery.list.viewmodel.DeliveryAddressesViewModel
import com.velvaren.syvazo.address.invoice.common.model.UserInvoiceAddressRepository
import com.velvaren.syvazo.address.invoice.form.model.SaveInvoiceAddress
import com.velvaren.syvazo.address.invoice.form.viewmodel.InvoiceFormBaseViewModel
import com.velvaren.syvazo.address.invoice.form.viewmodel.InvoiceFormViewModel
import com.velvaren.syvazo.address.invoice.list.model.DeleteInvoiceAddressUseCase
import com.velvaren.syvazo.address.invoice.list.model.LoadInvoiceAddressesUseCase
import com.velvaren.syvazo.address.invoice.list.viewmodel.InvoiceViewEntityFactory
import com.velvaren.syvazo.address.invoice.list.viewmodel.InvoicesViewModel
import com.velvaren.syvazo.address.pager.viewmodel.AddressesArgsFactory
import com.velvaren.syvazo.address.pager.viewmodel.DeliveryAddressesPagerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The address part's definitions: the saved addresses' cache, one for the whole app since every
 * screen that lists, edits or chooses an address reads it, and the shop's native country, the delivery and invoice addresses' navigators;
 * the addresses pager, the delivery address and invoice lists and forms with their use cases (the
 * screens' args come in as parameters).
 */
fun getKoinModule(): Module = module {
    // The only single here: every lookup returns the same instance, while each other definition
    // yields a new object.
    single { AddressRepository() }
    // These lines use lambdas with get(). The factoryOf lines resolve every constructor argument
    // from the graph themselves, so a new constructor parameter there needs a definition of its
    // type somewhere in the graph.
    factory { NativeCountryRepository(get()) }
    factory { InvoiceAddressNavigator(get()) }
    factory { DeliveryAddressNavigator(get()) }
    factoryOf(::ModuleNavigator)
    factoryOf(::UserDeliveryAddressRepository)
    factoryOf(::LoadDeliveryAddresses)
    factoryOf(::DeleteDeliveryAddress)
    factoryOf(::SaveAddressUseCase)
    factoryOf(::LoadCities)
    factoryOf(::DeliveryAddressViewEntityFactory)
    factoryOf(::AddressFormViewEntityFactory)
    factoryOf(::AddressFormToolbarFactory)
    // AddressesArgsFactory is not declared in the graph. It is built here from an injection
    // parameter, alongside the parameter the view model itself takes.
    viewModel { params -> DeliveryAddressesPagerViewModel(get(), params.get(), AddressesArgsFactory(params.get())) }
    // Of the eight arguments, only the fifth comes from the injection parameters.
    viewModel { params -> DeliveryAddressesViewModel(get(), get(), get(), get(), params.get(), get(), get(), get()) }
    viewModel { params -> DeliveryAddressFormViewModel(params.get(), get(), get()) }
    // This definition is separate from the form view model above. Here the injection parameter is
    // the last of seven arguments, not the first.
    viewModel { params -> DeliveryAddressFormBaseViewModel(get(), get(), get(), get(), get(), get(), params.get()) }
    factoryOf(::UserInvoiceAddressRepository)
    factoryOf(::LoadInvoiceAddressesUseCase)
    factoryOf(::DeleteInvoiceAddressUseCase)
    factoryOf(::SaveInvoiceAddress)
    factoryOf(::InvoiceViewEntityFactory)
    // Eight arguments with the injection parameter fourth, one place earlier than in the delivery
    // list above.
    viewModel { params -> InvoicesViewModel(get(), get(), get(), params.get(), get(), get(), get(), get()) }
    viewModel { params -> InvoiceFormViewModel(params.get(), get(), get(), get()) }
    // Here the injection parameter is the second of six arguments.
    viewModel { params -> InvoiceFormBaseViewModel(get(), params.get(), get(), get(), get(), get()) }
}
