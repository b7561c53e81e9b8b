/*
 * Wraps the purchase consents with a local-validation flag, reports whether every consent is
 * fulfilled and turns each consent into a view entity whose check callback reports back that same
 * consent.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.common.consent.VelvarenConsentViewEntity
import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.consent.isFulfilled

data class PurchaseConsentsViewEntity(
    val consents: List<Consent>,
    val isLocalValidationRequired: Boolean
) {

    /**
     * An empty list counts as all accepted, because all returns true when there are no elements.
     */
    fun allAccepted(): Boolean = consents.all { consent -> consent.isFulfilled() }

    fun toViewEntities(
        onCheck: (Consent, Boolean) -> Unit
    ): List<VelvarenConsentViewEntity> {
        return consents.map { consent ->
            VelvarenConsentViewEntity.fromConsent(consent, 1) { isChecked -> onCheck(consent, isChecked) }
        }
    }

    /**
     * Returns a copy of this entity holding copies of the given consents, typed as Any.
     */
    fun mapConsents(consents: List<Consent>): Any {
        val newConsents = consents.map {
            it.copy(isAccepted = it.isAccepted)
        }
        return copy(consents = newConsents)
    }
}
