/*
 * Runs the user's shopping lists screen. On creation it tracks the opening and loads the lists.
 * Picking a list tracks the choice and opens its details; creating a list trims the name and skips
 * blank ones, and after the shop answers with data it loads all lists again. Every request turns
 * loading on. Each answer turns it off, and then either passes the data on or opens the error
 * screen. Subscriptions are disposed with the view model.
 */
package com.velvaren.syvazo.shoppinglist.lists.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.ShoppingListAnalytics
import com.velvaren.syvazo.shoppinglist.ModuleNavigator
import com.velvaren.syvazo.user.shoppinglist.model.UserShoppingListsRepository
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The user's shopping lists screen: loads the lists from the shop, opens the one the user picks,
 * and creates a new, empty list under a typed name, after which the lists are loaded again. A blank
 * name creates nothing; a failure opens the app's error screen.
 */
internal class UserShoppingListsViewModel(
    private val repository: UserShoppingListsRepository,
    private val navigator: ModuleNavigator,
    private val analytics: ShoppingListAnalytics,
) : AutoDisposableViewModel() {

    private val mutableLists = MutableLiveData<List<UserShoppingList>>()
    val lists: LiveData<List<UserShoppingList>> = mutableLists

    /**
     * Starts true because init loads at once, so the screen opens on the progress view.
     */
    private val mutableLoading = MutableLiveData(true)
    val loading: LiveData<Boolean> = mutableLoading

    init {
        analytics.trackShoppingListOpened()
        loadLists()
    }

    fun openList(shoppingList: UserShoppingList) {
        analytics.trackShoppingListSelected(shoppingList)
        navigator.openShoppingListDetails(shoppingList.id)
    }

    fun createList(name: String) {
        if (name.isBlank()) return
        // The name is trimmed, so "  Gifts " becomes "Gifts"; a list is tracked as created only
        // when data comes back, and the lists are then fetched again to show it.
        repository.createShoppingList(ShoppingListName(name.trim()), null).subscribeOnMain {
            analytics.trackShoppingListCreated()
            loadLists()
        }
    }

    private fun loadLists() = repository.getShoppingLists().subscribeOnMain { mutableLists.value = it }

    /**
     * Each call turns loading on, works on the IO scheduler and delivers on the main thread. Every
     * resource turns loading off; data goes to onData, an error to the navigator, and any other
     * kind does nothing more.
     */
    private fun <T> Observable<Resource<T>>.subscribeOnMain(onData: (T) -> Unit) {
        mutableLoading.value = true
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this@UserShoppingListsViewModel))
            .subscribe { resource ->
                mutableLoading.value = false
                resource.ifData(onData)
                resource.ifError(navigator::showError)
            }
    }
}
