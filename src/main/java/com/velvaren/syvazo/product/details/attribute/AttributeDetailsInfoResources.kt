/*
 * Supplies the attribute details title and description labels; Koin builds a new instance for each
 * injection.
 */
package com.velvaren.syvazo.product.details.attribute

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.product.R
import org.koin.core.annotation.Factory

@Factory
class AttributeDetailsInfoResources {

    /**
     * The getter creates a new Label on every read.
     */
    val titleLabel: Label
        get() = Label.fromResource(R.string.attribute_details_title)

    val descriptionLabel: Label
        get() = Label.fromResource(R.string.attribute_details_description)
}
