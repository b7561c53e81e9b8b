package com.velvaren.syvazo.account.model

import com.velvaren.syvazo.domain.APIAccountState
import com.velvaren.syvazo.domain.APIPasswordRemindRequest
import com.velvaren.syvazo.domain.APISuccessStatus
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.network.retrofit.NetworkCaller
import com.velvaren.syvazo.network.retrofit.service.AuthService
import io.reactivex.Single

/**
 * The shop account calls that the login form makes before anyone is signed in: whether an
 * account exists for an e-mail (the shop answers 404 when none does) and the password reminder.
 */
class AccountRepository(private val networkCaller: NetworkCaller) {

    private val service: AuthService by lazy { networkCaller.create(AuthService::class.java) }

    fun fetchAccountState(email: Email): Single<APIAccountState> = service.getAccountState(email.value)

    fun remindPassword(email: Email): Single<APISuccessStatus> =
        service.remindPassword(APIPasswordRemindRequest(email.value))
}
