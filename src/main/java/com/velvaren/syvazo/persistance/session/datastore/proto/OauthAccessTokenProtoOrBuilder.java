/*
 * Adds no members to MessageLiteOrBuilder; OauthAccessTokenProto and its Builder both implement
 * it.
 */
package com.velvaren.syvazo.persistance.session.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OauthAccessTokenProtoOrBuilder extends MessageLiteOrBuilder {
}
