package com.velvaren.syvazo.persistance.payment.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by EcardCodeProto and its Builder; declares no getters of its own.
 */
public interface EcardCodeProtoOrBuilder extends MessageLiteOrBuilder {
}
