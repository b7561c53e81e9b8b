package com.velvaren.syvazo.ixlera.survey.persistence;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.SyntheticConstructorMarker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SurveySessionData extends GeneratedMessageLite<SurveySessionData, SurveySessionData.Builder> implements SurveySessionDataOrBuilder {
    public static final int LAST_SURVEY_DISPLAY_TIME_MILLIS_FIELD_NUMBER = 3;
    private static volatile Parser<SurveySessionData> PARSER = null;
    public static final int SESSIONS_COUNT_FIELD_NUMBER = 1;
    public static final int SESSION_START_TIME_MILLIS_FIELD_NUMBER = 2;
    private long lastSurveyDisplayTimeMillis_;
    private long sessionStartTimeMillis_;
    private int sessionsCount_;
    private static final SurveySessionData DEFAULT_INSTANCE = new SurveySessionData();

    static {
        GeneratedMessageLite.registerDefaultInstance(SurveySessionData.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SurveySessionData, Builder> implements SurveySessionDataOrBuilder {
        // Called from dynamicMethod with a null marker.
        public Builder(SyntheticConstructorMarker syntheticConstructorMarker) {
            this();
        }

        private Builder() {
            super(SurveySessionData.sharedDefaultInstance());
        }

        public Builder setSessionsCount(int sessionsCount) {
            copyOnWrite();
            ((SurveySessionData) this.instance).setSessionsCount(sessionsCount);
            return this;
        }

        public Builder setSessionStartTimeMillis(long sessionStartTimeMillis) {
            copyOnWrite();
            ((SurveySessionData) this.instance).setSessionStartTimeMillis(sessionStartTimeMillis);
            return this;
        }

        public Builder setLastSurveyDisplayTimeMillis(long lastSurveyDisplayTimeMillis) {
            copyOnWrite();
            ((SurveySessionData) this.instance).setLastSurveyDisplayTimeMillis(lastSurveyDisplayTimeMillis);
            return this;
        }
    }

    private SurveySessionData() {
    }

    public static SurveySessionData parseFrom(InputStream input) throws IOException {
        return (SurveySessionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SurveySessionData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SurveySessionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SurveySessionData parseDelimitedFrom(InputStream input) throws IOException {
        return (SurveySessionData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SurveySessionData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SurveySessionData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SurveySessionData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SurveySessionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SurveySessionData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SurveySessionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SurveySessionData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SurveySessionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SurveySessionData parseFrom(CodedInputStream input) throws IOException {
        return (SurveySessionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SurveySessionData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SurveySessionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SurveySessionData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SurveySessionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SurveySessionData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SurveySessionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SurveySessionData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SurveySessionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder(SurveySessionData prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SurveySessionData();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"sessionsCount_", "sessionStartTimeMillis_", "lastSurveyDisplayTimeMillis_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0002\u0003\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SurveySessionData> parser = PARSER;
                if (parser == null) {
                    synchronized (SurveySessionData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getSessionsCount() {
        return this.sessionsCount_;
    }

    private void clearSessionsCount() {
        this.sessionsCount_ = 0;
    }

    public static SurveySessionData sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getSessionStartTimeMillis() {
        return this.sessionStartTimeMillis_;
    }

    private void clearSessionStartTimeMillis() {
        this.sessionStartTimeMillis_ = 0L;
    }

    public long getLastSurveyDisplayTimeMillis() {
        return this.lastSurveyDisplayTimeMillis_;
    }

    private void clearLastSurveyDisplayTimeMillis() {
        this.lastSurveyDisplayTimeMillis_ = 0L;
    }

    public static SurveySessionData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SurveySessionData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSessionsCount(int value) {
        this.sessionsCount_ = value;
    }

    private void setSessionStartTimeMillis(long value) {
        this.sessionStartTimeMillis_ = value;
    }

    private void setLastSurveyDisplayTimeMillis(long value) {
        this.lastSurveyDisplayTimeMillis_ = value;
    }
}
