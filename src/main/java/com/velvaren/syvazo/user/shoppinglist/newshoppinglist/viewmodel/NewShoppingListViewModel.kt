/*
 * Runs one repository call for each createShoppingList, on the io scheduler, takes its results on
 * the main thread and ends the subscription with the view model through AutoDispose. isCreating is
 * raised before the call and lowered on each emitted resource. Data leads to the analytics event,
 * the lists-changed event and the success call on the shared NewShoppingListCreatedViewModel, in
 * that order, and an error goes to its failure call.
 */
package com.velvaren.syvazo.user.shoppinglist.newshoppinglist.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.navigation.Event
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.platformanalytics.ShoppingListAnalytics
import com.velvaren.syvazo.user.shoppinglist.model.UserShoppingListsRepository
import com.velvaren.syvazo.user.shoppinglist.newshoppinglist.view.NewShoppingListArgs
import com.velvaren.syvazo.user.shoppinglist.sync.ShoppingListsStateSyncResultHolder
import com.velvaren.syvazo.user.shoppinglist.viewmodel.NewShoppingListCreatedViewModel
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The "new shopping list" sheet: creates a list under the typed name with the sheet's products on
 * it and hands the outcome to [createdViewModel], which tells the screen below; a created list is
 * tracked and announced as a change of the user's lists.
 */
internal class NewShoppingListViewModel(
    private val sheetArgs: NewShoppingListArgs,
    private val createdViewModel: NewShoppingListCreatedViewModel,
    private val analytics: ShoppingListAnalytics,
    private val userShoppingListsRepository: UserShoppingListsRepository,
    private val shoppingListsStateSyncResultHolder: ShoppingListsStateSyncResultHolder,
) : AutoDisposableViewModel() {

    val isCreating = VelvarenLiveData(false)

    fun createShoppingList(name: ShoppingListName) {
        // Read once, since each get maps the parcel payloads anew; the same list gives the product
        // ids and is handed to onCreationSucceeded.
        val payloads = sheetArgs.payloads
        isCreating.value = true
        userShoppingListsRepository.createShoppingList(name, payloads.map { it.productId })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { resource ->
                isCreating.value = false
                resource.ifData { shoppingList ->
                    analytics.trackShoppingListCreated()
                    shoppingListsStateSyncResultHolder.syncResultEvent.postValue(Event())
                    createdViewModel.onCreationSucceeded(shoppingList, payloads)
                }
                resource.ifError(createdViewModel::onCreationFailed)
            }
    }

    /**
     * Only forwards to the shared created view model; nothing here cancels a creation that is
     * still running.
     */
    fun dismiss() = createdViewModel.emitDismissedEvent()
}
