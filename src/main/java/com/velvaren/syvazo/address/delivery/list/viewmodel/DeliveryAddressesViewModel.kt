/*
 * Shows the user's delivery addresses in a list and handles selecting, editing and batch-deleting
 * them. Addresses come either from the load use case, with the loading event around it, or
 * straight from the repository on a redraw. Either way they are filtered by the legal or natural
 * option and turned into list entities wired to this class's callbacks. Deletions the user starts
 * are gathered in a pending set and sent together when deleteAllRemovedByUserItems runs. On
 * success the set is cleared and the list redrawn. Subscriptions end with the view model through
 * AutoDispose.
 */
package com.velvaren.syvazo.address.delivery.list.viewmodel

import com.velvaren.syvazo.address.ModuleNavigator
import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.common.viewmodel.AddressViewModel
import com.velvaren.syvazo.address.delivery.form.view.BrowseDeliveryAddressFormArgs
import com.velvaren.syvazo.address.delivery.form.view.DeliveryAddressFormArgs
import com.velvaren.syvazo.address.delivery.form.view.SelectDeliveryAddressFormArgs
import com.velvaren.syvazo.address.common.view.list.AddressItemViewEntity
import com.velvaren.syvazo.address.delivery.list.model.DeleteDeliveryAddress
import com.velvaren.syvazo.address.delivery.list.model.DeliveryAddresses
import com.velvaren.syvazo.address.delivery.list.model.LoadDeliveryAddresses
import com.velvaren.syvazo.address.delivery.list.view.BrowseDeliveryAddressesArgs
import com.velvaren.syvazo.address.delivery.list.view.SelectDeliveryAddressesArgs
import com.velvaren.syvazo.address.delivery.list.view.UserDeliveryAddressesArgs
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.domain.address.AddressType
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.UnprocessableEntityError
import com.velvaren.syvazo.domain.navigation.ClickEvent
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.AddressAnalytics
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

