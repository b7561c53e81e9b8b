/*
 * Rebuilds domain ImageUrl and ImageUrls from their stored protobuf messages.
 */
package com.velvaren.syvazo.persistance.model.mappers.image

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.persistance.image.datastore.proto.ImageUrlProto
import com.velvaren.syvazo.persistance.image.datastore.proto.ImageUrlsProto

internal fun ImageUrlProto.toImageUrl() = ImageUrl(
    value = url
)

/**
 * Reverses the pairing used when saving: url holds the light image and darkModeUrl holds the dark
 * one.
 */
internal fun ImageUrlsProto.toImageUrls() = ImageUrls(
    light = url.toImageUrl(),
    dark = darkModeUrl.toImageUrl()
)
