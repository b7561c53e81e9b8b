/*
 * Contract for the consent-dependent integrations step, invoked with no arguments.
 */
package com.velvaren.syvazo.startup.gdpr

interface ManageConsentIntegrations {
    operator fun invoke()
}
