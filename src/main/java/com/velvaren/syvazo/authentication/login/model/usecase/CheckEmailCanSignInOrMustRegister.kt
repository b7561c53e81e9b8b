package com.velvaren.syvazo.authentication.login.model.usecase

import com.velvaren.syvazo.account.model.AccountRepository
import com.velvaren.syvazo.authentication.login.viewmodel.LoginState
import com.velvaren.syvazo.authentication.login.viewmodel.RegisteringLoginState
import com.velvaren.syvazo.authentication.login.viewmodel.RegisteringWithRegistrationDataLoginState
import com.velvaren.syvazo.authentication.login.viewmodel.SigningInLoginState
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.authentication.login.LoginMode
import com.velvaren.syvazo.domain.authentication.login.SubscriptionLoginIntention
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.HttpException

/**
 * First step of the login form: asks the shop whether an account exists for the e-mail. An
 * existing account leads to the password step; an unknown e-mail (the shop answers 404) leads to
 * registration, with the subscription fields when the login was opened to buy a subscription.
 * Other failures reach the form as an error resource.
 */
class CheckEmailCanSignInOrMustRegister(private val accountRepository: AccountRepository) {

    fun execute(
        titleLabel: Label,
        emailAddress: Email,
        loginMode: LoginMode,
        loginIntention: LoginIntention,
    ): Observable<Resource<LoginState>> =
        accountRepository.fetchAccountState(emailAddress)
            .map<LoginState> {
                SigningInLoginState(loginMode, hasVelvarenComAccount = true, email = emailAddress.value)
            }
            .onErrorResumeNext { error: Throwable ->
                if (error.isAccountNotFound()) Single.just(registrationState(titleLabel, loginIntention))
                else Single.error(error)
            }
            .toResourceObservable()

    private fun registrationState(regulations: Label, intention: LoginIntention): LoginState =
        if (intention is SubscriptionLoginIntention) RegisteringWithRegistrationDataLoginState(regulations)
        else RegisteringLoginState(regulations)

    private fun Throwable.isAccountNotFound() = (this as? HttpException)?.code() == HTTP_NOT_FOUND

    private companion object {
        const val HTTP_NOT_FOUND = 404
    }
}
