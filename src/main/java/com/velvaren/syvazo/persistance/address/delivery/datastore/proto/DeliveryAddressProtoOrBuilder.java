package com.velvaren.syvazo.persistance.address.delivery.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for DeliveryAddressProto and its Builder; adds no members of its own.
 */
public interface DeliveryAddressProtoOrBuilder extends MessageLiteOrBuilder {
}
