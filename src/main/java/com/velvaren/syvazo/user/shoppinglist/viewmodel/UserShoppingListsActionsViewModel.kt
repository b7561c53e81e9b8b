/*
 * Handles shopping-list actions for a product. observeProductLists subscribes to the repository's
 * lists for a product, starting with a loading state, and sends any error to the app error screen.
 * handleAddResult handles a result that has data by logging analytics, posting a product-added
 * event and signalling the shared sync holder. It checks for an error separately, so a resource
 * with both data and error triggers both paths.
 */
package com.velvaren.syvazo.user.shoppinglist.viewmodel

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.navigation.Event
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListsState
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics
import com.velvaren.syvazo.user.shoppinglist.model.UserShoppingListsActionsRepository
import com.velvaren.syvazo.user.shoppinglist.sync.ShoppingListsStateSyncResultHolder
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class UserShoppingListsActionsViewModel(
    private val repository: UserShoppingListsActionsRepository,
    private val syncResultHolder: ShoppingListsStateSyncResultHolder,
    private val appNavigator: AppNavigator,
    private val hadoopAnalytics: ProductHadoopAnalytics
) : AutoDisposableViewModel() {

    val productAddedEvent = VelvarenLiveEvent<Event>()

    /**
     * Emitted data is not kept here; only errors are acted on. Results are observed on the main
     * thread because the error path navigates, and the subscription is disposed with this view
     * model.
     */
    fun observeProductLists(productId: ProductId) {
        repository.getShoppingListsForProduct(productId)
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(Resource.loading())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { lists -> lists.error?.let { appNavigator.openAppError(it) } }
    }

    private fun handleAddResult(id: ProductId, userShoppingLists: Resource<UserShoppingListsState>) {
        if (userShoppingLists.data != null) {
            hadoopAnalytics.addToShoppingList(id)
            productAddedEvent.postValue(Event())
            // Posts through the shared holder so that observers outside this view model learn
            // about the change.
            syncResultHolder.syncResultEvent.postValue(Event())
        }

        userShoppingLists.error?.let {
            appNavigator.openAppError(it)
        }
    }
}
