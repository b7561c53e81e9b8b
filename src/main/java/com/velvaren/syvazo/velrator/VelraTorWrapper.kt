package com.velvaren.syvazo.velrator

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsVelratorPartnerAccepted
import com.velvaren.syvazo.userstate.UserStateHolder
import timber.log.Timber

/**
 * The VelraTor tracking switch and the customer it tracks: tracking is on only while the user has
 * accepted the VelraTor partner, and a customer is kept only while it is on. The tracking SDK in
 * the tree holds its report types only, so the wrapper keeps the state that it would be given.
 */
class VelraTorWrapper(
    private val contextWrapper: ApplicationContextWrapper,
    private val isPartnerAccepted: IsVelratorPartnerAccepted,
    private val userStateHolder: UserStateHolder,
) {
    /** Read anew each time, so a consent given or withdrawn later turns tracking on or off. */
    val isTrackingEnabled: Boolean get() = isPartnerAccepted.isAccepted()

    var customerId: String? = null
        private set

    /** Reads the consent again; with it, the signed-in customer is tracked, without it none is. */
    fun configure() {
        setUser(userStateHolder.customerKey)
        Timber.d("VelraTor: tracking %s for %s.", if (isTrackingEnabled) "on" else "off", contextWrapper.context.packageName)
    }

    /** Tracks [customerId] from now on (null: nobody); ignored while tracking is off. */
    fun setUser(customerId: String?) {
        this.customerId = if (isTrackingEnabled) customerId else null
    }

    /** The customer signed out: [customerId] (the next one, if any) replaces them. */
    fun trackLogout(customerId: String?) {
        setUser(customerId)
    }
}
