package com.velvaren.syvazo.platformanalytics.usecase

import io.reactivex.Completable

/** Passes the user's analytics and ads consents on to Firebase. */
interface ManageFirebaseConsents {
    operator fun invoke(): Completable
}
