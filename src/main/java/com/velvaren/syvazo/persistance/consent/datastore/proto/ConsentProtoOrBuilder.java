package com.velvaren.syvazo.persistance.consent.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by ConsentProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface ConsentProtoOrBuilder extends
        MessageLiteOrBuilder {
}
