package com.velvaren.syvazo.persistance.payment.paycards.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by FirstPaymentTokenProto and its Builder; declares no getters of its own.
 */
public interface FirstPaymentTokenProtoOrBuilder extends MessageLiteOrBuilder {
}
