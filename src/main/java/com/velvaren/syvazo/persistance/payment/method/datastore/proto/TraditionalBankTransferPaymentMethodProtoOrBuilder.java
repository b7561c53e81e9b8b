package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by TraditionalBankTransferPaymentMethodProto and its Builder; declares no getters of its own.
 */
public interface TraditionalBankTransferPaymentMethodProtoOrBuilder extends MessageLiteOrBuilder {
}
