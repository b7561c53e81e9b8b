package com.velvaren.syvazo.persistance.payment.url.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by PaymentReturnUrlProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface PaymentReturnUrlProtoOrBuilder extends
        MessageLiteOrBuilder {
}
