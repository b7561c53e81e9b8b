/*
 * Turns optional regulations markup into a Label, falling back to the default sign-up regulations
 * from LoginResources.
 */
package com.velvaren.syvazo.authentication.login.usecase

import com.velvaren.syvazo.authentication.login.viewmodel.LoginResources
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.MarkupString

class DetermineLoginRegulations(private val resources: LoginResources) {
    fun resolveLabel(text: MarkupString?, default: () -> Label): Label =
        if (text == null) default() else text.toLabel()

    /**
     * The default is a function reference, so LoginResources is read only when text is null.
     */
    operator fun invoke(text: MarkupString?): Label =
        resolveLabel(
            text, resources::defaultSignUpRegulations,
        )
}
