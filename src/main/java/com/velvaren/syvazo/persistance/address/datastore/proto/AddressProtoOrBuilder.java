package com.velvaren.syvazo.persistance.address.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by AddressProto and its Builder; declares no getters of its own.
 */
public interface AddressProtoOrBuilder extends MessageLiteOrBuilder {
}
