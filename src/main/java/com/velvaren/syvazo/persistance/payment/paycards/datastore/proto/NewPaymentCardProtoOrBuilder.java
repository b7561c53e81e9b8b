package com.velvaren.syvazo.persistance.payment.paycards.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by NewPaymentCardProto and its Builder; declares no getters of its own.
 */
public interface NewPaymentCardProtoOrBuilder extends MessageLiteOrBuilder {
}
