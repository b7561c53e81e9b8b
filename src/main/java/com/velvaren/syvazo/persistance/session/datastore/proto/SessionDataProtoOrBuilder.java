/*
 * Declares no accessors of its own, so it only gives the session message and its Builder a shared
 * type beyond MessageLiteOrBuilder.
 */
package com.velvaren.syvazo.persistance.session.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SessionDataProtoOrBuilder extends MessageLiteOrBuilder {
}
