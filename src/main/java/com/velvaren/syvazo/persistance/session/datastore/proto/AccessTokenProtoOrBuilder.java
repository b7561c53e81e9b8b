/*
 * Shared type implemented by AccessTokenProto and its Builder, adding no methods to
 * MessageLiteOrBuilder.
 */
package com.velvaren.syvazo.persistance.session.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AccessTokenProtoOrBuilder extends
        MessageLiteOrBuilder {
}
