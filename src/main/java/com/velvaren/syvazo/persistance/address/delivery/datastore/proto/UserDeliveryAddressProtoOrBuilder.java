package com.velvaren.syvazo.persistance.address.delivery.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by UserDeliveryAddressProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface UserDeliveryAddressProtoOrBuilder extends
        MessageLiteOrBuilder {
}
