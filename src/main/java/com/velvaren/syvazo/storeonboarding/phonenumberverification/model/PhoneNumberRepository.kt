/*
 * Wraps the Network calls used for phone verification: fetching the stored number, saving a new
 * one and verifying an SMS code. The two reads go through toResourceObservable, so callers receive
 * Resource values carrying data or error, which is how PhoneNumberAutoFilledViewModel consumes
 * them.
 */
package com.velvaren.syvazo.storeonboarding.phonenumberverification.model

import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.SmsCode
import com.velvaren.syvazo.domain.phonenumberverification.PhoneNumberVerificationResult
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class PhoneNumberRepository constructor(
    private val network: Network
) {

    /**
     * Every call here is subscribed on Schedulers.io(); callers switch to the main thread
     * themselves.
     */
    fun getPhoneNumber(): Observable<Resource<PhoneNumber>> {
        return network.fetchAdConfig()
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
    }

    /**
     * Not wrapped in Resource: success or failure reaches the caller through the Completable's own
     * completion or error signal.
     */
    fun savePhoneNumber(phoneNumber: PhoneNumber): Completable {
        return network.updatePhoneNumber(phoneNumber)
            .subscribeOn(Schedulers.io())
    }

    fun verifySmsCode(smsCode: SmsCode): Observable<Resource<PhoneNumberVerificationResult>> {
        return network.verifySmsCode(smsCode)
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
    }
}
