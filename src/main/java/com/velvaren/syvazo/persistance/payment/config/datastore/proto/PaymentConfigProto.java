package com.velvaren.syvazo.persistance.payment.config.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.bottomsheet.datastore.proto.BottomSheetDetailsProto;
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.ChosenPaymentMethodProto;
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodAvailabilityProto;
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodAvailabilityProtoOrBuilder;
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodEncouragementProto;
import com.velvaren.syvazo.persistance.payment.operator.datastore.proto.PaymentOperatorProto;
import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.PaymentCardProto;
import com.velvaren.syvazo.persistance.payment.url.datastore.proto.PaymentReturnUrlProto;
import com.velvaren.syvazo.persistance.purchase.form.datastore.proto.CartFormErrorProto;
import com.velvaren.syvazo.persistance.purchase.payment.method.datastore.proto.PaymentMethodRationaleProto;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class PaymentConfigProto extends GeneratedMessageLite<PaymentConfigProto, PaymentConfigProto.Builder> implements PaymentConfigProtoOrBuilder {
    public static final int AVAILABLE_PAYMENT_METHODS_FIELD_NUMBER = 1;
    public static final int CURRENT_METHOD_FIELD_NUMBER = 3;
    public static final int CURRENT_PAYMENT_CARD_FIELD_NUMBER = 6;
    private static final PaymentConfigProto DEFAULT_INSTANCE;
    public static final int ERROR_RATIONALE_FIELD_NUMBER = 10;
    public static final int EXCLUDED_PAYMENT_METHODS_REASONING_FIELD_NUMBER = 9;
    private static volatile Parser<PaymentConfigProto> PARSER = null;
    public static final int PAYMENT_ERROR_FIELD_NUMBER = 4;
    public static final int PAYMENT_METHOD_ENCOURAGEMENT_FIELD_NUMBER = 7;
    public static final int PAYMENT_OPERATOR_FIELD_NUMBER = 5;
    public static final int PAYMENT_RETURN_URL_FIELD_NUMBER = 2;
    private int bitField0_;
    private ChosenPaymentMethodProto currentMethod_;
    private PaymentCardProto currentPaymentCard_;
    private PaymentMethodRationaleProto errorRationale_;
    private BottomSheetDetailsProto excludedPaymentMethodsReasoning_;
    private CartFormErrorProto paymentError_;
    private PaymentMethodEncouragementProto paymentMethodEncouragement_;
    private int paymentOperator_;
    private PaymentReturnUrlProto paymentReturnUrl_;
    private Internal.ProtobufList<PaymentMethodAvailabilityProto> availablePaymentMethods_ = GeneratedMessageLite.emptyProtobufList();

    static {
        PaymentConfigProto paymentConfigProto = new PaymentConfigProto();
        DEFAULT_INSTANCE = paymentConfigProto;
        GeneratedMessageLite.registerDefaultInstance(PaymentConfigProto.class, paymentConfigProto);
    }

    private PaymentConfigProto() {
    }

    private void addAllAvailablePaymentMethods(Iterable<? extends PaymentMethodAvailabilityProto> iterable) {
        ensureAvailablePaymentMethodsIsMutable();
        AbstractMessageLite.addAll(iterable, this.availablePaymentMethods_);
    }

    private void addAvailablePaymentMethods(PaymentMethodAvailabilityProto paymentMethodAvailabilityProto) {
        paymentMethodAvailabilityProto.getClass();
        ensureAvailablePaymentMethodsIsMutable();
        this.availablePaymentMethods_.add(paymentMethodAvailabilityProto);
    }

    private void addAvailablePaymentMethods(int index, PaymentMethodAvailabilityProto paymentMethodAvailabilityProto) {
        paymentMethodAvailabilityProto.getClass();
        ensureAvailablePaymentMethodsIsMutable();
        this.availablePaymentMethods_.add(index, paymentMethodAvailabilityProto);
    }

    private void clearAvailablePaymentMethods() {
        this.availablePaymentMethods_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearCurrentMethod() {
        this.currentMethod_ = null;
        this.bitField0_ &= -3;
    }

    private void clearCurrentPaymentCard() {
        this.currentPaymentCard_ = null;
        this.bitField0_ &= -9;
    }

    private void clearErrorRationale() {
        this.errorRationale_ = null;
        this.bitField0_ &= -65;
    }

    private void clearExcludedPaymentMethodsReasoning() {
        this.excludedPaymentMethodsReasoning_ = null;
        this.bitField0_ &= -33;
    }

    private void clearPaymentError() {
        this.paymentError_ = null;
        this.bitField0_ &= -5;
    }

    private void clearPaymentMethodEncouragement() {
        this.paymentMethodEncouragement_ = null;
        this.bitField0_ &= -17;
    }

    private void clearPaymentOperator() {
        this.paymentOperator_ = 0;
    }

    private void clearPaymentReturnUrl() {
        this.paymentReturnUrl_ = null;
        this.bitField0_ &= -2;
    }

    private void ensureAvailablePaymentMethodsIsMutable() {
        Internal.ProtobufList<PaymentMethodAvailabilityProto> protobufList = this.availablePaymentMethods_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.availablePaymentMethods_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static PaymentConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCurrentMethod(ChosenPaymentMethodProto chosenPaymentMethodProto) {
        chosenPaymentMethodProto.getClass();
        ChosenPaymentMethodProto chosenPaymentMethodProto2 = this.currentMethod_;
        if (chosenPaymentMethodProto2 == null || chosenPaymentMethodProto2 == ChosenPaymentMethodProto.getDefaultInstance()) {
            this.currentMethod_ = chosenPaymentMethodProto;
        } else {
            this.currentMethod_ = ChosenPaymentMethodProto.newBuilder(this.currentMethod_).mergeFrom(chosenPaymentMethodProto).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeCurrentPaymentCard(PaymentCardProto paymentCardProto) {
        paymentCardProto.getClass();
        PaymentCardProto paymentCardProto2 = this.currentPaymentCard_;
        if (paymentCardProto2 == null || paymentCardProto2 == PaymentCardProto.getDefaultInstance()) {
            this.currentPaymentCard_ = paymentCardProto;
        } else {
            this.currentPaymentCard_ = PaymentCardProto.newBuilder(this.currentPaymentCard_).mergeFrom(paymentCardProto).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void mergeErrorRationale(PaymentMethodRationaleProto paymentMethodRationaleProto) {
        paymentMethodRationaleProto.getClass();
        PaymentMethodRationaleProto paymentMethodRationaleProto2 = this.errorRationale_;
        if (paymentMethodRationaleProto2 == null || paymentMethodRationaleProto2 == PaymentMethodRationaleProto.getDefaultInstance()) {
            this.errorRationale_ = paymentMethodRationaleProto;
        } else {
            this.errorRationale_ = PaymentMethodRationaleProto.newBuilder(this.errorRationale_).mergeFrom(paymentMethodRationaleProto).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void mergeExcludedPaymentMethodsReasoning(BottomSheetDetailsProto bottomSheetDetailsProto) {
        bottomSheetDetailsProto.getClass();
        BottomSheetDetailsProto bottomSheetDetailsProto2 = this.excludedPaymentMethodsReasoning_;
        if (bottomSheetDetailsProto2 == null || bottomSheetDetailsProto2 == BottomSheetDetailsProto.getDefaultInstance()) {
            this.excludedPaymentMethodsReasoning_ = bottomSheetDetailsProto;
        } else {
            this.excludedPaymentMethodsReasoning_ = BottomSheetDetailsProto.newBuilder(this.excludedPaymentMethodsReasoning_).mergeFrom(bottomSheetDetailsProto).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void mergePaymentError(CartFormErrorProto cartFormErrorProto) {
        cartFormErrorProto.getClass();
        CartFormErrorProto cartFormErrorProto2 = this.paymentError_;
        if (cartFormErrorProto2 == null || cartFormErrorProto2 == CartFormErrorProto.getDefaultInstance()) {
            this.paymentError_ = cartFormErrorProto;
        } else {
            this.paymentError_ = CartFormErrorProto.newBuilder(this.paymentError_).mergeFrom(cartFormErrorProto).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergePaymentMethodEncouragement(PaymentMethodEncouragementProto paymentMethodEncouragementProto) {
        paymentMethodEncouragementProto.getClass();
        PaymentMethodEncouragementProto paymentMethodEncouragementProto2 = this.paymentMethodEncouragement_;
        if (paymentMethodEncouragementProto2 == null || paymentMethodEncouragementProto2 == PaymentMethodEncouragementProto.getDefaultInstance()) {
            this.paymentMethodEncouragement_ = paymentMethodEncouragementProto;
        } else {
            this.paymentMethodEncouragement_ = PaymentMethodEncouragementProto.newBuilder(this.paymentMethodEncouragement_).mergeFrom(paymentMethodEncouragementProto).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void mergePaymentReturnUrl(PaymentReturnUrlProto paymentReturnUrlProto) {
        paymentReturnUrlProto.getClass();
        PaymentReturnUrlProto paymentReturnUrlProto2 = this.paymentReturnUrl_;
        if (paymentReturnUrlProto2 == null || paymentReturnUrlProto2 == PaymentReturnUrlProto.getDefaultInstance()) {
            this.paymentReturnUrl_ = paymentReturnUrlProto;
        } else {
            this.paymentReturnUrl_ = PaymentReturnUrlProto.newBuilder(this.paymentReturnUrl_).mergeFrom(paymentReturnUrlProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PaymentConfigProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PaymentConfigProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void removeAvailablePaymentMethods(int index) {
        ensureAvailablePaymentMethodsIsMutable();
        this.availablePaymentMethods_.remove(index);
    }

    private void setAvailablePaymentMethods(int index, PaymentMethodAvailabilityProto paymentMethodAvailabilityProto) {
        paymentMethodAvailabilityProto.getClass();
        ensureAvailablePaymentMethodsIsMutable();
        this.availablePaymentMethods_.set(index, paymentMethodAvailabilityProto);
    }

    private void setCurrentMethod(ChosenPaymentMethodProto chosenPaymentMethodProto) {
        chosenPaymentMethodProto.getClass();
        this.currentMethod_ = chosenPaymentMethodProto;
        this.bitField0_ |= 2;
    }

    private void setCurrentPaymentCard(PaymentCardProto paymentCardProto) {
        paymentCardProto.getClass();
        this.currentPaymentCard_ = paymentCardProto;
        this.bitField0_ |= 8;
    }

    private void setErrorRationale(PaymentMethodRationaleProto paymentMethodRationaleProto) {
        paymentMethodRationaleProto.getClass();
        this.errorRationale_ = paymentMethodRationaleProto;
        this.bitField0_ |= 64;
    }

    private void setExcludedPaymentMethodsReasoning(BottomSheetDetailsProto bottomSheetDetailsProto) {
        bottomSheetDetailsProto.getClass();
        this.excludedPaymentMethodsReasoning_ = bottomSheetDetailsProto;
        this.bitField0_ |= 32;
    }

    private void setPaymentError(CartFormErrorProto cartFormErrorProto) {
        cartFormErrorProto.getClass();
        this.paymentError_ = cartFormErrorProto;
        this.bitField0_ |= 4;
    }

    private void setPaymentMethodEncouragement(PaymentMethodEncouragementProto paymentMethodEncouragementProto) {
        paymentMethodEncouragementProto.getClass();
        this.paymentMethodEncouragement_ = paymentMethodEncouragementProto;
        this.bitField0_ |= 16;
    }

    private void setPaymentOperator(PaymentOperatorProto paymentOperatorProto) {
        this.paymentOperator_ = paymentOperatorProto.getNumber();
    }

    private void setPaymentOperatorValue(int value) {
        this.paymentOperator_ = value;
    }

    private void setPaymentReturnUrl(PaymentReturnUrlProto paymentReturnUrlProto) {
        paymentReturnUrlProto.getClass();
        this.paymentReturnUrl_ = paymentReturnUrlProto;
        this.bitField0_ |= 1;
    }

    public static PaymentConfigProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaymentConfigProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PaymentConfigProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PaymentConfigProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<PaymentConfigProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PaymentConfigProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PaymentConfigProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static void clearCurrentMethodOf(PaymentConfigProto paymentConfigProto) {
        paymentConfigProto.clearCurrentMethod();
    }

    public static void clearCurrentPaymentCardOf(PaymentConfigProto paymentConfigProto) {
        paymentConfigProto.clearCurrentPaymentCard();
    }

    public static PaymentConfigProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static PaymentConfigProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PaymentConfigProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PaymentConfigProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PaymentConfigProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder(PaymentConfigProto paymentConfigProto) {
        return DEFAULT_INSTANCE.createBuilder(paymentConfigProto);
    }

    public static void addAllAvailablePaymentMethodsOf(PaymentConfigProto paymentConfigProto, Iterable iterable) {
        paymentConfigProto.addAllAvailablePaymentMethods(iterable);
    }

    public static void clearErrorRationaleOf(PaymentConfigProto paymentConfigProto) {
        paymentConfigProto.clearErrorRationale();
    }

    public static void clearExcludedPaymentMethodsReasoningOf(PaymentConfigProto paymentConfigProto) {
        paymentConfigProto.clearExcludedPaymentMethodsReasoning();
    }

    public static void clearPaymentErrorOf(PaymentConfigProto paymentConfigProto) {
        paymentConfigProto.clearPaymentError();
    }

    public static void clearPaymentMethodEncouragementOf(PaymentConfigProto paymentConfigProto) {
        paymentConfigProto.clearPaymentMethodEncouragement();
    }

    public static void setCurrentMethodOf(PaymentConfigProto paymentConfigProto, ChosenPaymentMethodProto chosenPaymentMethodProto) {
        paymentConfigProto.setCurrentMethod(chosenPaymentMethodProto);
    }

    public static void setCurrentPaymentCardOf(PaymentConfigProto paymentConfigProto, PaymentCardProto paymentCardProto) {
        paymentConfigProto.setCurrentPaymentCard(paymentCardProto);
    }

    public static void setErrorRationaleOf(PaymentConfigProto paymentConfigProto, PaymentMethodRationaleProto paymentMethodRationaleProto) {
        paymentConfigProto.setErrorRationale(paymentMethodRationaleProto);
    }

    public static void setExcludedPaymentMethodsReasoningOf(PaymentConfigProto paymentConfigProto, BottomSheetDetailsProto bottomSheetDetailsProto) {
        paymentConfigProto.setExcludedPaymentMethodsReasoning(bottomSheetDetailsProto);
    }

    public static void setPaymentErrorOf(PaymentConfigProto paymentConfigProto, CartFormErrorProto cartFormErrorProto) {
        paymentConfigProto.setPaymentError(cartFormErrorProto);
    }

    public static void setPaymentMethodEncouragementOf(PaymentConfigProto paymentConfigProto, PaymentMethodEncouragementProto paymentMethodEncouragementProto) {
        paymentConfigProto.setPaymentMethodEncouragement(paymentMethodEncouragementProto);
    }

    public static void setPaymentOperatorOf(PaymentConfigProto paymentConfigProto, PaymentOperatorProto paymentOperatorProto) {
        paymentConfigProto.setPaymentOperator(paymentOperatorProto);
    }

    public static void setPaymentReturnUrlOf(PaymentConfigProto paymentConfigProto, PaymentReturnUrlProto paymentReturnUrlProto) {
        paymentConfigProto.setPaymentReturnUrl(paymentReturnUrlProto);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentConfigProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\u0001\u0001\n\t\0\u0001\0\u0001\u001b\u0002\u1009\0\u0003\u1009\u0001\u0004\u1009\u0002\u0005\f\u0006\u1009\u0003\u0007\u1009\u0004\t\u1009\u0005\n\u1009\u0006", new Object[]{"bitField0_", "availablePaymentMethods_", PaymentMethodAvailabilityProto.class, "paymentReturnUrl_", "currentMethod_", "paymentError_", "paymentOperator_", "currentPaymentCard_", "paymentMethodEncouragement_", "excludedPaymentMethodsReasoning_", "errorRationale_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PaymentConfigProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentConfigProto.class) {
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

    public PaymentMethodAvailabilityProto getAvailablePaymentMethods(int index) {
        return this.availablePaymentMethods_.get(index);
    }

    public int getAvailablePaymentMethodsCount() {
        return this.availablePaymentMethods_.size();
    }

    public List<PaymentMethodAvailabilityProto> getAvailablePaymentMethodsList() {
        return this.availablePaymentMethods_;
    }

    public PaymentMethodAvailabilityProtoOrBuilder getAvailablePaymentMethodsOrBuilder(int index) {
        return this.availablePaymentMethods_.get(index);
    }

    public List<? extends PaymentMethodAvailabilityProtoOrBuilder> getAvailablePaymentMethodsOrBuilderList() {
        return this.availablePaymentMethods_;
    }

    public ChosenPaymentMethodProto getCurrentMethod() {
        ChosenPaymentMethodProto chosenPaymentMethodProto = this.currentMethod_;
        return chosenPaymentMethodProto == null ? ChosenPaymentMethodProto.getDefaultInstance() : chosenPaymentMethodProto;
    }

    public PaymentCardProto getCurrentPaymentCard() {
        PaymentCardProto paymentCardProto = this.currentPaymentCard_;
        return paymentCardProto == null ? PaymentCardProto.getDefaultInstance() : paymentCardProto;
    }

    public PaymentMethodRationaleProto getErrorRationale() {
        PaymentMethodRationaleProto paymentMethodRationaleProto = this.errorRationale_;
        return paymentMethodRationaleProto == null ? PaymentMethodRationaleProto.getDefaultInstance() : paymentMethodRationaleProto;
    }

    public BottomSheetDetailsProto getExcludedPaymentMethodsReasoning() {
        BottomSheetDetailsProto bottomSheetDetailsProto = this.excludedPaymentMethodsReasoning_;
        return bottomSheetDetailsProto == null ? BottomSheetDetailsProto.getDefaultInstance() : bottomSheetDetailsProto;
    }

    public CartFormErrorProto getPaymentError() {
        CartFormErrorProto cartFormErrorProto = this.paymentError_;
        return cartFormErrorProto == null ? CartFormErrorProto.getDefaultInstance() : cartFormErrorProto;
    }

    public PaymentMethodEncouragementProto getPaymentMethodEncouragement() {
        PaymentMethodEncouragementProto paymentMethodEncouragementProto = this.paymentMethodEncouragement_;
        return paymentMethodEncouragementProto == null ? PaymentMethodEncouragementProto.getDefaultInstance() : paymentMethodEncouragementProto;
    }

    public PaymentOperatorProto getPaymentOperator() {
        PaymentOperatorProto forNumber = PaymentOperatorProto.forNumber(this.paymentOperator_);
        return forNumber == null ? PaymentOperatorProto.UNRECOGNIZED : forNumber;
    }

    public int getPaymentOperatorValue() {
        return this.paymentOperator_;
    }

    public PaymentReturnUrlProto getPaymentReturnUrl() {
        PaymentReturnUrlProto paymentReturnUrlProto = this.paymentReturnUrl_;
        return paymentReturnUrlProto == null ? PaymentReturnUrlProto.getDefaultInstance() : paymentReturnUrlProto;
    }

    public boolean hasCurrentMethod() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasCurrentPaymentCard() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasErrorRationale() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasExcludedPaymentMethodsReasoning() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasPaymentError() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasPaymentMethodEncouragement() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasPaymentReturnUrl() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PaymentConfigProto, Builder> implements PaymentConfigProtoOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        public Builder addAllAvailablePaymentMethods(Iterable iterable) {
            copyOnWrite();
            PaymentConfigProto.addAllAvailablePaymentMethodsOf(this.instance, iterable);
            return this;
        }

        public Builder clearCurrentMethod() {
            copyOnWrite();
            PaymentConfigProto.clearCurrentMethodOf(this.instance);
            return this;
        }

        public Builder clearCurrentPaymentCard() {
            copyOnWrite();
            PaymentConfigProto.clearCurrentPaymentCardOf(this.instance);
            return this;
        }

        public Builder clearErrorRationale() {
            copyOnWrite();
            PaymentConfigProto.clearErrorRationaleOf(this.instance);
            return this;
        }

        public Builder clearExcludedPaymentMethodsReasoning() {
            copyOnWrite();
            PaymentConfigProto.clearExcludedPaymentMethodsReasoningOf(this.instance);
            return this;
        }

        public Builder clearPaymentError() {
            copyOnWrite();
            PaymentConfigProto.clearPaymentErrorOf(this.instance);
            return this;
        }

        public Builder clearPaymentMethodEncouragement() {
            copyOnWrite();
            PaymentConfigProto.clearPaymentMethodEncouragementOf(this.instance);
            return this;
        }

        public Builder setCurrentMethod(ChosenPaymentMethodProto chosenPaymentMethodProto) {
            copyOnWrite();
            PaymentConfigProto.setCurrentMethodOf(this.instance, chosenPaymentMethodProto);
            return this;
        }

        public Builder setCurrentPaymentCard(PaymentCardProto paymentCardProto) {
            copyOnWrite();
            PaymentConfigProto.setCurrentPaymentCardOf(this.instance, paymentCardProto);
            return this;
        }

        public Builder setErrorRationale(PaymentMethodRationaleProto paymentMethodRationaleProto) {
            copyOnWrite();
            PaymentConfigProto.setErrorRationaleOf(this.instance, paymentMethodRationaleProto);
            return this;
        }

        public Builder setExcludedPaymentMethodsReasoning(BottomSheetDetailsProto bottomSheetDetailsProto) {
            copyOnWrite();
            PaymentConfigProto.setExcludedPaymentMethodsReasoningOf(this.instance, bottomSheetDetailsProto);
            return this;
        }

        public Builder setPaymentError(CartFormErrorProto cartFormErrorProto) {
            copyOnWrite();
            PaymentConfigProto.setPaymentErrorOf(this.instance, cartFormErrorProto);
            return this;
        }

        public Builder setPaymentMethodEncouragement(PaymentMethodEncouragementProto paymentMethodEncouragementProto) {
            copyOnWrite();
            PaymentConfigProto.setPaymentMethodEncouragementOf(this.instance, paymentMethodEncouragementProto);
            return this;
        }

        public Builder setPaymentOperator(PaymentOperatorProto paymentOperatorProto) {
            copyOnWrite();
            PaymentConfigProto.setPaymentOperatorOf(this.instance, paymentOperatorProto);
            return this;
        }

        public Builder setPaymentReturnUrl(PaymentReturnUrlProto paymentReturnUrlProto) {
            copyOnWrite();
            PaymentConfigProto.setPaymentReturnUrlOf(this.instance, paymentReturnUrlProto);
            return this;
        }

        private Builder() {
            super(PaymentConfigProto.defaultInstance());
        }
    }
}
