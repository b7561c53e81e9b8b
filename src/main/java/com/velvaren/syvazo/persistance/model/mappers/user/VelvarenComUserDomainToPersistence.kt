/*
 * Converts domain user values into the protobuf messages the datastore stores, building each
 * message through its builder. The three wrapper mappers each copy a single value field. The user
 * mapper combines them: it always sets the id and email, copies the subscription flag, and either
 * sets or clears the store id.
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

internal fun Email.toEmailProto(): EmailProto =
    EmailProto.newBuilder().setValue(value).build()

internal fun UserId.toUserIdProto(): UserIdProto =
    UserIdProto.newBuilder().setValue(value).build()

internal fun StoreId.toStoreIdProto(): StoreIdProto =
    StoreIdProto.newBuilder()
        .setValue(value)
        .build()

internal fun VelvarenComUser.toVelvarenComUserProto(): VelvarenComUserProto =
    VelvarenComUserProto
        .newBuilder()
        .setId(id.toUserIdProto())
        .setEmail(email.toEmailProto())
        .setHasActiveSubscription(hasActiveSubscription)
        .apply {
            // A non-null storeId always reaches setStoreId, because the builder it returns is
            // never null. A null storeId takes the elvis branch and clears the field, so
            // hasStoreId() reads false when the proto is mapped back.
            storeId
                ?.toStoreIdProto()
                ?.let { setStoreId(it) }
                ?: clearStoreId()
        }
        .build()
