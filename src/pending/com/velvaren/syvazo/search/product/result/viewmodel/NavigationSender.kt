/*
 * Function object that forwards each NavigationEvent to SearchResultsViewModel.send; invoke does
 * not suspend.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.common.navigation.event.NavigationEvent

internal class NavigationSender(private val receiver: SearchResultsViewModel) :
    (NavigationEvent) -> Unit {
    override fun invoke(event: NavigationEvent) {
        receiver.send(event)
    }
}
