package com.velvaren.syvazo.persistance.session.datastore.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.DefaultConstructorMarker3;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SessionDataProto extends GeneratedMessageLite<SessionDataProto, SessionDataProto.Builder> implements SessionDataProtoOrBuilder {
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
    public static final int ACCESS_TOKEN_TTL_FIELD_NUMBER = 3;
    public static final int OAUTH_ACCESS_TOKEN_FIELD_NUMBER = 5;
    private static final SessionDataProto DEFAULT_INSTANCE;
    public static final int REFRESH_TOKEN_FIELD_NUMBER = 2;
    public static final int SESSION_START_TIMESTAMP_FIELD_NUMBER = 4;
    private static volatile Parser<SessionDataProto> PARSER;
    private AccessTokenProto accessToken_;
    private AccessTokenTtlProto accessTokenTtl_;
    private int bitField0_;
    private OauthAccessTokenProto oauthAccessToken_;
    private RefreshTokenProto refreshToken_;
    private long sessionStartTimestamp_;

    private SessionDataProto() {
    }

    // Static entry points through which the Builder mutates its wrapped instance.
    public static void clearAccessTokenOf(SessionDataProto proto) {
        proto.clearAccessToken();
    }

    public static void clearAccessTokenTtlOf(SessionDataProto proto) {
        proto.clearAccessTokenTtl();
    }

    public static void clearOauthAccessTokenOf(SessionDataProto proto) {
        proto.clearOauthAccessToken();
    }

    public static void clearRefreshTokenOf(SessionDataProto proto) {
        proto.clearRefreshToken();
    }

    public static void clearSessionStartTimestampOf(SessionDataProto proto) {
        proto.clearSessionStartTimestamp();
    }

    public static void setAccessTokenOf(SessionDataProto proto, AccessTokenProto value) {
        proto.setAccessToken(value);
    }

    public static void setAccessTokenTtlOf(SessionDataProto proto, AccessTokenTtlProto value) {
        proto.setAccessTokenTtl(value);
    }

    public static void setOauthAccessTokenOf(SessionDataProto proto, OauthAccessTokenProto value) {
        proto.setOauthAccessToken(value);
    }

    public static void setRefreshTokenOf(SessionDataProto proto, RefreshTokenProto value) {
        proto.setRefreshToken(value);
    }

    public static void setSessionStartTimestampOf(SessionDataProto proto, long value) {
        proto.setSessionStartTimestamp(value);
    }

    public static SessionDataProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SessionDataProto, Builder> implements SessionDataProtoOrBuilder {
        public Builder(DefaultConstructorMarker3 marker) {
            this();
        }

        private Builder() {
            super(SessionDataProto.defaultInstance());
        }

        public Builder clearAccessToken() {
            copyOnWrite();
            SessionDataProto.clearAccessTokenOf(this.instance);
            return this;
        }

        public Builder clearRefreshToken() {
            copyOnWrite();
            SessionDataProto.clearRefreshTokenOf(this.instance);
            return this;
        }

        public Builder clearAccessTokenTtl() {
            copyOnWrite();
            SessionDataProto.clearAccessTokenTtlOf(this.instance);
            return this;
        }

        public Builder clearSessionStartTimestamp() {
            copyOnWrite();
            SessionDataProto.clearSessionStartTimestampOf(this.instance);
            return this;
        }

        public Builder clearOauthAccessToken() {
            copyOnWrite();
            SessionDataProto.clearOauthAccessTokenOf(this.instance);
            return this;
        }

        public Builder setAccessToken(AccessTokenProto value) {
            copyOnWrite();
            SessionDataProto.setAccessTokenOf(this.instance, value);
            return this;
        }

        public Builder setAccessTokenTtl(AccessTokenTtlProto value) {
            copyOnWrite();
            SessionDataProto.setAccessTokenTtlOf(this.instance, value);
            return this;
        }

        public Builder setOauthAccessToken(OauthAccessTokenProto value) {
            copyOnWrite();
            SessionDataProto.setOauthAccessTokenOf(this.instance, value);
            return this;
        }

        public Builder setRefreshToken(RefreshTokenProto value) {
            copyOnWrite();
            SessionDataProto.setRefreshTokenOf(this.instance, value);
            return this;
        }

        public Builder setSessionStartTimestamp(long value) {
            copyOnWrite();
            SessionDataProto.setSessionStartTimestampOf(this.instance, value);
            return this;
        }
    }

    private void clearAccessToken() {
        this.accessToken_ = null;
        this.bitField0_ &= -2;
    }

    private void clearRefreshToken() {
        this.refreshToken_ = null;
        this.bitField0_ &= -3;
    }

    private void clearAccessTokenTtl() {
        this.accessTokenTtl_ = null;
        this.bitField0_ &= -5;
    }

    private void clearSessionStartTimestamp() {
        this.sessionStartTimestamp_ = 0;
    }

    private void clearOauthAccessToken() {
        this.oauthAccessToken_ = null;
        this.bitField0_ &= -9;
    }

    public AccessTokenProto getAccessToken() {
        AccessTokenProto accessTokenProto = this.accessToken_;
        return accessTokenProto == null ? AccessTokenProto.getDefaultInstance() : accessTokenProto;
    }

    private void setAccessToken(AccessTokenProto accessTokenProto) {
        accessTokenProto.getClass();
        this.accessToken_ = accessTokenProto;
        this.bitField0_ |= 1;
    }

    private void mergeAccessToken(AccessTokenProto accessTokenProto) {
        accessTokenProto.getClass();
        AccessTokenProto accessTokenProto2 = this.accessToken_;
        if (accessTokenProto2 == null || accessTokenProto2 == AccessTokenProto.getDefaultInstance()) {
            this.accessToken_ = accessTokenProto;
        } else {
            this.accessToken_ = (AccessTokenProto) ((AccessTokenProto.Builder) AccessTokenProto.newBuilder(this.accessToken_).mergeFrom(accessTokenProto)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public boolean hasAccessToken() {
        return (this.bitField0_ & 1) != 0;
    }

    public RefreshTokenProto getRefreshToken() {
        RefreshTokenProto refreshTokenProto = this.refreshToken_;
        return refreshTokenProto == null ? RefreshTokenProto.getDefaultInstance() : refreshTokenProto;
    }

    private void setRefreshToken(RefreshTokenProto refreshTokenProto) {
        refreshTokenProto.getClass();
        this.refreshToken_ = refreshTokenProto;
        this.bitField0_ |= 2;
    }

    private void mergeRefreshToken(RefreshTokenProto refreshTokenProto) {
        refreshTokenProto.getClass();
        RefreshTokenProto refreshTokenProto2 = this.refreshToken_;
        if (refreshTokenProto2 == null || refreshTokenProto2 == RefreshTokenProto.getDefaultInstance()) {
            this.refreshToken_ = refreshTokenProto;
        } else {
            this.refreshToken_ = (RefreshTokenProto) ((RefreshTokenProto.Builder) RefreshTokenProto.newBuilder(this.refreshToken_).mergeFrom(refreshTokenProto)).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public boolean hasRefreshToken() {
        return (this.bitField0_ & 2) != 0;
    }

    public AccessTokenTtlProto getAccessTokenTtl() {
        AccessTokenTtlProto accessTokenTtlProto = this.accessTokenTtl_;
        return accessTokenTtlProto == null ? AccessTokenTtlProto.getDefaultInstance() : accessTokenTtlProto;
    }

    private void setAccessTokenTtl(AccessTokenTtlProto accessTokenTtlProto) {
        accessTokenTtlProto.getClass();
        this.accessTokenTtl_ = accessTokenTtlProto;
        this.bitField0_ |= 4;
    }

    private void mergeAccessTokenTtl(AccessTokenTtlProto accessTokenTtlProto) {
        accessTokenTtlProto.getClass();
        AccessTokenTtlProto accessTokenTtlProto2 = this.accessTokenTtl_;
        if (accessTokenTtlProto2 == null || accessTokenTtlProto2 == AccessTokenTtlProto.getDefaultInstance()) {
            this.accessTokenTtl_ = accessTokenTtlProto;
        } else {
            this.accessTokenTtl_ = (AccessTokenTtlProto) ((AccessTokenTtlProto.Builder) AccessTokenTtlProto.newBuilder(this.accessTokenTtl_).mergeFrom(accessTokenTtlProto)).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    public boolean hasAccessTokenTtl() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getSessionStartTimestamp() {
        return this.sessionStartTimestamp_;
    }

    private void setSessionStartTimestamp(long j) {
        this.sessionStartTimestamp_ = j;
    }

    public OauthAccessTokenProto getOauthAccessToken() {
        OauthAccessTokenProto oauthAccessTokenProto = this.oauthAccessToken_;
        return oauthAccessTokenProto == null ? OauthAccessTokenProto.getDefaultInstance() : oauthAccessTokenProto;
    }

    private void setOauthAccessToken(OauthAccessTokenProto oauthAccessTokenProto) {
        oauthAccessTokenProto.getClass();
        this.oauthAccessToken_ = oauthAccessTokenProto;
        this.bitField0_ |= 8;
    }

    private void mergeOauthAccessToken(OauthAccessTokenProto oauthAccessTokenProto) {
        oauthAccessTokenProto.getClass();
        OauthAccessTokenProto oauthAccessTokenProto2 = this.oauthAccessToken_;
        if (oauthAccessTokenProto2 == null || oauthAccessTokenProto2 == OauthAccessTokenProto.getDefaultInstance()) {
            this.oauthAccessToken_ = oauthAccessTokenProto;
        } else {
            this.oauthAccessToken_ = (OauthAccessTokenProto) ((OauthAccessTokenProto.Builder) OauthAccessTokenProto.newBuilder(this.oauthAccessToken_).mergeFrom(oauthAccessTokenProto)).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    public boolean hasOauthAccessToken() {
        return (this.bitField0_ & 8) != 0;
    }

    public static SessionDataProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionDataProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionDataProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionDataProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionDataProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionDataProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionDataProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionDataProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionDataProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionDataProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionDataProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SessionDataProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        SessionDataProto sessionDataProto = new SessionDataProto();
        DEFAULT_INSTANCE = sessionDataProto;
        GeneratedMessageLite.registerDefaultInstance(SessionDataProto.class, sessionDataProto);
    }

    public static SessionDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SessionDataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "accessToken_", "refreshToken_", "accessTokenTtl_", "sessionStartTimestamp_", "oauthAccessToken_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u0002\u0005\u1009\u0003", objArr);
            case NEW_MUTABLE_INSTANCE:
                return new SessionDataProto();
            case NEW_BUILDER:
                return new Builder((DefaultConstructorMarker3) null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SessionDataProto> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionDataProto.class) {
                        Parser<SessionDataProto> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
