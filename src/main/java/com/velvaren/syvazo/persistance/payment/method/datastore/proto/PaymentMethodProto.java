package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PaymentMethodProto extends GeneratedMessageLite<PaymentMethodProto, PaymentMethodProto.Builder> implements PaymentMethodProtoOrBuilder {
    public static final int BANK_TRANSFER_FIELD_NUMBER = 2;
    public static final int BLIK_FIELD_NUMBER = 5;
    public static final int DIGITAL_GIFT_CARD_FIELD_NUMBER = 10;
    private static final PaymentMethodProto DEFAULT_INSTANCE;
    public static final int ECARD_FIELD_NUMBER = 9;
    public static final int VELVAREN_POCKET_FIELD_NUMBER = 8;
    public static final int GIFT_CARD_FIELD_NUMBER = 11;
    public static final int GPAY_FIELD_NUMBER = 12;
    public static final int LOAN_ZERO_FIELD_NUMBER = 22;
    public static final int MASTERPASS_FIELD_NUMBER = 6;
    public static final int ONE_CLICK_CARD_FIELD_NUMBER = 3;
    public static final int ONE_TIME_CARD_FIELD_NUMBER = 4;
    public static final int ON_DELIVERY_FIELD_NUMBER = 1;
    public static final int P24LOAN_FIELD_NUMBER = 17;
    public static final int P24LOAN_ZERO_FIELD_NUMBER = 18;
    public static final int P24NOW_FIELD_NUMBER = 14;
    public static final int P24NOW_ZERO_FIELD_NUMBER = 15;
    public static final int PAYPO_FIELD_NUMBER = 13;
    public static final int SANTANDER_CREDIT_FIELD_NUMBER = 19;
    public static final int SANTANDER_CREDIT_ZERO_FIELD_NUMBER = 20;
    public static final int TRADITIONAL_BANK_TRANSFER_FIELD_NUMBER = 16;
    public static final int VIRTUAL_ACCOUNT_FIELD_NUMBER = 7;
    public static final int VISA_MOBILE_FIELD_NUMBER = 21;
    // Field number of the payment method currently held in methodType_, 0 when none is set
    private int methodTypeCase_ = 0;
    private Object methodType_;
    private static volatile Parser<PaymentMethodProto> PARSER;

    private PaymentMethodProto() {
    }

    public static PaymentMethodProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PaymentMethodProto paymentMethodProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(paymentMethodProto);
    }

    public static PaymentMethodProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentMethodProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PaymentMethodProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PaymentMethodProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PaymentMethodProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static PaymentMethodProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    private void clearBankTransfer() {
        if (this.methodTypeCase_ == 2) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearBlik() {
        if (this.methodTypeCase_ == 5) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearDigitalGiftCard() {
        if (this.methodTypeCase_ == 10) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearEcard() {
        if (this.methodTypeCase_ == 9) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearVelvarenPocket() {
        if (this.methodTypeCase_ == 8) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearGiftCard() {
        if (this.methodTypeCase_ == 11) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearGpay() {
        if (this.methodTypeCase_ == 12) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearLoanZero() {
        if (this.methodTypeCase_ == 22) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearMasterpass() {
        if (this.methodTypeCase_ == 6) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearMethodType() {
        this.methodTypeCase_ = 0;
        this.methodType_ = null;
    }

    private void clearOnDelivery() {
        if (this.methodTypeCase_ == 1) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearOneClickCard() {
        if (this.methodTypeCase_ == 3) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearOneTimeCard() {
        if (this.methodTypeCase_ == 4) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearP24Loan() {
        if (this.methodTypeCase_ == 17) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearP24LoanZero() {
        if (this.methodTypeCase_ == 18) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearP24Now() {
        if (this.methodTypeCase_ == 14) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearP24NowZero() {
        if (this.methodTypeCase_ == 15) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearPaypo() {
        if (this.methodTypeCase_ == 13) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearSantanderCredit() {
        if (this.methodTypeCase_ == 19) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearSantanderCreditZero() {
        if (this.methodTypeCase_ == 20) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearTraditionalBankTransfer() {
        if (this.methodTypeCase_ == 16) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearVirtualAccount() {
        if (this.methodTypeCase_ == 7) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    private void clearVisaMobile() {
        if (this.methodTypeCase_ == 21) {
            this.methodTypeCase_ = 0;
            this.methodType_ = null;
        }
    }

    public static PaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBankTransfer(BankTransferPaymentMethodProto bankTransferPaymentMethodProto) {
        bankTransferPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 2 && this.methodType_ != BankTransferPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = BankTransferPaymentMethodProto.newBuilder((BankTransferPaymentMethodProto) this.methodType_).mergeFrom(bankTransferPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = bankTransferPaymentMethodProto;
        }
        this.methodTypeCase_ = 2;
    }

    private void mergeBlik(BlikPaymentMethodProto blikPaymentMethodProto) {
        blikPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 5 && this.methodType_ != BlikPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = BlikPaymentMethodProto.newBuilder((BlikPaymentMethodProto) this.methodType_).mergeFrom(blikPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = blikPaymentMethodProto;
        }
        this.methodTypeCase_ = 5;
    }

    private void mergeDigitalGiftCard(DigitalGiftCardPaymentMethodProto digitalGiftCardPaymentMethodProto) {
        digitalGiftCardPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 10 && this.methodType_ != DigitalGiftCardPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = DigitalGiftCardPaymentMethodProto.newBuilder((DigitalGiftCardPaymentMethodProto) this.methodType_).mergeFrom(digitalGiftCardPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = digitalGiftCardPaymentMethodProto;
        }
        this.methodTypeCase_ = 10;
    }

    private void mergeEcard(EcardPaymentMethodProto ecardPaymentMethodProto) {
        ecardPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 9 && this.methodType_ != EcardPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = EcardPaymentMethodProto.newBuilder((EcardPaymentMethodProto) this.methodType_).mergeFrom(ecardPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = ecardPaymentMethodProto;
        }
        this.methodTypeCase_ = 9;
    }

    private void mergeVelvarenPocket(VelvarenPocketPaymentMethodProto velvarenPocketPaymentMethodProto) {
        velvarenPocketPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 8 && this.methodType_ != VelvarenPocketPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = VelvarenPocketPaymentMethodProto.newBuilder((VelvarenPocketPaymentMethodProto) this.methodType_).mergeFrom(velvarenPocketPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = velvarenPocketPaymentMethodProto;
        }
        this.methodTypeCase_ = 8;
    }

    private void mergeGiftCard(GiftCardPaymentMethodProto giftCardPaymentMethodProto) {
        giftCardPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 11 && this.methodType_ != GiftCardPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = GiftCardPaymentMethodProto.newBuilder((GiftCardPaymentMethodProto) this.methodType_).mergeFrom(giftCardPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = giftCardPaymentMethodProto;
        }
        this.methodTypeCase_ = 11;
    }

    private void mergeGpay(GPayPaymentMethodProto gPayPaymentMethodProto) {
        gPayPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 12 && this.methodType_ != GPayPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = GPayPaymentMethodProto.newBuilder((GPayPaymentMethodProto) this.methodType_).mergeFrom(gPayPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = gPayPaymentMethodProto;
        }
        this.methodTypeCase_ = 12;
    }

    private void mergeLoanZero(LoanZeroPaymentMethodProto loanZeroPaymentMethodProto) {
        loanZeroPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 22 && this.methodType_ != LoanZeroPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = LoanZeroPaymentMethodProto.newBuilder((LoanZeroPaymentMethodProto) this.methodType_).mergeFrom(loanZeroPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = loanZeroPaymentMethodProto;
        }
        this.methodTypeCase_ = 22;
    }

    private void mergeMasterpass(MasterPassPaymentMethodProto masterPassPaymentMethodProto) {
        masterPassPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 6 && this.methodType_ != MasterPassPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = MasterPassPaymentMethodProto.newBuilder((MasterPassPaymentMethodProto) this.methodType_).mergeFrom(masterPassPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = masterPassPaymentMethodProto;
        }
        this.methodTypeCase_ = 6;
    }

    private void mergeOnDelivery(OnDeliveryPaymentMethodProto onDeliveryPaymentMethodProto) {
        onDeliveryPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 1 && this.methodType_ != OnDeliveryPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = OnDeliveryPaymentMethodProto.newBuilder((OnDeliveryPaymentMethodProto) this.methodType_).mergeFrom(onDeliveryPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = onDeliveryPaymentMethodProto;
        }
        this.methodTypeCase_ = 1;
    }

    private void mergeOneClickCard(OneClickCreditCardPaymentMethodProto oneClickCreditCardPaymentMethodProto) {
        oneClickCreditCardPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 3 && this.methodType_ != OneClickCreditCardPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = OneClickCreditCardPaymentMethodProto.newBuilder((OneClickCreditCardPaymentMethodProto) this.methodType_).mergeFrom(oneClickCreditCardPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = oneClickCreditCardPaymentMethodProto;
        }
        this.methodTypeCase_ = 3;
    }

    private void mergeOneTimeCard(OneTimeCreditCardPaymentMethodProto oneTimeCreditCardPaymentMethodProto) {
        oneTimeCreditCardPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 4 && this.methodType_ != OneTimeCreditCardPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = OneTimeCreditCardPaymentMethodProto.newBuilder((OneTimeCreditCardPaymentMethodProto) this.methodType_).mergeFrom(oneTimeCreditCardPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = oneTimeCreditCardPaymentMethodProto;
        }
        this.methodTypeCase_ = 4;
    }

    private void mergeP24Loan(P24LoanPaymentMethodProto p24LoanPaymentMethodProto) {
        p24LoanPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 17 && this.methodType_ != P24LoanPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = P24LoanPaymentMethodProto.newBuilder((P24LoanPaymentMethodProto) this.methodType_).mergeFrom(p24LoanPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = p24LoanPaymentMethodProto;
        }
        this.methodTypeCase_ = 17;
    }

    private void mergeP24LoanZero(P24LoanZeroPaymentMethodProto p24LoanZeroPaymentMethodProto) {
        p24LoanZeroPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 18 && this.methodType_ != P24LoanZeroPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = P24LoanZeroPaymentMethodProto.newBuilder((P24LoanZeroPaymentMethodProto) this.methodType_).mergeFrom(p24LoanZeroPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = p24LoanZeroPaymentMethodProto;
        }
        this.methodTypeCase_ = 18;
    }

    private void mergeP24Now(P24NowPaymentMethodProto p24NowPaymentMethodProto) {
        p24NowPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 14 && this.methodType_ != P24NowPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = P24NowPaymentMethodProto.newBuilder((P24NowPaymentMethodProto) this.methodType_).mergeFrom(p24NowPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = p24NowPaymentMethodProto;
        }
        this.methodTypeCase_ = 14;
    }

    private void mergeP24NowZero(P24NowZeroPaymentMethodProto p24NowZeroPaymentMethodProto) {
        p24NowZeroPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 15 && this.methodType_ != P24NowZeroPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = P24NowZeroPaymentMethodProto.newBuilder((P24NowZeroPaymentMethodProto) this.methodType_).mergeFrom(p24NowZeroPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = p24NowZeroPaymentMethodProto;
        }
        this.methodTypeCase_ = 15;
    }

    private void mergePaypo(PayPoPaymentMethodProto payPoPaymentMethodProto) {
        payPoPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 13 && this.methodType_ != PayPoPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = PayPoPaymentMethodProto.newBuilder((PayPoPaymentMethodProto) this.methodType_).mergeFrom(payPoPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = payPoPaymentMethodProto;
        }
        this.methodTypeCase_ = 13;
    }

    private void mergeSantanderCredit(SantanderCreditPaymentMethodProto santanderCreditPaymentMethodProto) {
        santanderCreditPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 19 && this.methodType_ != SantanderCreditPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = SantanderCreditPaymentMethodProto.newBuilder((SantanderCreditPaymentMethodProto) this.methodType_).mergeFrom(santanderCreditPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = santanderCreditPaymentMethodProto;
        }
        this.methodTypeCase_ = 19;
    }

    private void mergeSantanderCreditZero(SantanderCreditZeroPaymentMethodProto santanderCreditZeroPaymentMethodProto) {
        santanderCreditZeroPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 20 && this.methodType_ != SantanderCreditZeroPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = SantanderCreditZeroPaymentMethodProto.newBuilder((SantanderCreditZeroPaymentMethodProto) this.methodType_).mergeFrom(santanderCreditZeroPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = santanderCreditZeroPaymentMethodProto;
        }
        this.methodTypeCase_ = 20;
    }

    private void mergeTraditionalBankTransfer(TraditionalBankTransferPaymentMethodProto traditionalBankTransferPaymentMethodProto) {
        traditionalBankTransferPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 16 && this.methodType_ != TraditionalBankTransferPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = TraditionalBankTransferPaymentMethodProto.newBuilder((TraditionalBankTransferPaymentMethodProto) this.methodType_).mergeFrom(traditionalBankTransferPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = traditionalBankTransferPaymentMethodProto;
        }
        this.methodTypeCase_ = 16;
    }

    private void mergeVirtualAccount(VirtualAccountPaymentMethodProto virtualAccountPaymentMethodProto) {
        virtualAccountPaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 7 && this.methodType_ != VirtualAccountPaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = VirtualAccountPaymentMethodProto.newBuilder((VirtualAccountPaymentMethodProto) this.methodType_).mergeFrom(virtualAccountPaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = virtualAccountPaymentMethodProto;
        }
        this.methodTypeCase_ = 7;
    }

    private void mergeVisaMobile(VisaMobilePaymentMethodProto visaMobilePaymentMethodProto) {
        visaMobilePaymentMethodProto.getClass();
        if (this.methodTypeCase_ == 21 && this.methodType_ != VisaMobilePaymentMethodProto.getDefaultInstance()) {
            this.methodType_ = VisaMobilePaymentMethodProto.newBuilder((VisaMobilePaymentMethodProto) this.methodType_).mergeFrom(visaMobilePaymentMethodProto).buildPartial();
        } else {
            this.methodType_ = visaMobilePaymentMethodProto;
        }
        this.methodTypeCase_ = 21;
    }

    public static Parser<PaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBankTransfer(BankTransferPaymentMethodProto bankTransferPaymentMethodProto) {
        bankTransferPaymentMethodProto.getClass();
        this.methodType_ = bankTransferPaymentMethodProto;
        this.methodTypeCase_ = 2;
    }

    private void setBlik(BlikPaymentMethodProto blikPaymentMethodProto) {
        blikPaymentMethodProto.getClass();
        this.methodType_ = blikPaymentMethodProto;
        this.methodTypeCase_ = 5;
    }

    private void setDigitalGiftCard(DigitalGiftCardPaymentMethodProto digitalGiftCardPaymentMethodProto) {
        digitalGiftCardPaymentMethodProto.getClass();
        this.methodType_ = digitalGiftCardPaymentMethodProto;
        this.methodTypeCase_ = 10;
    }

    private void setEcard(EcardPaymentMethodProto ecardPaymentMethodProto) {
        ecardPaymentMethodProto.getClass();
        this.methodType_ = ecardPaymentMethodProto;
        this.methodTypeCase_ = 9;
    }

    private void setVelvarenPocket(VelvarenPocketPaymentMethodProto velvarenPocketPaymentMethodProto) {
        velvarenPocketPaymentMethodProto.getClass();
        this.methodType_ = velvarenPocketPaymentMethodProto;
        this.methodTypeCase_ = 8;
    }

    private void setGiftCard(GiftCardPaymentMethodProto giftCardPaymentMethodProto) {
        giftCardPaymentMethodProto.getClass();
        this.methodType_ = giftCardPaymentMethodProto;
        this.methodTypeCase_ = 11;
    }

    private void setGpay(GPayPaymentMethodProto gPayPaymentMethodProto) {
        gPayPaymentMethodProto.getClass();
        this.methodType_ = gPayPaymentMethodProto;
        this.methodTypeCase_ = 12;
    }

    private void setLoanZero(LoanZeroPaymentMethodProto loanZeroPaymentMethodProto) {
        loanZeroPaymentMethodProto.getClass();
        this.methodType_ = loanZeroPaymentMethodProto;
        this.methodTypeCase_ = 22;
    }

    private void setMasterpass(MasterPassPaymentMethodProto masterPassPaymentMethodProto) {
        masterPassPaymentMethodProto.getClass();
        this.methodType_ = masterPassPaymentMethodProto;
        this.methodTypeCase_ = 6;
    }

    private void setOnDelivery(OnDeliveryPaymentMethodProto onDeliveryPaymentMethodProto) {
        onDeliveryPaymentMethodProto.getClass();
        this.methodType_ = onDeliveryPaymentMethodProto;
        this.methodTypeCase_ = 1;
    }

    private void setOneClickCard(OneClickCreditCardPaymentMethodProto oneClickCreditCardPaymentMethodProto) {
        oneClickCreditCardPaymentMethodProto.getClass();
        this.methodType_ = oneClickCreditCardPaymentMethodProto;
        this.methodTypeCase_ = 3;
    }

    private void setOneTimeCard(OneTimeCreditCardPaymentMethodProto oneTimeCreditCardPaymentMethodProto) {
        oneTimeCreditCardPaymentMethodProto.getClass();
        this.methodType_ = oneTimeCreditCardPaymentMethodProto;
        this.methodTypeCase_ = 4;
    }

    private void setP24Loan(P24LoanPaymentMethodProto p24LoanPaymentMethodProto) {
        p24LoanPaymentMethodProto.getClass();
        this.methodType_ = p24LoanPaymentMethodProto;
        this.methodTypeCase_ = 17;
    }

    private void setP24LoanZero(P24LoanZeroPaymentMethodProto p24LoanZeroPaymentMethodProto) {
        p24LoanZeroPaymentMethodProto.getClass();
        this.methodType_ = p24LoanZeroPaymentMethodProto;
        this.methodTypeCase_ = 18;
    }

    private void setP24Now(P24NowPaymentMethodProto p24NowPaymentMethodProto) {
        p24NowPaymentMethodProto.getClass();
        this.methodType_ = p24NowPaymentMethodProto;
        this.methodTypeCase_ = 14;
    }

    private void setP24NowZero(P24NowZeroPaymentMethodProto p24NowZeroPaymentMethodProto) {
        p24NowZeroPaymentMethodProto.getClass();
        this.methodType_ = p24NowZeroPaymentMethodProto;
        this.methodTypeCase_ = 15;
    }

    private void setPaypo(PayPoPaymentMethodProto payPoPaymentMethodProto) {
        payPoPaymentMethodProto.getClass();
        this.methodType_ = payPoPaymentMethodProto;
        this.methodTypeCase_ = 13;
    }

    private void setSantanderCredit(SantanderCreditPaymentMethodProto santanderCreditPaymentMethodProto) {
        santanderCreditPaymentMethodProto.getClass();
        this.methodType_ = santanderCreditPaymentMethodProto;
        this.methodTypeCase_ = 19;
    }

    private void setSantanderCreditZero(SantanderCreditZeroPaymentMethodProto santanderCreditZeroPaymentMethodProto) {
        santanderCreditZeroPaymentMethodProto.getClass();
        this.methodType_ = santanderCreditZeroPaymentMethodProto;
        this.methodTypeCase_ = 20;
    }

    private void setTraditionalBankTransfer(TraditionalBankTransferPaymentMethodProto traditionalBankTransferPaymentMethodProto) {
        traditionalBankTransferPaymentMethodProto.getClass();
        this.methodType_ = traditionalBankTransferPaymentMethodProto;
        this.methodTypeCase_ = 16;
    }

    private void setVirtualAccount(VirtualAccountPaymentMethodProto virtualAccountPaymentMethodProto) {
        virtualAccountPaymentMethodProto.getClass();
        this.methodType_ = virtualAccountPaymentMethodProto;
        this.methodTypeCase_ = 7;
    }

    private void setVisaMobile(VisaMobilePaymentMethodProto visaMobilePaymentMethodProto) {
        visaMobilePaymentMethodProto.getClass();
        this.methodType_ = visaMobilePaymentMethodProto;
        this.methodTypeCase_ = 21;
    }

    public static PaymentMethodProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PaymentMethodProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static PaymentMethodProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentMethodProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0016\u0001\0\u0001\u0016\u0016\0\0\0\u0001<\0\u0002<\0\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0\t<\0\n<\0\u000b<\0\f<\0\r<\0\u000e<\0\u000f<\0\u0010<\0\u0011<\0\u0012<\0\u0013<\0\u0014<\0\u0015<\0\u0016<\0", new Object[]{"methodType_", "methodTypeCase_", OnDeliveryPaymentMethodProto.class, BankTransferPaymentMethodProto.class, OneClickCreditCardPaymentMethodProto.class, OneTimeCreditCardPaymentMethodProto.class, BlikPaymentMethodProto.class, MasterPassPaymentMethodProto.class, VirtualAccountPaymentMethodProto.class, VelvarenPocketPaymentMethodProto.class, EcardPaymentMethodProto.class, DigitalGiftCardPaymentMethodProto.class, GiftCardPaymentMethodProto.class, GPayPaymentMethodProto.class, PayPoPaymentMethodProto.class, P24NowPaymentMethodProto.class, P24NowZeroPaymentMethodProto.class, TraditionalBankTransferPaymentMethodProto.class, P24LoanPaymentMethodProto.class, P24LoanZeroPaymentMethodProto.class, SantanderCreditPaymentMethodProto.class, SantanderCreditZeroPaymentMethodProto.class, VisaMobilePaymentMethodProto.class, LoanZeroPaymentMethodProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentMethodProto.class) {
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

    public BankTransferPaymentMethodProto getBankTransfer() {
        if (this.methodTypeCase_ == 2) {
            return (BankTransferPaymentMethodProto) this.methodType_;
        }
        return BankTransferPaymentMethodProto.getDefaultInstance();
    }

    public BlikPaymentMethodProto getBlik() {
        if (this.methodTypeCase_ == 5) {
            return (BlikPaymentMethodProto) this.methodType_;
        }
        return BlikPaymentMethodProto.getDefaultInstance();
    }

    public DigitalGiftCardPaymentMethodProto getDigitalGiftCard() {
        if (this.methodTypeCase_ == 10) {
            return (DigitalGiftCardPaymentMethodProto) this.methodType_;
        }
        return DigitalGiftCardPaymentMethodProto.getDefaultInstance();
    }

    public EcardPaymentMethodProto getEcard() {
        if (this.methodTypeCase_ == 9) {
            return (EcardPaymentMethodProto) this.methodType_;
        }
        return EcardPaymentMethodProto.getDefaultInstance();
    }

    public VelvarenPocketPaymentMethodProto getVelvarenPocket() {
        if (this.methodTypeCase_ == 8) {
            return (VelvarenPocketPaymentMethodProto) this.methodType_;
        }
        return VelvarenPocketPaymentMethodProto.getDefaultInstance();
    }

    public GiftCardPaymentMethodProto getGiftCard() {
        if (this.methodTypeCase_ == 11) {
            return (GiftCardPaymentMethodProto) this.methodType_;
        }
        return GiftCardPaymentMethodProto.getDefaultInstance();
    }

    public GPayPaymentMethodProto getGpay() {
        if (this.methodTypeCase_ == 12) {
            return (GPayPaymentMethodProto) this.methodType_;
        }
        return GPayPaymentMethodProto.getDefaultInstance();
    }

    public LoanZeroPaymentMethodProto getLoanZero() {
        if (this.methodTypeCase_ == 22) {
            return (LoanZeroPaymentMethodProto) this.methodType_;
        }
        return LoanZeroPaymentMethodProto.getDefaultInstance();
    }

    public MasterPassPaymentMethodProto getMasterpass() {
        if (this.methodTypeCase_ == 6) {
            return (MasterPassPaymentMethodProto) this.methodType_;
        }
        return MasterPassPaymentMethodProto.getDefaultInstance();
    }

    public MethodTypeCase getMethodTypeCase() {
        return MethodTypeCase.forNumber(this.methodTypeCase_);
    }

    public OnDeliveryPaymentMethodProto getOnDelivery() {
        if (this.methodTypeCase_ == 1) {
            return (OnDeliveryPaymentMethodProto) this.methodType_;
        }
        return OnDeliveryPaymentMethodProto.getDefaultInstance();
    }

    public OneClickCreditCardPaymentMethodProto getOneClickCard() {
        if (this.methodTypeCase_ == 3) {
            return (OneClickCreditCardPaymentMethodProto) this.methodType_;
        }
        return OneClickCreditCardPaymentMethodProto.getDefaultInstance();
    }

    public OneTimeCreditCardPaymentMethodProto getOneTimeCard() {
        if (this.methodTypeCase_ == 4) {
            return (OneTimeCreditCardPaymentMethodProto) this.methodType_;
        }
        return OneTimeCreditCardPaymentMethodProto.getDefaultInstance();
    }

    public P24LoanPaymentMethodProto getP24Loan() {
        if (this.methodTypeCase_ == 17) {
            return (P24LoanPaymentMethodProto) this.methodType_;
        }
        return P24LoanPaymentMethodProto.getDefaultInstance();
    }

    public P24LoanZeroPaymentMethodProto getP24LoanZero() {
        if (this.methodTypeCase_ == 18) {
            return (P24LoanZeroPaymentMethodProto) this.methodType_;
        }
        return P24LoanZeroPaymentMethodProto.getDefaultInstance();
    }

    public P24NowPaymentMethodProto getP24Now() {
        if (this.methodTypeCase_ == 14) {
            return (P24NowPaymentMethodProto) this.methodType_;
        }
        return P24NowPaymentMethodProto.getDefaultInstance();
    }

    public P24NowZeroPaymentMethodProto getP24NowZero() {
        if (this.methodTypeCase_ == 15) {
            return (P24NowZeroPaymentMethodProto) this.methodType_;
        }
        return P24NowZeroPaymentMethodProto.getDefaultInstance();
    }

    public PayPoPaymentMethodProto getPaypo() {
        if (this.methodTypeCase_ == 13) {
            return (PayPoPaymentMethodProto) this.methodType_;
        }
        return PayPoPaymentMethodProto.getDefaultInstance();
    }

    public SantanderCreditPaymentMethodProto getSantanderCredit() {
        if (this.methodTypeCase_ == 19) {
            return (SantanderCreditPaymentMethodProto) this.methodType_;
        }
        return SantanderCreditPaymentMethodProto.getDefaultInstance();
    }

    public SantanderCreditZeroPaymentMethodProto getSantanderCreditZero() {
        if (this.methodTypeCase_ == 20) {
            return (SantanderCreditZeroPaymentMethodProto) this.methodType_;
        }
        return SantanderCreditZeroPaymentMethodProto.getDefaultInstance();
    }

    public TraditionalBankTransferPaymentMethodProto getTraditionalBankTransfer() {
        if (this.methodTypeCase_ == 16) {
            return (TraditionalBankTransferPaymentMethodProto) this.methodType_;
        }
        return TraditionalBankTransferPaymentMethodProto.getDefaultInstance();
    }

    public VirtualAccountPaymentMethodProto getVirtualAccount() {
        if (this.methodTypeCase_ == 7) {
            return (VirtualAccountPaymentMethodProto) this.methodType_;
        }
        return VirtualAccountPaymentMethodProto.getDefaultInstance();
    }

    public VisaMobilePaymentMethodProto getVisaMobile() {
        if (this.methodTypeCase_ == 21) {
            return (VisaMobilePaymentMethodProto) this.methodType_;
        }
        return VisaMobilePaymentMethodProto.getDefaultInstance();
    }

    public boolean hasBankTransfer() {
        if (this.methodTypeCase_ == 2) {
            return true;
        }
        return false;
    }

    public boolean hasBlik() {
        if (this.methodTypeCase_ == 5) {
            return true;
        }
        return false;
    }

    public boolean hasDigitalGiftCard() {
        if (this.methodTypeCase_ == 10) {
            return true;
        }
        return false;
    }

    public boolean hasEcard() {
        if (this.methodTypeCase_ == 9) {
            return true;
        }
        return false;
    }

    public boolean hasVelvarenPocket() {
        if (this.methodTypeCase_ == 8) {
            return true;
        }
        return false;
    }

    public boolean hasGiftCard() {
        if (this.methodTypeCase_ == 11) {
            return true;
        }
        return false;
    }

    public boolean hasGpay() {
        if (this.methodTypeCase_ == 12) {
            return true;
        }
        return false;
    }

    public boolean hasLoanZero() {
        if (this.methodTypeCase_ == 22) {
            return true;
        }
        return false;
    }

    public boolean hasMasterpass() {
        if (this.methodTypeCase_ == 6) {
            return true;
        }
        return false;
    }

    public boolean hasOnDelivery() {
        if (this.methodTypeCase_ == 1) {
            return true;
        }
        return false;
    }

    public boolean hasOneClickCard() {
        if (this.methodTypeCase_ == 3) {
            return true;
        }
        return false;
    }

    public boolean hasOneTimeCard() {
        if (this.methodTypeCase_ == 4) {
            return true;
        }
        return false;
    }

    public boolean hasP24Loan() {
        if (this.methodTypeCase_ == 17) {
            return true;
        }
        return false;
    }

    public boolean hasP24LoanZero() {
        if (this.methodTypeCase_ == 18) {
            return true;
        }
        return false;
    }

    public boolean hasP24Now() {
        if (this.methodTypeCase_ == 14) {
            return true;
        }
        return false;
    }

    public boolean hasP24NowZero() {
        if (this.methodTypeCase_ == 15) {
            return true;
        }
        return false;
    }

    public boolean hasPaypo() {
        if (this.methodTypeCase_ == 13) {
            return true;
        }
        return false;
    }

    public boolean hasSantanderCredit() {
        if (this.methodTypeCase_ == 19) {
            return true;
        }
        return false;
    }

    public boolean hasSantanderCreditZero() {
        if (this.methodTypeCase_ == 20) {
            return true;
        }
        return false;
    }

    public boolean hasTraditionalBankTransfer() {
        if (this.methodTypeCase_ == 16) {
            return true;
        }
        return false;
    }

    public boolean hasVirtualAccount() {
        if (this.methodTypeCase_ == 7) {
            return true;
        }
        return false;
    }

    public boolean hasVisaMobile() {
        if (this.methodTypeCase_ == 21) {
            return true;
        }
        return false;
    }

    public enum MethodTypeCase {
        ON_DELIVERY(1),
        BANK_TRANSFER(2),
        ONE_CLICK_CARD(3),
        ONE_TIME_CARD(4),
        BLIK(5),
        MASTERPASS(6),
        VIRTUAL_ACCOUNT(7),
        VELVAREN_POCKET(8),
        ECARD(9),
        DIGITAL_GIFT_CARD(10),
        GIFT_CARD(11),
        GPAY(12),
        PAYPO(13),
        P24NOW(14),
        P24NOW_ZERO(15),
        TRADITIONAL_BANK_TRANSFER(16),
        P24LOAN(17),
        P24LOAN_ZERO(18),
        SANTANDER_CREDIT(19),
        SANTANDER_CREDIT_ZERO(20),
        VISA_MOBILE(21),
        LOAN_ZERO(22),
        METHODTYPE_NOT_SET(0);

        public final int value;

        MethodTypeCase(int value) {
            this.value = value;
        }

        public static MethodTypeCase forNumber(int value) {
            switch (value) {
                case 0:
                    return METHODTYPE_NOT_SET;
                case 1:
                    return ON_DELIVERY;
                case 2:
                    return BANK_TRANSFER;
                case 3:
                    return ONE_CLICK_CARD;
                case 4:
                    return ONE_TIME_CARD;
                case 5:
                    return BLIK;
                case 6:
                    return MASTERPASS;
                case 7:
                    return VIRTUAL_ACCOUNT;
                case 8:
                    return VELVAREN_POCKET;
                case 9:
                    return ECARD;
                case 10:
                    return DIGITAL_GIFT_CARD;
                case 11:
                    return GIFT_CARD;
                case 12:
                    return GPAY;
                case 13:
                    return PAYPO;
                case 14:
                    return P24NOW;
                case 15:
                    return P24NOW_ZERO;
                case 16:
                    return TRADITIONAL_BANK_TRANSFER;
                case 17:
                    return P24LOAN;
                case 18:
                    return P24LOAN_ZERO;
                case 19:
                    return SANTANDER_CREDIT;
                case 20:
                    return SANTANDER_CREDIT_ZERO;
                case 21:
                    return VISA_MOBILE;
                case 22:
                    return LOAN_ZERO;
                default:
                    return null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PaymentMethodProto, Builder> implements PaymentMethodProtoOrBuilder {
        private Builder() {
            super(PaymentMethodProto.DEFAULT_INSTANCE);
        }

        public Builder setBankTransfer(BankTransferPaymentMethodProto bankTransferPaymentMethodProto) {
            copyOnWrite();
            this.instance.setBankTransfer(bankTransferPaymentMethodProto);
            return this;
        }

        public Builder setBlik(BlikPaymentMethodProto blikPaymentMethodProto) {
            copyOnWrite();
            this.instance.setBlik(blikPaymentMethodProto);
            return this;
        }

        public Builder setDigitalGiftCard(DigitalGiftCardPaymentMethodProto digitalGiftCardPaymentMethodProto) {
            copyOnWrite();
            this.instance.setDigitalGiftCard(digitalGiftCardPaymentMethodProto);
            return this;
        }

        public Builder setEcard(EcardPaymentMethodProto ecardPaymentMethodProto) {
            copyOnWrite();
            this.instance.setEcard(ecardPaymentMethodProto);
            return this;
        }

        public Builder setVelvarenPocket(VelvarenPocketPaymentMethodProto velvarenPocketPaymentMethodProto) {
            copyOnWrite();
            this.instance.setVelvarenPocket(velvarenPocketPaymentMethodProto);
            return this;
        }

        public Builder setGiftCard(GiftCardPaymentMethodProto giftCardPaymentMethodProto) {
            copyOnWrite();
            this.instance.setGiftCard(giftCardPaymentMethodProto);
            return this;
        }

        public Builder setGpay(GPayPaymentMethodProto gPayPaymentMethodProto) {
            copyOnWrite();
            this.instance.setGpay(gPayPaymentMethodProto);
            return this;
        }

        public Builder setLoanZero(LoanZeroPaymentMethodProto loanZeroPaymentMethodProto) {
            copyOnWrite();
            this.instance.setLoanZero(loanZeroPaymentMethodProto);
            return this;
        }

        public Builder setMasterpass(MasterPassPaymentMethodProto masterPassPaymentMethodProto) {
            copyOnWrite();
            this.instance.setMasterpass(masterPassPaymentMethodProto);
            return this;
        }

        public Builder setOnDelivery(OnDeliveryPaymentMethodProto onDeliveryPaymentMethodProto) {
            copyOnWrite();
            this.instance.setOnDelivery(onDeliveryPaymentMethodProto);
            return this;
        }

        public Builder setOneClickCard(OneClickCreditCardPaymentMethodProto oneClickCreditCardPaymentMethodProto) {
            copyOnWrite();
            this.instance.setOneClickCard(oneClickCreditCardPaymentMethodProto);
            return this;
        }

        public Builder setOneTimeCard(OneTimeCreditCardPaymentMethodProto oneTimeCreditCardPaymentMethodProto) {
            copyOnWrite();
            this.instance.setOneTimeCard(oneTimeCreditCardPaymentMethodProto);
            return this;
        }

        public Builder setP24Loan(P24LoanPaymentMethodProto p24LoanPaymentMethodProto) {
            copyOnWrite();
            this.instance.setP24Loan(p24LoanPaymentMethodProto);
            return this;
        }

        public Builder setP24LoanZero(P24LoanZeroPaymentMethodProto p24LoanZeroPaymentMethodProto) {
            copyOnWrite();
            this.instance.setP24LoanZero(p24LoanZeroPaymentMethodProto);
            return this;
        }

        public Builder setP24Now(P24NowPaymentMethodProto p24NowPaymentMethodProto) {
            copyOnWrite();
            this.instance.setP24Now(p24NowPaymentMethodProto);
            return this;
        }

        public Builder setP24NowZero(P24NowZeroPaymentMethodProto p24NowZeroPaymentMethodProto) {
            copyOnWrite();
            this.instance.setP24NowZero(p24NowZeroPaymentMethodProto);
            return this;
        }

        public Builder setPaypo(PayPoPaymentMethodProto payPoPaymentMethodProto) {
            copyOnWrite();
            this.instance.setPaypo(payPoPaymentMethodProto);
            return this;
        }

        public Builder setSantanderCredit(SantanderCreditPaymentMethodProto santanderCreditPaymentMethodProto) {
            copyOnWrite();
            this.instance.setSantanderCredit(santanderCreditPaymentMethodProto);
            return this;
        }

        public Builder setSantanderCreditZero(SantanderCreditZeroPaymentMethodProto santanderCreditZeroPaymentMethodProto) {
            copyOnWrite();
            this.instance.setSantanderCreditZero(santanderCreditZeroPaymentMethodProto);
            return this;
        }

        public Builder setTraditionalBankTransfer(TraditionalBankTransferPaymentMethodProto traditionalBankTransferPaymentMethodProto) {
            copyOnWrite();
            this.instance.setTraditionalBankTransfer(traditionalBankTransferPaymentMethodProto);
            return this;
        }

        public Builder setVirtualAccount(VirtualAccountPaymentMethodProto virtualAccountPaymentMethodProto) {
            copyOnWrite();
            this.instance.setVirtualAccount(virtualAccountPaymentMethodProto);
            return this;
        }

        public Builder setVisaMobile(VisaMobilePaymentMethodProto visaMobilePaymentMethodProto) {
            copyOnWrite();
            this.instance.setVisaMobile(visaMobilePaymentMethodProto);
            return this;
        }
    }

    static {
        PaymentMethodProto paymentMethodProto = new PaymentMethodProto();
        DEFAULT_INSTANCE = paymentMethodProto;
        GeneratedMessageLite.registerDefaultInstance(PaymentMethodProto.class, paymentMethodProto);
    }
}
