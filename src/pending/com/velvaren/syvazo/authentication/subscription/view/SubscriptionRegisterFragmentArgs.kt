/*
 * Navigation arguments for the subscription registration screen. They parcel only the login path,
 * an optional loyalty account and the request code, and derive the domain objects and
 * required-field flags from these.
 */
package com.velvaren.syvazo.authentication.subscription.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.authentication.login.LoginProcessPath
import com.velvaren.syvazo.domain.user.CompleteLoyaltyAccount
import com.velvaren.syvazo.parcelabledomain.authentication.login.PCLLoginProcessPath
import com.velvaren.syvazo.parcelabledomain.user.PCLCompleteLoyaltyAccount
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionRegisterFragmentArgs(
    private val pclPath: PCLLoginProcessPath,
    private val pclData: PCLCompleteLoyaltyAccount?,
    val requestCode: String,
) : Parcelable {

    /**
     * Not parcelled: rebuilt from pclPath and pclData whenever an instance is created, including
     * on restore.
     */
    val loginPath = pclPath.toDomain()
    val loyaltyAccount = pclData?.toDomain()
    /**
     * A field is required when the account already has a value for it or when the path demands
     * complete data; with no account, only the path decides.
     */
    val isFirstNameRequired get() = loyaltyAccount?.firstName() != null || loginPath.isCompleteDataRequired()
    val isLastNameRequired get() = loyaltyAccount?.lastName() != null || loginPath.isCompleteDataRequired()
    val isPhoneNumberRequired get() = loyaltyAccount?.phoneNumber() != null || loginPath.isCompleteDataRequired()
    val isEmailRequired get() = loyaltyAccount?.email() != null || loginPath.isCompleteDataRequired()

    constructor(
        path: LoginProcessPath,
        data: CompleteLoyaltyAccount?,
        requestCode: String,
    ) : this(
        pclPath = PCLLoginProcessPath(path),
        pclData = data?.let { PCLCompleteLoyaltyAccount(it) },
        requestCode = requestCode,
    )
}
