/*
 * Thin singleton gateway between the account-removal code and AccountNetwork. It reads removal
 * details and status, and wraps user input into request objects before passing it on. It keeps no
 * state, so each call goes straight to the network and returns that call's result unchanged.
 */
package com.velvaren.syvazo.menu.myaccount.remove.model

import com.velvaren.syvazo.domain.accountremoval.AccountRemovalRequest
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalUserType
import com.velvaren.syvazo.domain.accountremoval.AutomaticAccountRemovalRequest
import com.velvaren.syvazo.network.network.AccountNetwork
import org.koin.core.annotation.Singleton

@Singleton
class RemoveAccountRepository(
    private val network: AccountNetwork,
) {

    fun getRemovalDetails() = network.retrieveRemovalDetails()

    /**
     * reasonIds are passed through as given; empty or duplicate lists are not filtered here.
     */
    fun requestRemoval(reasonIds: List<String>, userType: AccountRemovalUserType) =
        network.requestRemoval(
            AccountRemovalRequest(
                reasonIds = reasonIds,
                userType = userType,
            )
        )

    fun requestAutomaticRemoval(token: String) =
        network.requestAutomaticRemoval(
            AutomaticAccountRemovalRequest(token = token)
        )

    fun getRemovalStatus() = network.retrieveRemovalStatus()

}
