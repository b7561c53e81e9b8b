/*
 * Thin network gateway for signing in and out: each call returns the Network stream with
 * subscription moved to RxJava's io scheduler, so the request starts off the caller's thread once
 * subscribed.
 */
package com.velvaren.syvazo.auth

import com.velvaren.syvazo.domain.auth.SignInResult
import com.velvaren.syvazo.domain.auth.UserCredential
import com.velvaren.syvazo.network.Network

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SessionRepository(private val network: Network) {

    fun signIn(credential: UserCredential): Single<SignInResult> {
        return network
            .loginUser(credential.email, credential.password)
            .subscribeOn(Schedulers.io())
    }

    fun signOut(): Completable {
        return network
            .logoutUser()
            .subscribeOn(Schedulers.io())
    }
}
