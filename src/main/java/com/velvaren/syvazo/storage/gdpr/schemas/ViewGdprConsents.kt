/*
 * Bundles the optional-consent, required-consent and partner rows into one value.
 */
package com.velvaren.syvazo.storage.gdpr.schemas

data class ViewGdprConsents(
    val optional: List<DBGdprOptionalConsent>,
    val required: List<DBGdprRequiredConsent>,
    val partners: List<DBGdprPartner>
)
