/*
 * Loads cart subscription benefits from the repository and republishes them to the screen through
 * a live data. Results are observed on the main thread, and the subscription is disposed together
 * with this view model.
 */
package com.velvaren.syvazo.subscriptiondetails.standardbenefits.viewmodel

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.purchase.benefits.CartSubscriptionBenefits
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.subscriptiondetails.standardbenefits.model.SubscriptionStandardBenefitsRepository
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

internal class SubscriptionStandardBenefitsViewModel(
    private val subscriptionStandardBenefitsRepository: SubscriptionStandardBenefitsRepository,
    private val appNavigator: AppNavigator
) : AutoDisposableViewModel() {

    val benefits = VelvarenLiveData<CartSubscriptionBenefits>()

    fun subscribeToBenefits() {
        // A resource may carry data, an error or both, and the two checks below are independent,
        // so one resource can both emit and report an error.
        subscriptionStandardBenefitsRepository.loadBenefits()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { resource ->
                (resource.data as CartSubscriptionBenefits?)?.let {
                    // Emits a fresh benefits object built from the image alone, which is the only
                    // field the fragment reads.
                    benefits.emit(
                        CartSubscriptionBenefits(
                            image = it.image
                        )
                    )
                }

                resource.error?.let { error ->
                    appNavigator.handleError(error)
                }
            }
    }
}
