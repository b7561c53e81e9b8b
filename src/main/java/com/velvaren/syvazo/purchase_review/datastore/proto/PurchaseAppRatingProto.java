package com.velvaren.syvazo.purchase_review.datastore.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import syvazo.ConstructorMarker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PurchaseAppRatingProto {
    private PurchaseAppRatingProto() {
    }

    public enum ChoiceType implements Internal.EnumLite {
        UNKNOWN(0),
        LIKE(1),
        DISLIKE(2),
        UNRECOGNIZED(-1);

        public static final Internal.EnumLiteMap<ChoiceType> internalValueMap = new Internal.EnumLiteMap<ChoiceType>() {
            @Override
            public ChoiceType findValueByNumber(int i) {
                return ChoiceType.forNumber(i);
            }
        };
        public final int number;

        public static final class ChoiceTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier VERIFIER = new ChoiceTypeVerifier();

            private ChoiceTypeVerifier() {
            }

            @Override
            public boolean isInRange(int i) {
                return ChoiceType.forNumber(i) != null;
            }
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static ChoiceType forNumber(int i) {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        return null;
                    }
                    return DISLIKE;
                }
                return LIKE;
            }
            return UNKNOWN;
        }

        ChoiceType(int i) {
            this.number = i;
        }
    }

    public static final class PurchaseAppRating extends GeneratedMessageLite<PurchaseAppRating, PurchaseAppRating.Builder> implements PurchaseAppRatingOrBuilder {
        public static final int APP_VERSION_NUMBER_FIELD_NUMBER = 3;
        public static final int DENY_COUNTER_FIELD_NUMBER = 2;
        private static final PurchaseAppRating DEFAULT_INSTANCE;
        private static volatile Parser<PurchaseAppRating> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int appVersionNumber_;
        private int denyCounter_;
        private int type_;

        private PurchaseAppRating() {
        }

        // Static accessors through which the Builder reaches the private setters.
        public static void applyAppVersionNumber(PurchaseAppRating purchaseAppRating, int i) {
            purchaseAppRating.setAppVersionNumber(i);
        }

        public static void applyDenyCounter(PurchaseAppRating purchaseAppRating, int i) {
            purchaseAppRating.setDenyCounter(i);
        }

        public static void applyType(PurchaseAppRating purchaseAppRating, ChoiceType choiceType) {
            purchaseAppRating.setType(choiceType);
        }

        private void clearAppVersionNumber() {
            this.appVersionNumber_ = 0;
        }

        private void clearDenyCounter() {
            this.denyCounter_ = 0;
        }

        private void clearType() {
            this.type_ = 0;
        }

        public static PurchaseAppRating defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void setAppVersionNumber(int i) {
            this.appVersionNumber_ = i;
        }

        private void setDenyCounter(int i) {
            this.denyCounter_ = i;
        }

        private void setType(ChoiceType choiceType) {
            this.type_ = choiceType.getNumber();
        }

        private void setTypeValue(int i) {
            this.type_ = i;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PurchaseAppRating, Builder> implements PurchaseAppRatingOrBuilder {
            public Builder(ConstructorMarker constructorMarker) {
                this();
            }

            private Builder() {
                super(PurchaseAppRating.defaultInstance());
            }

            public Builder setType(ChoiceType choiceType) {
                copyOnWrite();
                PurchaseAppRating.applyType(this.instance, choiceType);
                return this;
            }

            public Builder setDenyCounter(int i) {
                copyOnWrite();
                PurchaseAppRating.applyDenyCounter(this.instance, i);
                return this;
            }

            public Builder setAppVersionNumber(int i) {
                copyOnWrite();
                PurchaseAppRating.applyAppVersionNumber(this.instance, i);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PurchaseAppRating();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0004\u0003\u0004", new Object[]{"type_", "denyCounter_", "appVersionNumber_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PurchaseAppRating> parser = PARSER;
                    if (parser == null) {
                        synchronized (PurchaseAppRating.class) {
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

        public int getTypeValue() {
            return this.type_;
        }

        public ChoiceType getType() {
            ChoiceType forNumber = ChoiceType.forNumber(this.type_);
            return forNumber == null ? ChoiceType.UNRECOGNIZED : forNumber;
        }

        public int getDenyCounter() {
            return this.denyCounter_;
        }

        public int getAppVersionNumber() {
            return this.appVersionNumber_;
        }

        public static PurchaseAppRating parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (PurchaseAppRating) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PurchaseAppRating parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PurchaseAppRating) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static PurchaseAppRating parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (PurchaseAppRating) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PurchaseAppRating parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PurchaseAppRating) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PurchaseAppRating parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (PurchaseAppRating) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PurchaseAppRating parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PurchaseAppRating) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static PurchaseAppRating parseFrom(InputStream inputStream) throws IOException {
            return (PurchaseAppRating) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PurchaseAppRating parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PurchaseAppRating) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PurchaseAppRating parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (PurchaseAppRating) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PurchaseAppRating parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PurchaseAppRating) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static PurchaseAppRating parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (PurchaseAppRating) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PurchaseAppRating parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PurchaseAppRating) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Builder newBuilder(PurchaseAppRating purchaseAppRating) {
            return DEFAULT_INSTANCE.createBuilder(purchaseAppRating);
        }

        static {
            PurchaseAppRating purchaseAppRating = new PurchaseAppRating();
            DEFAULT_INSTANCE = purchaseAppRating;
            GeneratedMessageLite.registerDefaultInstance(PurchaseAppRating.class, purchaseAppRating);
        }

        public static PurchaseAppRating getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PurchaseAppRating> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PurchaseAppRatingOrBuilder extends MessageLiteOrBuilder {
    }
}
