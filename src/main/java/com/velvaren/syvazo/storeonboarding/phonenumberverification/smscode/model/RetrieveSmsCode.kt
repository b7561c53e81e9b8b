/*
 * Requests an SMS code for a phone number. It starts SMS retrieval, then saves the number through
 * the repository, then streams the countdown of remaining seconds as Resource values.
 */
package com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.model

import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.storeonboarding.phonenumberverification.model.PhoneNumberRepository

import io.reactivex.Completable
import io.reactivex.Observable

class RetrieveSmsCode(
    val countDown: CountDownUseCase,
    val phoneNumberRepository: PhoneNumberRepository,
    val startSmsRetriever: StartSmsRetriever
) {
    fun requestSmsCode(number: PhoneNumber): Observable<Resource<Long>> {
        // andThen starts each step only after the previous one completes, so the countdown begins
        // only after the number is saved; an error in either earlier step ends the stream before
        // any tick.
        return startSmsRetrieverAsync()
            .andThen(requestPhoneVerification(number))
            .andThen(countDown.countDown())
            .toResourceObservable()
    }

    fun requestPhoneVerification(number: PhoneNumber): Completable {
        return phoneNumberRepository.savePhoneNumber(number)
    }

    fun startSmsRetrieverAsync(): Completable {
        // Runs invoke only on subscription and completes as soon as it returns; an exception from
        // invoke becomes this Completable's error.
        return Completable.fromRunnable { startSmsRetriever.invoke() }
    }
}
