package com.velvaren.syvazo.voting.bestsellers.datastore.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * The bestsellers voting's stored settings (protobuf lite, one message): when the voting ends, as
 * an ISO 8601 local date-time, empty when no voting is announced.
 */
public final class BestsellersProto {
    private BestsellersProto() {
    }

    public static final class Bestsellers extends GeneratedMessageLite<Bestsellers, Bestsellers.Builder> implements BestsellersOrBuilder {
        private static final Bestsellers DEFAULT_INSTANCE;
        private static volatile Parser<Bestsellers> PARSER;
        private String votingEnd_ = "";

        private Bestsellers() {
        }

        public String getVotingEnd() {
            return this.votingEnd_;
        }

        private void setVotingEnd(String value) {
            value.getClass();
            this.votingEnd_ = value;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Bestsellers, Builder> implements BestsellersOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setVotingEnd(String value) {
                copyOnWrite();
                this.instance.setVotingEnd(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Bestsellers();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"votingEnd_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Bestsellers> parser = PARSER;
                    if (parser == null) {
                        synchronized (Bestsellers.class) {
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

        public static Bestsellers parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Bestsellers parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        static {
            Bestsellers defaultInstance = new Bestsellers();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Bestsellers.class, defaultInstance);
        }

        public static Bestsellers getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface BestsellersOrBuilder extends MessageLiteOrBuilder {
    }
}
