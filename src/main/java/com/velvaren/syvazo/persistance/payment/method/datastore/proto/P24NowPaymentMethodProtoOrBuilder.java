package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by P24NowPaymentMethodProto and its Builder; declares no getters of its own.
 */
public interface P24NowPaymentMethodProtoOrBuilder extends MessageLiteOrBuilder {
}
