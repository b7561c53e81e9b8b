/*
 * Supplies the title and description labels for the content-blocking screen from string resources.
 * Koin's @Factory creates a new instance for each injection.
 */
package com.velvaren.syvazo.feature.gdpr.blocked.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.feature.gdpr.R

import org.koin.core.annotation.Factory

@Factory
public class GdprContentBlockingResources {

    public fun getTitleLabel(): Label =
            Label.fromResource(R.string.gdpr_content_blocking_title)

    public fun getDescriptionLabel(): Label =
            Label.fromResource(R.string.gdpr_content_blocking_description)
}
