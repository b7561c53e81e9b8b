package com.velvaren.syvazo.ixlera_analytics.usecase

import io.reactivex.Completable

/** Switches Ixlera tracking on or off from the user's current partner consent. */
interface ManageIxleraAnalytics {
    operator fun invoke(): Completable
}
