package com.velvaren.syvazo.persistance.payment.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by DigitalGiftCodeProto and its Builder; declares no getters of its own.
 */
public interface DigitalGiftCodeProtoOrBuilder extends MessageLiteOrBuilder {
}
