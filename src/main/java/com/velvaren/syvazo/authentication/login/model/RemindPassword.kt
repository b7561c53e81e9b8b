/*
 * Asks AccountRepository for a password reminder for an Email. The repository's result is wrapped
 * with toResourceObservable into an Observable of Resource<APISuccessStatus>, and no extra checks
 * happen here.
 */
package com.velvaren.syvazo.authentication.login.model

import com.velvaren.syvazo.account.model.AccountRepository
import com.velvaren.syvazo.domain.APISuccessStatus
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable

internal class RemindPassword(private val repository: AccountRepository) {

    fun requestPasswordReminder(email: Email): Observable<Resource<APISuccessStatus>> = repository.remindPassword(email).toResourceObservable()
}
