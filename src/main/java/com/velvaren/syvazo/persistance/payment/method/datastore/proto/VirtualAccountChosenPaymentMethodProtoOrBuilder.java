package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by VirtualAccountChosenPaymentMethodProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface VirtualAccountChosenPaymentMethodProtoOrBuilder extends
        MessageLiteOrBuilder {
}
