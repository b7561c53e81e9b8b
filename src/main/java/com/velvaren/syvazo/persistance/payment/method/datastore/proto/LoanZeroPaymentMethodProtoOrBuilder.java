/*
 * Empty read-side type implemented by both LoanZeroPaymentMethodProto and its Builder; it declares
 * no getBase or hasBase.
 */
package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LoanZeroPaymentMethodProtoOrBuilder extends MessageLiteOrBuilder {
}
