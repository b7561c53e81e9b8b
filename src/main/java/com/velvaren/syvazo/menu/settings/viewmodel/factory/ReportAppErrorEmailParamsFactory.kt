/*
 * Builds the email parameters for reporting an app error: the recipient is resources.supportEmail
 * wrapped in Email, and the body is prefilled with resources.versionLabel.
 */
package com.velvaren.syvazo.menu.settings.viewmodel.factory

import com.velvaren.syvazo.common.navigation.params.EmailParams
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import org.koin.core.annotation.Factory

@Factory
internal class ReportAppErrorEmailParamsFactory(
    private val resources: SettingsResources,
) {
    fun createEmailParams(): EmailParams {
        return EmailParams(
            recipient = Email(resources.supportEmail),
            body = resources.versionLabel,
        )
    }
}
