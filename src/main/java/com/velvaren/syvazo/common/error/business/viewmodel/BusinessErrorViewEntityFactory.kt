/*
 * Builds the view entity for the business error screen. A theme lookup returns the fixed default
 * entity only for the business error style. That default entity is assembled entirely from fixed
 * drawable, style, string and color resources.
 */
package com.velvaren.syvazo.common.error.business.viewmodel

import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.error.business.view.BusinessErrorViewEntity
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.model.ThemeRes

class BusinessErrorViewEntityFactory {

    // Only the business error theme has a dedicated look; other themes get none.
    fun createForTheme(themeRes: ThemeRes): BusinessErrorViewEntity? {
        return when (themeRes.styleRes) {
            // Only styleRes is compared, so any ThemeRes carrying this style gets the default
            // entity.
            R.style.BusinessErrorTheme -> createDefaultEntity()
            else -> null
        }
    }

    fun createDefaultEntity(): BusinessErrorViewEntity {
        // Arguments are positional, so their order must match the BusinessErrorViewEntity
        // constructor; the flag is false and one background color fills all three color slots.
        return BusinessErrorViewEntity(
            Image.fromResource(R.drawable.business_error_logo),
            R.style.BusinessErrorTitle,
            Label.fromResource(R.string.business_error_title),
            R.style.BusinessErrorSubtitle,
            Label.fromResource(R.string.business_error_subtitle),
            R.style.BusinessErrorAction,
            R.drawable.business_error_action_icon,
            false,
            Color(R.color.business_error_background),
            Color(R.color.business_error_background),
            Color(R.color.business_error_background)
        )
    }
}
