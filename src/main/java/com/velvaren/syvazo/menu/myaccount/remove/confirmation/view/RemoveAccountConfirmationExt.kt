/*
 * Builds the confirmation screen arguments from domain removal reasons by wrapping each in
 * PCLAccountRemovalReason, keeping list order, and pairing them with the user type.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.view

import com.velvaren.syvazo.domain.accountremoval.AccountRemovalReason
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalUserType
import com.velvaren.syvazo.parcelabledomain.PCLAccountRemovalReason

internal fun List<AccountRemovalReason>.toRemoveAccountConfirmationArgs(
  userType: AccountRemovalUserType,
) =
  RemoveAccountConfirmationArgs(
    map(::PCLAccountRemovalReason),
    userType,
  )
