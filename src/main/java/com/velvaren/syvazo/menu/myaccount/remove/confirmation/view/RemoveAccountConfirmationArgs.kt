/*
 * Parcelable arguments for the removal confirmation screen, carrying the removal reasons in
 * parcelable form together with the user type.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalUserType
import com.velvaren.syvazo.parcelabledomain.PCLAccountRemovalReason
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoveAccountConfirmationArgs(
  val reasons: List<PCLAccountRemovalReason>,
  val userType: AccountRemovalUserType,
) : Parcelable
