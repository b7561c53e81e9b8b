/*
 * Wraps two fixed string resources as Label values, building a new Label through
 * Label.fromResource on each call.
 */
package com.velvaren.syvazo.gdpr.blocked.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.gdpr.R

internal class GdprContentBlockingResources {

    fun getFirstLabel(): Label = Label.fromResource(R.string.gdpr_content_blocking_first_label)
    fun getSecondLabel(): Label = Label.fromResource(R.string.gdpr_content_blocking_second_label)
}
