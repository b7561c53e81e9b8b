package com.velvaren.syvazo.ixlera_analytics.usecase

/** Passes the user's current Ixlera partner consent on to the tracking listeners. */
interface ManageIxleraAgreementsChanged {
    operator fun invoke()
}
