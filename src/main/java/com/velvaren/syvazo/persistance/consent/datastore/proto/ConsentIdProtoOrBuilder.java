package com.velvaren.syvazo.persistance.consent.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by ConsentIdProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface ConsentIdProtoOrBuilder extends
        MessageLiteOrBuilder {
}
