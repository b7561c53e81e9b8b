/*
 * Drives the invoice address list: it loads invoices through a use case, filters them to legal or
 * non-legal entries, and publishes row entities built by InvoiceViewEntityFactory through
 * invoiceEntities. Row callbacks route back into private methods for selection, editing and a
 * two-step delete. A swipe queues an invoice in selectedInvoices and fires the inherited delete
 * trigger, and deleteAllRemovedByUserItems later removes everything queued. Asynchronous results
 * are observed on the Android main thread and are disposed with the view model's scope. Successful
 * deletes and refreshInvoices re-render from the AddressRepository cache instead of loading again.
 */
package com.velvaren.syvazo.address.invoice.list.viewmodel

import com.velvaren.syvazo.address.ModuleNavigator
import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.common.view.list.AddressItemViewEntity
import com.velvaren.syvazo.address.common.viewmodel.AddressViewModel
import com.velvaren.syvazo.address.invoice.list.model.DeleteInvoiceAddressUseCase
import com.velvaren.syvazo.address.invoice.list.model.LoadInvoiceAddressesUseCase
import com.velvaren.syvazo.address.invoice.list.view.BrowseInvoicesArgs
import com.velvaren.syvazo.address.invoice.list.view.SelectInvoicesArgs
import com.velvaren.syvazo.address.invoice.list.view.UserInvoicesArgs
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.domain.address.DeliveryAddressOption
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.domain.address.invoice.UserInvoices
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.UnprocessableEntityError
import com.velvaren.syvazo.domain.navigation.ClickEvent
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.AddressAnalytics
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class InvoicesViewModel(
    private val addressRepository: AddressRepository,
    private val analytics: AddressAnalytics,
    private val appNavigator: AppNavigator,
    private val args: UserInvoicesArgs,
    private val deleteInvoiceAddress: DeleteInvoiceAddressUseCase,
    private val invoiceFactory: InvoiceViewEntityFactory,
    private val loadInvoiceAddresses: LoadInvoiceAddressesUseCase,
    private val moduleNavigator: ModuleNavigator
) : AddressViewModel() {

    val invoiceEntities = VelvarenLiveData<List<AddressItemViewEntity>>()
    val selectedInvoice = VelvarenLiveEvent<UserInvoice>()
    val loading = VelvarenLiveEvent<Boolean>()
    val reloadEvent = VelvarenLiveEvent<ClickEvent>()
    /**
     * Invoices queued for deletion; entries are matched by id, not by object equality, when they
     * are added or cancelled.
     */
    private val selectedInvoices = mutableSetOf<UserInvoice>()

    private fun cancelDeletingInvoice(userInvoice: UserInvoice) {
        // Undoing a swipe drops the queued entry with the same id and records the list as viewed
        // again.
        selectedInvoices.removeAll { it.id == userInvoice.id }
        analytics.onDeliveryAddressViewed(
            orderState = args.deliveryAddressOpenState
        )
    }

    fun refreshInvoices() {
        // An invalid cache forces a full load with its loading events; otherwise the cached
        // invoices are simply re-rendered.
        if (addressRepository.isInvoicesInvalid()) {
            loadInvoices()
        } else {
            reloadInvoices()
        }
    }

    private fun selectInvoice(userInvoice: UserInvoice) {
        // Taps produce a selection event only in selection mode; in browse mode they do nothing.
        if (args.invoiceArgs is SelectInvoicesArgs) {
            selectedInvoice.postValue(userInvoice)
        }
    }

    private fun startDeletingInvoices(userInvoice: UserInvoice) {
        selectedInvoices.removeAll { it.id == userInvoice.id }
        // Removing by id first keeps at most one queued entry per invoice, so swiping the same row
        // twice leaves a single entry.
        selectedInvoices.add(userInvoice)
        deleteItemsTrigger().onNext(Unit)
    }

    override fun deleteAllRemovedByUserItems() {
        // Nothing is sent when no invoice was queued.
        if (selectedInvoices.isNotEmpty()) {
            deleteInvoiceAddress.deleteInvoiceAddresses(selectedInvoices)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(this)
                .subscribe { handleDeleteResult(it) }
        }
    }

    private fun handleDeleteResult(resource: Resource<Unit>) {
        // On success, one deletion event is logged per queued invoice before the queue is cleared
        // and the list is redrawn from the repository.
        resource.data?.let {
            selectedInvoices.forEach {
                analytics.onAddressDeleted(
                    addressType = it.invoice.type,
                    addAddressSource = args.deliveryAddressOpenState.source
                )
            }
            selectedInvoices.clear()
            reloadInvoices()
        }
        resource.error?.let {
            when (it) {
                is UnprocessableEntityError -> {
                    // An unprocessable-entity error posts a reload event and redraws from the
                    // repository; any other error opens the app error screen. The queue is kept in
                    // both cases.
                    reloadEvent.postValue(ClickEvent())
                    reloadInvoices()
                }
                else -> appNavigator.openAppError(it)
            }
        }
    }

    fun loadInvoices() {
        loading.postValue(true)
        // The local args shadows the property inside the when: selection mode loads the invoices
        // passed in, and browse mode loads them remotely.
        when (val args = args.invoiceArgs) {
            is SelectInvoicesArgs -> loadInvoiceAddresses.loadInvoiceAddresses(args.invoices)
            BrowseInvoicesArgs -> loadInvoiceAddresses.loadRemoteInvoices()
        }.observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { handleLoadResult(it) }
    }

    private fun handleLoadResult(resource: Resource<UserInvoices>) {
        resource.ifData { applyLoadedInvoices(it) }
        resource.ifError { showLoadError(it) }
        // Loading is turned off after either branch, so it ends on success and on error alike.
        loading.postValue(false)
    }

    private fun applyLoadedInvoices(invoices: UserInvoices) {
        displayInvoices(invoices.invoices)
    }

    private fun trackInvoiceOpened(userInvoice: UserInvoice) {
        analytics.onAddressTypeOpened(
            addressType = userInvoice.invoice.type,
            addAddressSource = args.deliveryAddressOpenState.source
        )
    }

    private fun openInvoiceFragment(userInvoice: UserInvoice) {
        trackInvoiceOpened(userInvoice)
        moduleNavigator.openInvoiceDetails(userInvoice, args.deliveryAddressOpenState)
    }

    fun openAddInvoice() {
        analytics.onAddressListOpened(
            addAddressSource = args.deliveryAddressOpenState.source
        )
        moduleNavigator.openAddressForm(
            openState = args.deliveryAddressOpenState
        )
    }

    private fun showLoadError(error: AppError) {
        appNavigator.openAppError(error)
    }

    fun reloadInvoices() {
        displayInvoices(addressRepository.getInvoices())
    }

    private fun displayInvoices(invoices: List<UserInvoice>) {
        // Keeps an invoice only when its legal-entity flag matches whether the open option is
        // LEGAL: with LEGAL only legal entities remain, and with any other option only the rest
        // remain.
        invoiceEntities.value = invoices
            .filter { it.invoice.isLegalEntity() == (args.deliveryAddressOpenState.option == DeliveryAddressOption.LEGAL) }
            .map {
                invoiceFactory.createViewEntity(
                    userInvoice = it,
                    isSelected = args.isInvoiceSelected(it.id),
                    isAddressSelectable = args.invoiceArgs is SelectInvoicesArgs,
                    selectAction = ::selectInvoice,
                    editAction = ::openInvoiceFragment,
                    startDeleteAction = ::startDeletingInvoices,
                    cancelDeleteAction = ::cancelDeletingInvoice
                )
            }
    }
}
