/*
 * Exposes the purchase form settings held by the stateful repository as a Resource stream.
 */
package com.velvaren.syvazo.purchase.form.main.model.usecase

import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.purchase.form.main.model.PurchaseFormStatefulRepository
import io.reactivex.Observable

class GetPurchaseFormState(
    private val repository: PurchaseFormStatefulRepository
) {
    fun observeState(): Observable<Resource<PurchaseFormSettings>> {
        // Observable.just reads the settings when observeState is called, not on subscription, so
        // each subscriber gets that snapshot once, wrapped as success.
        return Observable.just(repository.currentSettings())
            .map { Resource.success(it) }
    }
}
