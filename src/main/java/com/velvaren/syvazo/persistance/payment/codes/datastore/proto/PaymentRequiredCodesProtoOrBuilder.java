package com.velvaren.syvazo.persistance.payment.codes.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by PaymentRequiredCodesProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface PaymentRequiredCodesProtoOrBuilder extends
        MessageLiteOrBuilder {
}
