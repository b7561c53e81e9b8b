package com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.model

import android.content.Context
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.network.extension.applyNetworkSchedulers
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.storeonboarding.phonenumberverification.model.PhoneNumberRepository
import com.google.android.gms.auth.api.phone.SmsRetriever
import io.reactivex.Observable

class RetrieveSmsCodeUseCase(
    val phoneNumberRepository: PhoneNumberRepository,
    val countDownUseCase: CountDownUseCase,
    val remoteConfig: RemoteConfigDataHolder
) {

    fun retrieveSmsCode(context: Context, phoneNumber: PhoneNumber): Observable<Any> {

        // This runs when the method is called, not when the Observable is subscribed, so the
        // retriever is already listening before the code is sent. SMS Retriever waits up to five
        // minutes.
        SmsRetriever.getClient(context).startSmsRetriever()
        // After the verification code request completes, switch to the resend countdown
        return phoneNumberRepository.sendVerificationCode(phoneNumber)
            .andThen(countDownUseCase.countDown(remoteConfig.smsCodeCountDown()))
            .applyNetworkSchedulers()
    }
}
