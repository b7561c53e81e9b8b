package com.velvaren.syvazo.persistance.address.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by ClientNameProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface ClientNameProtoOrBuilder extends
        MessageLiteOrBuilder {
}
