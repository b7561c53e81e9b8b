package com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by DeliveryPointsFavouritesSettingsProto and its Builder; declares no getters of its own.
 */
public interface DeliveryPointsFavouritesSettingsProtoOrBuilder extends MessageLiteOrBuilder {
}
