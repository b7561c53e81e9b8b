/*
 * Emits a countdown of remaining seconds whose length comes from remote config: createTicker
 * produces tick indexes and countDown maps each index to the seconds left.
 */
package com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.model

import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class CountDownUseCase(
    val remoteConfig: RemoteConfigDataHolder
) {

    /**
     * Count down starting from [totalSeconds] up to 0
     *
     * Uses computational scheduler [Schedulers.computation]
     */
    fun countDown(
        period: Long = 1,
    ): Observable<Long> = createTicker(period)
        .map { remainingSeconds(it) }
        .subscribeOn(Schedulers.computation())

    private fun remainingSeconds(it: Long) = totalSeconds - it

    /**
     * Read from remote config on every access, so the ticker and each mapping step each read it
     * anew.
     */
    val totalSeconds: Long
        get() = remoteConfig.smsCodeCountDownSeconds()

    /**
     * Emits 0 through totalSeconds inclusive, the first at once and then one every period seconds;
     * with 3 total seconds it emits 0,1,2,3, which countDown maps to 3,2,1,0.
     */
    fun createTicker(period: Long) = Observable
        .intervalRange(0, totalSeconds + 1, 0, period, TimeUnit.SECONDS)

    companion object
}
