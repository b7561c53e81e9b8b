/*
 * Wraps the network fetch of one info screen into a stream of Resource states, which the view
 * model observes.
 */
package com.velvaren.syvazo.ui.components.infoscreen.model

import com.velvaren.syvazo.domain.infoscreen.InfoScreen
import com.velvaren.syvazo.domain.infoscreen.InfoScreenType
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** Loads an info screen's contents from the backend, by the screen's type. */
class InfoScreenRepository(private val network: Network) {

    /**
     * The fetch is subscribed on the io scheduler, so callers must move to the main thread before
     * touching views, as the view model does with observeOn; toResourceObservable turns the result
     * into Resource states.
     */
    fun load(type: InfoScreenType): Observable<Resource<InfoScreen>> =
        network.fetchInfoScreen(type)
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
}
