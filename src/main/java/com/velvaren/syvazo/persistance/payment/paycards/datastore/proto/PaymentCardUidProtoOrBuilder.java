package com.velvaren.syvazo.persistance.payment.paycards.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by PaymentCardUidProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface PaymentCardUidProtoOrBuilder extends
        MessageLiteOrBuilder {
}
