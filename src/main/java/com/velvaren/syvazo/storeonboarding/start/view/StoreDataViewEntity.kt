/*
 * A store list row holding name, street and city labels.
 */
package com.velvaren.syvazo.storeonboarding.start.view

import com.velvaren.syvazo.common.model.Label

internal data class StoreDataViewEntity(
    val name: Label,
    val street: Label,
    val city: Label
) : StoreListItemViewEntity()
