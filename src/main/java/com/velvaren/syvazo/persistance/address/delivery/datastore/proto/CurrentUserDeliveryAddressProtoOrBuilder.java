package com.velvaren.syvazo.persistance.address.delivery.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by CurrentUserDeliveryAddressProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface CurrentUserDeliveryAddressProtoOrBuilder extends
        MessageLiteOrBuilder {
}
