/*
 * Wraps domain image URLs into protobuf messages, with ImageUrls becoming a pair of nested
 * ImageUrlProto messages.
 */
package com.velvaren.syvazo.persistance.model.mappers.image

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.persistance.image.datastore.proto.ImageUrlProto
import com.velvaren.syvazo.persistance.image.datastore.proto.ImageUrlsProto

internal fun ImageUrl.toImageUrlProto() = ImageUrlProto.newBuilder()
    .setUrl(value)
    .build()

/**
 * The light variant goes to the plain url field and the dark variant to darkModeUrl.
 * ImagePersistanceToDomain relies on this same pairing.
 */
internal fun ImageUrls.toImageUrlsProto() = ImageUrlsProto.newBuilder()
    .setDarkModeUrl(dark.toImageUrlProto())
    .setUrl(light.toImageUrlProto())
    .build()
