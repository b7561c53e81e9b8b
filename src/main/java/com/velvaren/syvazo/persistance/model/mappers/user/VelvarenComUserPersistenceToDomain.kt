/*
 * Rebuilds domain user values from the stored protobuf messages, the inverse of the
 * domain-to-persistence mappers. Each wrapper proto unwraps its value field into the matching
 * domain type, and the user mapper composes them.
 */
package com.velvaren.syvazo.persistance.model.mappers.user

import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.persistance.user.datastore.proto.EmailProto
import com.velvaren.syvazo.persistance.user.datastore.proto.VelvarenComUserProto
import com.velvaren.syvazo.persistance.user.datastore.proto.StoreIdProto
import com.velvaren.syvazo.persistance.user.datastore.proto.UserIdProto

internal fun EmailProto.toEmail(): Email =
    Email(value)

internal fun UserIdProto.toUserId(): UserId =
    UserId(value)

internal fun StoreIdProto.toStoreId(): StoreId =
    StoreId(value)

/**
 * storeId is read only when hasStoreId() is true, and is null otherwise. An unset protobuf message
 * field still returns a default instance rather than null.
 */
internal fun VelvarenComUserProto.toVelvarenComUser(): VelvarenComUser =
    VelvarenComUser(id.toUserId(), email.toEmail(), hasActiveSubscription,
        storeId.takeIf { hasStoreId() }?.toStoreId())
