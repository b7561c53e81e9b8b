/*
 * Builds the home screen stream: fetches the home definition from the network, passes its boxes
 * through the rotator updater, and wraps the result as a Resource. That stream is paired with the
 * subscription profile load so the home comes out only alongside a profile emission.
 */
package com.velvaren.syvazo.browser.usecase

import com.velvaren.syvazo.common.subscription.LoadSubscriptionProfile
import com.velvaren.syvazo.domain.home.Home
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.ixlera.boxes.rotator.usecase.RotatorBoxesUpdater
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.asObservable

class LoadHome(
    private val loadSubscriptionProfile: LoadSubscriptionProfile,
    private val network: Network,
    private val withRotatorBoxes: RotatorBoxesUpdater,
) {
    private fun getHomeScreenDefinition(): Observable<Resource<Home>> {
        return network.getHome()
            .flatMap { updateBoxes(it) }
            .toResourceObservable()
    }

    // Emits the home resource once the subscription profile has also been loaded.
    fun loadHomeScreen(): Observable<Resource<Home>> {
        // zip pairs emissions by index, so if the profile flow completes without emitting, no home
        // is delivered; the profile value itself is discarded.
        return Observable.zip(
            getHomeScreenDefinition(),
            loadSubscriptionProfile().asObservable(),
        ) { homeResource, _ ->
            homeResource
        }
    }

    /**
     * Feeds the home's boxes to the updater and copies the home with the returned list, keeping
     * its other fields.
     */
    private fun updateBoxes(home: Home): Single<Home> =
        Single
            .wrap(
                withRotatorBoxes.update(
                    Single.just(home.boxes),
                ),
            )
            .map { boxes ->
                home.copy(boxes = boxes)
            }
}
