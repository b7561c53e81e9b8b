/*
 * Builds the info screen's view entity by pairing a given list of box entities with a section
 * header, whose title and background are fixed resources and whose description depends on a remote
 * config flag.
 */
package com.velvaren.syvazo.cc.info.viewmodel

import com.velvaren.syvazo.cc.R
import com.velvaren.syvazo.cc.info.view.CCInfoSectionViewEntity
import com.velvaren.syvazo.cc.info.view.CCInfoViewEntity
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.extension.fold
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

class CCInfoViewEntityFactory(
    private val remoteConfigDataHolder: RemoteConfigDataHolder,
) {
    /**
     * An empty boxes list still yields an entity that carries the section header.
     */
    fun create(boxes: List<RecyclableViewEntity>) = CCInfoViewEntity(boxes, createSectionEntity())

    fun createSectionEntity() = CCInfoSectionViewEntity(
        title = Label.fromResource(R.string.f),
        background = Image.fromResource(R.drawable.a),
        // The remote config flag picks which description text is shown
        description = remoteConfigDataHolder.isCCDescriptionFlagEnabled()
            .fold(
                ifTrue = Label.fromResource(R.string.d),
                ifFalse = Label.fromResource(R.string.e)
            )
    )
}
