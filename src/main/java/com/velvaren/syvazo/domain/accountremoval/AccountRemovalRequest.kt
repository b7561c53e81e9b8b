/*
 * Asks for account removal with the chosen reason ids and the user type.
 */
package com.velvaren.syvazo.domain.accountremoval

data class AccountRemovalRequest(
    val reasonIds: List<String>,
    val userType: AccountRemovalUserType
)