internal class DeliveryAddressesViewModel constructor(
    private val addressFactory: DeliveryAddressViewEntityFactory,
    private val addressRepository: AddressRepository,
    private val analytics: AddressAnalytics,
    private val appNavigator: AppNavigator,
    private val args: UserDeliveryAddressesArgs,
    private val deleteAddressUseCase: DeleteDeliveryAddress,
    private val loadAddressesUseCase: LoadDeliveryAddresses,
    private val moduleNavigator: ModuleNavigator
) : AddressViewModel() {

    /**
     * Holds at most one entry per address id, because startDeletingAddress drops any entry with
     * the same id before adding. It is cleared only after a successful delete.
     */
    private val pendingDeletions = mutableSetOf<UserDeliveryAddress>()

    val addressesLiveData = VelvarenLiveData<List<AddressItemViewEntity>>()

    /**
     * Posted only in select mode; browse mode never emits it.
     */
    val selectAddressEvent = VelvarenLiveEvent<UserDeliveryAddress>()

    /**
     * True when a load starts and false once its result arrives, whether that result holds data or
     * an error.
     */
    val loadingEvent = VelvarenLiveEvent<Boolean>()

    // Emitted when removing addresses fails with an unprocessable entity error
    val retryEvent = VelvarenLiveEvent<ClickEvent>()

    /**
     * Select mode calls loadAddresses on the use case and browse mode calls reloadAddresses. The
     * when has no else branch, so these two cases cover every kind of deliveryAddressesArgs.
     * Results are handled on the main thread.
     */
    fun loadAddresses() {
        loadingEvent.postValue(true)

        when (args.deliveryAddressesArgs) {
            is SelectDeliveryAddressesArgs -> loadAddressesUseCase.loadAddresses()
            is BrowseDeliveryAddressesArgs -> loadAddressesUseCase.reloadAddresses()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { resource -> handleLoadAddressesResult(resource) }
    }

    /**
     * A null address means a new address. Only that case sends an analytics event, through
     * trackAddressFormClosed.
     */
    fun navigateToAddressForm(address: UserDeliveryAddress? = null) {
        moduleNavigator.openAddressForm(createFormArgs(address))
        trackAddressFormClosed(address)
    }

    /**
     * If the repository reports any address type as not valid, a full load runs with the loading
     * event. Otherwise the list is rebuilt from the repository's delivery addresses without the
     * use case.
     */
    fun refreshAddresses() {
        when {
            addressRepository.isAnyTypeNotValid() -> loadAddresses()
            else -> reloadAddresses()
        }
    }

    private fun reloadAddresses() {
        displayAddresses(addressRepository.getAllDeliveryAddresses())
    }

    /**
     * Keeps only addresses whose isLegal equals the open state's isLegalOption. For example, with
     * the option true and three addresses of which one is legal, a single entity is shown. Each
     * entity gets this class's methods as its select, edit and delete callbacks.
     */
    private fun displayAddresses(addresses: List<UserDeliveryAddress>) {
        val filteredAddresses = addresses.filter {
            it.address.isLegal == args.pclDeliveryAddressOpenState.isLegalOption
        }
        val entities = filteredAddresses.map {
            addressFactory.createViewEntity(
                address = it,
                isSelected = args.isSelectedAddress(it.id),
                isAddressSelectable = args.deliveryAddressesArgs is SelectDeliveryAddressesArgs,
                selectAction = ::selectAddress,
                editAction = ::openAddressForm,
                startDeleteAction = ::startDeletingAddress,
                cancelDeletingAction = ::cancelDeletingAddress
            )
        }
        addressesLiveData.setValue(entities)
    }

    private fun createFormArgs(address: UserDeliveryAddress?): DeliveryAddressFormArgs =
        when (args.deliveryAddressesArgs) {
            is SelectDeliveryAddressesArgs -> SelectDeliveryAddressFormArgs(address, args.openState)
            is BrowseDeliveryAddressesArgs -> BrowseDeliveryAddressFormArgs(address, args.openState)
        }

    /**
     * Data and error are checked separately, and the loading flag is reset after both checks.
     */
    private fun handleLoadAddressesResult(resource: Resource<DeliveryAddresses>) {
        resource.ifData {
            displayAddresses(it.availableAddresses)
        }
        resource.ifError {
            appNavigator.openAppError(it)
        }
        loadingEvent.postValue(false)
    }

    /**
     * This is the edit callback for an existing address. It reports the address type and source to
     * analytics, then opens the form with that address, so trackAddressFormClosed sends nothing.
     */
    private fun openAddressForm(address: UserDeliveryAddress) {
        val type = when {
            address.address.isLegal -> AddressType.LEGAL_DELIVERY
            else -> AddressType.NATURAL_DELIVERY
        }
        analytics.onAddressDeleted(type, args.openState.source)
        navigateToAddressForm(address)
    }

    /**
     * In both branches pendingDeletions is left as it is, so those addresses are still sent on the
     * next deleteAllRemovedByUserItems call. An unprocessable entity error posts the retry event
     * and redraws from the repository. Other errors open the app error screen.
     */
    private fun onRemoveItemsError(appError: AppError) {
        when (appError) {
            is UnprocessableEntityError -> {
                retryEvent.postValue(ClickEvent())
                reloadAddresses()
            }
            else -> appNavigator.openAppError(appError)
        }
    }

    /**
     * Entities get this callback in both modes, so the mode is checked again here before posting.
     */
    private fun selectAddress(address: UserDeliveryAddress) {
        if (args.deliveryAddressesArgs is SelectDeliveryAddressesArgs) {
            selectAddressEvent.postValue(address)
        }
    }

    private fun startDeletingAddress(address: UserDeliveryAddress) {
        // Replacing by id stores the newest instance of this address. Adding alone could leave two
        // entries with the same id.
        pendingDeletions.removeAll { it.id == address.id }
        pendingDeletions.add(address)
        // Signals the base class's delete trigger once per started deletion.
        deleteItemsTrigger().onNext(Unit)
    }

    private fun cancelDeletingAddress(address: UserDeliveryAddress) {
        // Has no effect on the set if the address was not pending, but the analytics call still
        // runs.
        pendingDeletions.removeAll { it.id == address.id }
        analytics.onDeliveryAddressViewed(args.openState)
    }

    private fun finishDeletion() {
        // Tracking runs before the clear because it iterates the same set.
        trackRemovedAddresses(pendingDeletions)
        pendingDeletions.clear()
        reloadAddresses()
    }

    private fun handleDeleteResult(result: Resource<Unit>) {
        result.ifData { finishDeletion() }
        result.ifError(::onRemoveItemsError)
    }

    /**
     * Makes one analytics call per address, with LEGAL_DELIVERY or NATURAL_DELIVERY taken from
     * isLegal.
     */
    private fun trackRemovedAddresses(addressesToDelete: Set<UserDeliveryAddress>) {
        addressesToDelete.forEach { address ->
            val type = when {
                address.address.isLegal -> AddressType.LEGAL_DELIVERY
                else -> AddressType.NATURAL_DELIVERY
            }
            analytics.onAddressTypeOpened(type, args.openState.source)
        }
    }

    private fun trackAddressFormClosed(address: UserDeliveryAddress?) {
        when (address) {
            null -> analytics.onAddressOpenSourceSelected(args.openState.source)
        }
    }

    /**
     * With no pending deletions nothing is sent. Otherwise the whole pending set goes to the
     * delete use case in one call, and the result is handled on the main thread.
     */
    override fun deleteAllRemovedByUserItems() {
        if (pendingDeletions.isNotEmpty()) {
            deleteAddressUseCase.deleteAddresses(pendingDeletions)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { resource -> handleDeleteResult(resource) }
        }
    }
}
