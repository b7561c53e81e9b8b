package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by TraditionalBankTransferChosenPaymentMethodProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface TraditionalBankTransferChosenPaymentMethodProtoOrBuilder extends
        MessageLiteOrBuilder {
}
