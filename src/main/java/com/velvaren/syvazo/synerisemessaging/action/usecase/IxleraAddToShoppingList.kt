/*
 * Puts a product on a user's shopping list with a given name, creating that list when none with
 * the name exists. The caller subscribes observeShoppingLists with the observer from
 * createFetchListsObserver. Each data emission caches the lists and then runs the add, and errors
 * are only logged. Adding happens only for signed-in users. A new list name must match the regex
 * from resources. The cached list field lives in a singleton and is shared by every call.
 */
package com.velvaren.syvazo.synerisemessaging.action.usecase

import com.velvaren.syvazo.common.reactive.RxDisposableObserver
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListsState
import com.velvaren.syvazo.domain.ixlera.IxleraCustomActionParams
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.synerisemessaging.action.model.IxleraCustomActionRepository
import com.velvaren.syvazo.synerisemessaging.action.model.IxleraCustomActionResources
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Observable
import org.koin.core.annotation.Singleton
import timber.log.Timber

/**
 * Because this is a singleton, the shoppingLists field is shared by all actions, and the latest
 * fetch overwrites what an earlier one stored.
 */
@Singleton
internal class IxleraAddToShoppingList(
    private val repository: IxleraCustomActionRepository,
    private val userStateHolder: UserStateHolder,
    private val resources: IxleraCustomActionResources
) {
    /**
     * This field is written only in onListsFetched. Until the first data emission it is empty, so
     * any lookup returns null.
     */
    private var shoppingLists: List<UserShoppingList> = emptyList()

    /**
     * This passes the repository call straight through; nothing is cached until it is subscribed
     * with createFetchListsObserver.
     */
    fun observeShoppingLists(): Observable<Resource<List<UserShoppingList>>> =
        repository.getUserShoppingLists()

    fun createFetchListsObserver(
        params: IxleraCustomActionParams.AddToShoppingList
    ): RxDisposableObserver<Resource<List<UserShoppingList>>> {
        // Every emission that carries data starts another add attempt, so a stream that emits
        // twice tries twice. A fetch error only logs, and nothing is added.
        return RxDisposableObserver.create { resource ->
            resource.ifData { lists ->
                onListsFetched(lists, params)
            }
            resource.ifError { error ->
                logFetchListsError(error)
            }
        }
    }

    private fun onListsFetched(
        lists: List<UserShoppingList>,
        params: IxleraCustomActionParams.AddToShoppingList
    ) {
        // The field must be set before the next call, because findListByName reads the field and
        // not the lists argument.
        shoppingLists = lists
        addToShoppingList(params)
    }

    private fun addToShoppingList(params: IxleraCustomActionParams.AddToShoppingList) {
        // A signed-out user gets an early return with no log and no request.
        if (!userStateHolder.isSignedIn()) return

        val shoppingListName = params.shoppingListName
        // Matching uses equality on ShoppingListName, and find returns the first list when several
        // share a name.
        val existingList = findListByName(shoppingListName)

        // For example, if the name is missing from the fetched lists, a new list is created
        // holding the product; if it is present, the product is appended to that existing list.
        if (existingList == null) {
            createShoppingList(params)
        } else {
            addProductToList(existingList, params)
        }
    }

    private fun findListByName(name: ShoppingListName): UserShoppingList? {
        return shoppingLists.find { it.name == name }
    }

    private fun createShoppingList(params: IxleraCustomActionParams.AddToShoppingList) {
        // Only new names are validated, because an existing list matched by name skips this check.
        // An invalid name ends the action after logging.
        if (!params.shoppingListName.value.matches(resources.createRegex())) {
            Timber.e("Ixlera custom action: shopping list name is invalid.")
            return
        }

        // The product is sent with the create request, so the new list holds it without a second
        // call.
        repository
            .addNewShoppingList(params.shoppingListName, listOf(params.productId))
            .subscribe(createCreateListObserver())
    }

    private fun createCreateListObserver(): RxDisposableObserver<Resource<UserShoppingList>> {
        // A created list is only logged and is not added to the cached shoppingLists.
        return RxDisposableObserver.create { resource ->
            resource.ifData { logListCreated(it) }
            resource.ifError { logCreateListError(it) }
        }
    }

    private fun logListCreated(it: UserShoppingList) {
        Timber.d("Ixlera custom action: adding new shopping list success.")
    }

    private fun logCreateListError(it: AppError) {
        Timber.e(it.toThrowable(), "Ixlera custom action: error while adding new shopping list.")
    }

    private fun addProductToList(
        shoppingList: UserShoppingList,
        params: IxleraCustomActionParams.AddToShoppingList
    ) {
        repository
            .addProductToShoppingList(shoppingList, listOf(params.productId))
            .subscribe(createAddToListObserver())
    }

    private fun createAddToListObserver(): RxDisposableObserver<Resource<UserShoppingListsState>> {
        return RxDisposableObserver.create { resource ->
            resource.ifData { logAddedToList(it) }
            resource.ifError { logAddToListError(it) }
        }
    }

    private fun logAddedToList(it: UserShoppingListsState) {
        Timber.d("Ixlera custom action: adding product to shopping list success.")
    }

    private fun logAddToListError(it: AppError) {
        Timber.e(it.toThrowable(), "Ixlera custom action: error while adding product to shopping list.")
    }

    private fun logFetchListsError(it: AppError) {
        Timber.e(it.toThrowable(), "Ixlera custom action: error while fetching shopping lists.")
    }

}
