/*
 * Maps domain tooltip details into the Serializable entity that a details sheet carries in its
 * args.
 */
package com.velvaren.syvazo.ui.components.tooltip.details

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

/** Makes the details view entity of a domain [TooltipDetails]. */
object TooltipDetailsViewEntityFactory {

    /**
     * The title and subtitle are parsed as markup. The button title, when present, becomes a plain
     * Label, and a null one leaves the sheet without a button.
     */
    fun create(details: TooltipDetails): TooltipDetailsViewEntity = TooltipDetailsViewEntity(
        title = details.title.toLabel(),
        subtitle = details.subtitle.toLabel(),
        buttonLabel = details.buttonTitle?.let(Label::of),
    )
}
