package com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for DeliveryFavouritesSettingsProto and its Builder; adds no members of its own.
 */
public interface DeliveryFavouritesSettingsProtoOrBuilder extends MessageLiteOrBuilder {
}
