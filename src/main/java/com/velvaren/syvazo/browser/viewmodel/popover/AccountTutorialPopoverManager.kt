/*
 * Records that the account tutorial popover was shown by setting a user-state preference to true.
 */
package com.velvaren.syvazo.browser.viewmodel.popover

import com.velvaren.syvazo.userstate.UserStateChanger
import org.koin.core.annotation.Factory

@Factory
internal class AccountTutorialPopoverManager(
    private val changer: UserStateChanger,
) {
    fun markTutorialShown() {
        changer.setPreference(value = true)
    }
}
