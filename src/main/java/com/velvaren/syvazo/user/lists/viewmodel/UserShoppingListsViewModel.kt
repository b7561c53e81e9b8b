package com.velvaren.syvazo.user.lists.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.navigation.Event
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.user.lists.view.UserShoppingListsSheetArgs
import com.velvaren.syvazo.user.shoppinglist.model.UserShoppingListsRepository
import com.velvaren.syvazo.user.shoppinglist.sync.ShoppingListsStateSyncResultHolder
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The "add to shopping list" sheet: loads the user's lists, then puts the sheet's products on the
 * list the user picks or on a new list named in the sheet. When that is done the lists are
 * announced as changed and [closeEvent] fires with the list the products went on; a failure goes
 * to [errorEvent].
 */
internal class UserShoppingListsViewModel(
    private val sheetArgs: UserShoppingListsSheetArgs,
    private val factory: UserShoppingListsFactory,
    private val userShoppingListsRepository: UserShoppingListsRepository,
    private val shoppingListsStateSyncResultHolder: ShoppingListsStateSyncResultHolder,
) : AutoDisposableViewModel() {

    private val mutableState = MutableStateFlow<UserShoppingListsUiState>(UserShoppingListsUiState.Loading)
    val state: StateFlow<UserShoppingListsUiState> = mutableState

    /** What the sheet showed before an action started; shown again when the action fails. */
    private var content: UserShoppingListsUiState = UserShoppingListsUiState.Loading

    val closeEvent = VelvarenLiveEvent<UserShoppingList>()

    /** Whether the sheet puts a single product on a list. */
    val isSingleProduct get() = productIds.size == 1
    val errorEvent = VelvarenLiveEvent<AppError>()

    private val productIds get() = sheetArgs.payloadNames.map { it.productId }

    init {
        userShoppingListsRepository.getShoppingLists()
            .subscribeOnMain { lists ->
                content = factory.create(lists, ::addProducts, ::createShoppingList)
                mutableState.value = content
            }
    }

    fun addProducts(shoppingList: UserShoppingList) {
        mutableState.value = UserShoppingListsUiState.Loading
        userShoppingListsRepository.addProductsToList(shoppingList, productIds).subscribeOnMain { onListsChanged(shoppingList) }
    }

    fun createShoppingList(name: String) {
        mutableState.value = UserShoppingListsUiState.Loading
        userShoppingListsRepository.createShoppingList(ShoppingListName(name), productIds)
            .subscribeOnMain(::onListsChanged)
    }

    private fun onListsChanged(shoppingList: UserShoppingList) {
        shoppingListsStateSyncResultHolder.syncResultEvent.postValue(Event())
        closeEvent.postValue(shoppingList)
    }

    private fun <T> Observable<Resource<T>>.subscribeOnMain(onData: (T) -> Unit) {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this@UserShoppingListsViewModel))
            .subscribe { resource ->
                resource.ifData(onData)
                resource.ifError {
                    mutableState.value = content
                    errorEvent.postValue(it)
                }
            }
    }
}
