/*
 * Holds everything a loaded info banner needs to render: its content, its colors and its close,
 * click and show callbacks. The class is not a data class, so equals, hashCode and toString are
 * written out by hand over all nine properties.
 */
package com.velvaren.syvazo.infobanner.view

import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.image.Gradient

class LoadedInfoBannerViewEntity(
    val icon: ImageUrl?,
    val title: Label,
    val titleColor: Color,
    val isClosable: Boolean,
    val gradient: Gradient,
    val onBannerCloseListener: () -> Unit,
    val onBannerClickListener: (() -> Unit)?,
    val onBannerShowListener: () -> Unit,
    val closeActionButtonColor: ColorEntity?
) : InfoBannerViewEntity() {
    /**
     * Two entities are equal only when all nine properties match, including the three listener
     * properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedInfoBannerViewEntity) return false

        if (icon != other.icon) return false
        if (title != other.title) return false
        if (titleColor != other.titleColor) return false
        if (isClosable != other.isClosable) return false
        if (gradient != other.gradient) return false
        // Listeners are compared with their own equals; for lambdas that do not override it, this
        // means the same instance. As a result, two entities built separately from identical
        // banners compare unequal.
        if (onBannerCloseListener != other.onBannerCloseListener) return false
        if (onBannerClickListener != other.onBannerClickListener) return false
        if (onBannerShowListener != other.onBannerShowListener) return false
        if (closeActionButtonColor != other.closeActionButtonColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold in property order. Nullable properties contribute 0
        // when null, so a null icon starts the result at 0.
        var result = icon?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + isClosable.hashCode()
        result = 31 * result + gradient.hashCode()
        result = 31 * result + onBannerCloseListener.hashCode()
        result = 31 * result + (onBannerClickListener?.hashCode() ?: 0)
        result = 31 * result + onBannerShowListener.hashCode()
        result = 31 * result + (closeActionButtonColor?.hashCode() ?: 0)
        return result
    }

    /**
     * The listener properties print with their default function-object text, not with what they
     * do.
     */
    override fun toString(): String {
        return "LoadedInfoBannerViewEntity(" +
            "icon=$icon, " +
            "title=$title, " +
            "titleColor=$titleColor, " +
            "isClosable=$isClosable, " +
            "gradient=$gradient, " +
            "onBannerCloseListener=$onBannerCloseListener, " +
            "onBannerClickListener=$onBannerClickListener, " +
            "onBannerShowListener=$onBannerShowListener, " +
            "closeActionButtonColor=$closeActionButtonColor" +
            ")"
    }
}
