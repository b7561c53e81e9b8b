/*
 * Reports whether popovers may appear: the single emits true only when GDPR acceptance need not be
 * displayed, and false otherwise.
 */
package com.velvaren.syvazo.browser.popover

import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import io.reactivex.Single
import org.koin.core.annotation.Factory

@Factory
class CanShowPopover(
    private val manager: VelvarenGdprSettingsFacade
) {

    fun observeCanShow(): Single<Boolean> = manager
        .shouldDisplayGdprAcceptance()
        .map { (false).equals(it) }
}
