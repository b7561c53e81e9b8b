/*
 * Implements Browser by fetching a screen definition from the network, passing it through the
 * UpdateScreenDefinition transformer, and wrapping what the stream emits as Resource values.
 */
package com.velvaren.syvazo.browser.repository

import com.velvaren.syvazo.browser.usecase.UpdateScreenDefinition
import com.velvaren.syvazo.domain.ScreenURI
import com.velvaren.syvazo.domain.box.ScreenDefinition
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import org.koin.core.annotation.Singleton

@Singleton(binds = [Browser::class])
internal class BrowserRepository(
    private val network: Network,
    private val updateScreenDefinition: UpdateScreenDefinition
) : Browser {

    override fun loadPage(screenURI: ScreenURI): Observable<Resource<ScreenDefinition>> {
        return network.fetchScreen(screenURI)
            .compose(updateScreenDefinition)
            .toResourceObservable()
    }
}
