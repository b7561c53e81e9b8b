package com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by OneClickBlikPaymentMethodConfigurationProto and its Builder; declares no getters of its own.
 */
public interface OneClickBlikPaymentMethodConfigurationProtoOrBuilder extends MessageLiteOrBuilder {
}
