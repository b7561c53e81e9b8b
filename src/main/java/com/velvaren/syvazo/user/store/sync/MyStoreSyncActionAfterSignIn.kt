/*
 * Loads the user's stores after sign-in and publishes the progress and outcome as sync results.
 * execute ignores both the sign-in result and the intention. It picks a source through loadStores,
 * prepends a loading resource, moves delivery to the main thread and passes each resource to
 * handleStoresResource. That handler turns each resource into one or more results posted to the
 * shared MyStoreSyncResultHolder.
 */
package com.velvaren.syvazo.user.store.sync

import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignIn
import com.velvaren.syvazo.domain.auth.SignInSuccess
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.mystore.MyStores
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.user.store.mystore.LoadMyStores
import com.velvaren.syvazo.user.store.mystore.MyStoreRepository
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class MyStoreSyncActionAfterSignIn(
    private val repository: MyStoreRepository,
    private val userStateHolder: UserStateHolder,
    private val loadMyStores: LoadMyStores,
    private val myStoreSyncResultHolder: MyStoreSyncResultHolder,
) : AsynchronousActionAfterSignIn {
    override fun execute(
        result: SignInSuccess,
        intention: LoginIntention
    ) {
        // The loading resource is emitted before any item from the load, so observers see a
        // loading result first.
        loadStores()
            .startWith(Resource.loading())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleStoresResource)
    }

    /**
     * The three checks are independent. If a resource matches more than one, results are posted in
     * the order loading, success, error.
     */
    private fun handleStoresResource(resource: Resource<MyStores>) {
        if (resource.isLoadingState()) {
            myStoreSyncResultHolder.results.postValue(SyncMyStoreLoadingResult)
        }
        resource.data?.let {
            myStoreSyncResultHolder.results.postValue(SyncMyStoreSuccessResult(it))
        }
        if (resource.error != null) {
            myStoreSyncResultHolder.results.postValue(SyncMyStoreErrorResult)
        }
    }

    // Fetches the user's selected store if one is set, otherwise loads all of the user's stores
    fun loadStores(): Observable<Resource<MyStores>> {
        return userStateHolder.getStoreId()?.let {
            repository.fetchStore(it).toResourceObservable()
        } ?: loadMyStores.observeStores()
    }
}
