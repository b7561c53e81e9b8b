package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by P24NowZeroPaymentMethodProto and its Builder; declares no getters of its own.
 */
public interface P24NowZeroPaymentMethodProtoOrBuilder extends MessageLiteOrBuilder {
}
