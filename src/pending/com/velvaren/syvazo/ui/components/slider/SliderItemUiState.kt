/*
 * Holds everything a slider card shows, plus its two click handlers, as a recyclable list entity.
 * It is a plain class, so value equality, hashing and text form are written out by hand. Equality
 * compares all eleven properties, so two items are equal only when every label, price, list, flag
 * and handler matches.
 */
package com.velvaren.syvazo.ui.components.slider

import android.view.View
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ProductRatingViewEntity
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntity
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

internal class SliderItemUiState(
    val id: String,
    val image: ImageUrl,
    val name: Label,
    val price: ProductPriceViewEntity,
    val ribbons: List<RibbonViewEntity>,
    val creators: Label?,
    val profits: List<ProfitViewEntity>,
    val rating: ProductRatingViewEntity?,
    val onItemClick: (View) -> Unit,
    val isSponsoredLabelVisible: Boolean,
    val onSponsoredLabelClick: (() -> Unit)?
) : RecyclableViewEntity {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SliderItemUiState) return false

        // Handlers compare by reference. Items rebuilt with fresh lambdas, such as the factory's
        // promotion click wrapper, are never equal to earlier ones, even when all their data
        // matches.
        return id == other.id &&
            image == other.image &&
            name == other.name &&
            price == other.price &&
            ribbons == other.ribbons &&
            creators == other.creators &&
            profits == other.profits &&
            rating == other.rating &&
            onItemClick == other.onItemClick &&
            isSponsoredLabelVisible == other.isSponsoredLabelVisible &&
            onSponsoredLabelClick == other.onSponsoredLabelClick
    }

    /**
     * Folds each property in the same order as equals, using the usual 31 multiplier and 0 for
     * null values, so equal items always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + ribbons.hashCode()
        result = 31 * result + (creators?.hashCode() ?: 0)
        result = 31 * result + profits.hashCode()
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + onItemClick.hashCode()
        result = 31 * result + isSponsoredLabelVisible.hashCode()
        result = 31 * result + (onSponsoredLabelClick?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SliderItemUiState(id=$id, image=$image, name=$name, price=$price, ribbons=$ribbons, " +
            "creators=$creators, profits=$profits, rating=$rating, onItemClick=$onItemClick, " +
            "isSponsoredLabelVisible=$isSponsoredLabelVisible, onSponsoredLabelClick=$onSponsoredLabelClick)"

}
