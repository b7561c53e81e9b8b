package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.ConstructorMarker5;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChosenPaymentMethodProto extends GeneratedMessageLite<ChosenPaymentMethodProto, ChosenPaymentMethodProto.Builder> implements ChosenPaymentMethodProtoOrBuilder {
    public static final int BANK_TRANSFER_FIELD_NUMBER = 2;
    public static final int BLIK_FIELD_NUMBER = 6;
    public static final int DELIVERY_FIELD_NUMBER = 1;
    public static final int DIGITAL_GIFT_CARD_FIELD_NUMBER = 11;
    public static final int ECARD_FIELD_NUMBER = 10;
    public static final int VELVAREN_POCKET_FIELD_NUMBER = 9;
    public static final int GIFT_CARD_FIELD_NUMBER = 12;
    public static final int GPAY_FIELD_NUMBER = 13;
    public static final int LOAN_ZERO_FIELD_NUMBER = 23;
    public static final int MASTERPASS_FIELD_NUMBER = 7;
    public static final int NEW_CARD_FIELD_NUMBER = 3;
    public static final int ONE_CLICK_CARD_FIELD_NUMBER = 4;
    public static final int ONE_TIME_CARD_FIELD_NUMBER = 5;
    public static final int P24LOAN_FIELD_NUMBER = 18;
    public static final int P24LOAN_ZERO_FIELD_NUMBER = 19;
    public static final int P24NOW_FIELD_NUMBER = 15;
    public static final int P24NOW_ZERO_FIELD_NUMBER = 16;
    private static volatile Parser<ChosenPaymentMethodProto> PARSER = null;
    public static final int PAYPO_FIELD_NUMBER = 14;
    public static final int SANTANDER_CREDIT_FIELD_NUMBER = 20;
    public static final int SANTANDER_CREDIT_ZERO_FIELD_NUMBER = 21;
    public static final int TRADITIONAL_BANK_TRANSFER_FIELD_NUMBER = 17;
    public static final int VIRTUAL_ACCOUNT_FIELD_NUMBER = 8;
    public static final int VISA_MOBILE_FIELD_NUMBER = 22;
    private Object method_;
    private int methodCase_ = 0;
    private static final ChosenPaymentMethodProto DEFAULT_INSTANCE = new ChosenPaymentMethodProto();

    static {
        GeneratedMessageLite.registerDefaultInstance(ChosenPaymentMethodProto.class, DEFAULT_INSTANCE);
    }

    private ChosenPaymentMethodProto() {
    }

    public enum MethodCase {
        DELIVERY(1),
        BANK_TRANSFER(2),
        NEW_CARD(3),
        ONE_CLICK_CARD(4),
        ONE_TIME_CARD(5),
        BLIK(6),
        MASTERPASS(7),
        VIRTUAL_ACCOUNT(8),
        VELVAREN_POCKET(9),
        ECARD(10),
        DIGITAL_GIFT_CARD(11),
        GIFT_CARD(12),
        GPAY(13),
        PAYPO(14),
        P24NOW(15),
        P24NOW_ZERO(16),
        TRADITIONAL_BANK_TRANSFER(17),
        P24LOAN(18),
        P24LOAN_ZERO(19),
        SANTANDER_CREDIT(20),
        SANTANDER_CREDIT_ZERO(21),
        VISA_MOBILE(22),
        LOAN_ZERO(23),
        METHOD_NOT_SET(0);
        
        public final int value;

        MethodCase(int value) {
            this.value = value;
        }

        public static MethodCase forNumber(int value) {
            switch (value) {
                case 0:
                    return METHOD_NOT_SET;
                case 1:
                    return DELIVERY;
                case 2:
                    return BANK_TRANSFER;
                case 3:
                    return NEW_CARD;
                case 4:
                    return ONE_CLICK_CARD;
                case 5:
                    return ONE_TIME_CARD;
                case 6:
                    return BLIK;
                case 7:
                    return MASTERPASS;
                case 8:
                    return VIRTUAL_ACCOUNT;
                case 9:
                    return VELVAREN_POCKET;
                case 10:
                    return ECARD;
                case 11:
                    return DIGITAL_GIFT_CARD;
                case 12:
                    return GIFT_CARD;
                case 13:
                    return GPAY;
                case 14:
                    return PAYPO;
                case 15:
                    return P24NOW;
                case 16:
                    return P24NOW_ZERO;
                case 17:
                    return TRADITIONAL_BANK_TRANSFER;
                case 18:
                    return P24LOAN;
                case 19:
                    return P24LOAN_ZERO;
                case 20:
                    return SANTANDER_CREDIT;
                case 21:
                    return SANTANDER_CREDIT_ZERO;
                case 22:
                    return VISA_MOBILE;
                case 23:
                    return LOAN_ZERO;
                default:
                    return null;
            }
        }
    }

    public MethodCase getMethodCase() {
        return MethodCase.forNumber(this.methodCase_);
    }

    private void clearMethod() {
        this.methodCase_ = 0;
        this.method_ = null;
    }

    public boolean hasDelivery() {
        return this.methodCase_ == 1;
    }

    public DeliveryChosenPaymentMethodProto getDelivery() {
        if (this.methodCase_ == 1) {
            return (DeliveryChosenPaymentMethodProto) this.method_;
        }
        return DeliveryChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setDelivery(DeliveryChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 1;
    }

    private void mergeDelivery(DeliveryChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 1 || this.method_ == DeliveryChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = DeliveryChosenPaymentMethodProto.newBuilder((DeliveryChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 1;
    }

    private void clearDelivery() {
        if (this.methodCase_ == 1) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasBankTransfer() {
        return this.methodCase_ == 2;
    }

    public BankTransferPaymentChosenMethodProto getBankTransfer() {
        if (this.methodCase_ == 2) {
            return (BankTransferPaymentChosenMethodProto) this.method_;
        }
        return BankTransferPaymentChosenMethodProto.getDefaultInstance();
    }

    private void setBankTransfer(BankTransferPaymentChosenMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 2;
    }

    private void mergeBankTransfer(BankTransferPaymentChosenMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 2 || this.method_ == BankTransferPaymentChosenMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = BankTransferPaymentChosenMethodProto.newBuilder((BankTransferPaymentChosenMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 2;
    }

    private void clearBankTransfer() {
        if (this.methodCase_ == 2) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasNewCard() {
        return this.methodCase_ == 3;
    }

    public NewCardChosenPaymentMethodProto getNewCard() {
        if (this.methodCase_ == 3) {
            return (NewCardChosenPaymentMethodProto) this.method_;
        }
        return NewCardChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setNewCard(NewCardChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 3;
    }

    private void mergeNewCard(NewCardChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 3 || this.method_ == NewCardChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = NewCardChosenPaymentMethodProto.newBuilder((NewCardChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 3;
    }

    private void clearNewCard() {
        if (this.methodCase_ == 3) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasOneClickCard() {
        return this.methodCase_ == 4;
    }

    public OneClickCreditCardChosenPaymentMethodProto getOneClickCard() {
        if (this.methodCase_ == 4) {
            return (OneClickCreditCardChosenPaymentMethodProto) this.method_;
        }
        return OneClickCreditCardChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setOneClickCard(OneClickCreditCardChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 4;
    }

    private void mergeOneClickCard(OneClickCreditCardChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 4 || this.method_ == OneClickCreditCardChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = OneClickCreditCardChosenPaymentMethodProto.newBuilder((OneClickCreditCardChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 4;
    }

    private void clearOneClickCard() {
        if (this.methodCase_ == 4) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasOneTimeCard() {
        return this.methodCase_ == 5;
    }

    public OneTimeCreditCardChosenPaymentMethodProto getOneTimeCard() {
        if (this.methodCase_ == 5) {
            return (OneTimeCreditCardChosenPaymentMethodProto) this.method_;
        }
        return OneTimeCreditCardChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setOneTimeCard(OneTimeCreditCardChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 5;
    }

    private void mergeOneTimeCard(OneTimeCreditCardChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 5 || this.method_ == OneTimeCreditCardChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = OneTimeCreditCardChosenPaymentMethodProto.newBuilder((OneTimeCreditCardChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 5;
    }

    private void clearOneTimeCard() {
        if (this.methodCase_ == 5) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasBlik() {
        return this.methodCase_ == 6;
    }

    public BlikChosenPaymentMethodProto getBlik() {
        if (this.methodCase_ == 6) {
            return (BlikChosenPaymentMethodProto) this.method_;
        }
        return BlikChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setBlik(BlikChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 6;
    }

    private void mergeBlik(BlikChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 6 || this.method_ == BlikChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = BlikChosenPaymentMethodProto.newBuilder((BlikChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 6;
    }

    private void clearBlik() {
        if (this.methodCase_ == 6) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasMasterpass() {
        return this.methodCase_ == 7;
    }

    public MasterPassChosenPaymentMethodProto getMasterpass() {
        if (this.methodCase_ == 7) {
            return (MasterPassChosenPaymentMethodProto) this.method_;
        }
        return MasterPassChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setMasterpass(MasterPassChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 7;
    }

    private void mergeMasterpass(MasterPassChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 7 || this.method_ == MasterPassChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = MasterPassChosenPaymentMethodProto.newBuilder((MasterPassChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 7;
    }

    private void clearMasterpass() {
        if (this.methodCase_ == 7) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasVirtualAccount() {
        return this.methodCase_ == 8;
    }

    public VirtualAccountChosenPaymentMethodProto getVirtualAccount() {
        if (this.methodCase_ == 8) {
            return (VirtualAccountChosenPaymentMethodProto) this.method_;
        }
        return VirtualAccountChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setVirtualAccount(VirtualAccountChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 8;
    }

    private void mergeVirtualAccount(VirtualAccountChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 8 || this.method_ == VirtualAccountChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = VirtualAccountChosenPaymentMethodProto.newBuilder((VirtualAccountChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 8;
    }

    private void clearVirtualAccount() {
        if (this.methodCase_ == 8) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasVelvarenPocket() {
        return this.methodCase_ == 9;
    }

    public VelvarenPocketChosenPaymentMethodProto getVelvarenPocket() {
        if (this.methodCase_ == 9) {
            return (VelvarenPocketChosenPaymentMethodProto) this.method_;
        }
        return VelvarenPocketChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setVelvarenPocket(VelvarenPocketChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 9;
    }

    private void mergeVelvarenPocket(VelvarenPocketChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 9 || this.method_ == VelvarenPocketChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = VelvarenPocketChosenPaymentMethodProto.newBuilder((VelvarenPocketChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 9;
    }

    private void clearVelvarenPocket() {
        if (this.methodCase_ == 9) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasEcard() {
        return this.methodCase_ == 10;
    }

    public EcardChosenPaymentMethodProto getEcard() {
        if (this.methodCase_ == 10) {
            return (EcardChosenPaymentMethodProto) this.method_;
        }
        return EcardChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setEcard(EcardChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 10;
    }

    private void mergeEcard(EcardChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 10 || this.method_ == EcardChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = EcardChosenPaymentMethodProto.newBuilder((EcardChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 10;
    }

    private void clearEcard() {
        if (this.methodCase_ == 10) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasDigitalGiftCard() {
        return this.methodCase_ == 11;
    }

    public DigitalGiftCardChosenPaymentMethodProto getDigitalGiftCard() {
        if (this.methodCase_ == 11) {
            return (DigitalGiftCardChosenPaymentMethodProto) this.method_;
        }
        return DigitalGiftCardChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setDigitalGiftCard(DigitalGiftCardChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 11;
    }

    private void mergeDigitalGiftCard(DigitalGiftCardChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 11 || this.method_ == DigitalGiftCardChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = DigitalGiftCardChosenPaymentMethodProto.newBuilder((DigitalGiftCardChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 11;
    }

    private void clearDigitalGiftCard() {
        if (this.methodCase_ == 11) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasGiftCard() {
        return this.methodCase_ == 12;
    }

    public GiftCardChosenPaymentMethodProto getGiftCard() {
        if (this.methodCase_ == 12) {
            return (GiftCardChosenPaymentMethodProto) this.method_;
        }
        return GiftCardChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setGiftCard(GiftCardChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 12;
    }

    private void mergeGiftCard(GiftCardChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 12 || this.method_ == GiftCardChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = GiftCardChosenPaymentMethodProto.newBuilder((GiftCardChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 12;
    }

    private void clearGiftCard() {
        if (this.methodCase_ == 12) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasGpay() {
        return this.methodCase_ == 13;
    }

    public GPayChosenPaymentMethodProto getGpay() {
        if (this.methodCase_ == 13) {
            return (GPayChosenPaymentMethodProto) this.method_;
        }
        return GPayChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setGpay(GPayChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 13;
    }

    private void mergeGpay(GPayChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 13 || this.method_ == GPayChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = GPayChosenPaymentMethodProto.newBuilder((GPayChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 13;
    }

    private void clearGpay() {
        if (this.methodCase_ == 13) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasPaypo() {
        return this.methodCase_ == 14;
    }

    public PayPoChosenPaymentMethodProto getPaypo() {
        if (this.methodCase_ == 14) {
            return (PayPoChosenPaymentMethodProto) this.method_;
        }
        return PayPoChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setPaypo(PayPoChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 14;
    }

    private void mergePaypo(PayPoChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 14 || this.method_ == PayPoChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = PayPoChosenPaymentMethodProto.newBuilder((PayPoChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 14;
    }

    private void clearPaypo() {
        if (this.methodCase_ == 14) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasP24Now() {
        return this.methodCase_ == 15;
    }

    public P24NowChosenPaymentMethodProto getP24Now() {
        if (this.methodCase_ == 15) {
            return (P24NowChosenPaymentMethodProto) this.method_;
        }
        return P24NowChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setP24Now(P24NowChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 15;
    }

    private void mergeP24Now(P24NowChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 15 || this.method_ == P24NowChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = P24NowChosenPaymentMethodProto.newBuilder((P24NowChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 15;
    }

    private void clearP24Now() {
        if (this.methodCase_ == 15) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasP24NowZero() {
        return this.methodCase_ == 16;
    }

    public P24NowZeroChosenPaymentMethodProto getP24NowZero() {
        if (this.methodCase_ == 16) {
            return (P24NowZeroChosenPaymentMethodProto) this.method_;
        }
        return P24NowZeroChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setP24NowZero(P24NowZeroChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 16;
    }

    private void mergeP24NowZero(P24NowZeroChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 16 || this.method_ == P24NowZeroChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = P24NowZeroChosenPaymentMethodProto.newBuilder((P24NowZeroChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 16;
    }

    private void clearP24NowZero() {
        if (this.methodCase_ == 16) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasTraditionalBankTransfer() {
        return this.methodCase_ == 17;
    }

    public TraditionalBankTransferChosenPaymentMethodProto getTraditionalBankTransfer() {
        if (this.methodCase_ == 17) {
            return (TraditionalBankTransferChosenPaymentMethodProto) this.method_;
        }
        return TraditionalBankTransferChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setTraditionalBankTransfer(TraditionalBankTransferChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 17;
    }

    private void mergeTraditionalBankTransfer(TraditionalBankTransferChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 17 || this.method_ == TraditionalBankTransferChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = TraditionalBankTransferChosenPaymentMethodProto.newBuilder((TraditionalBankTransferChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 17;
    }

    private void clearTraditionalBankTransfer() {
        if (this.methodCase_ == 17) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasP24Loan() {
        return this.methodCase_ == 18;
    }

    public P24LoanChosenPaymentMethodProto getP24Loan() {
        if (this.methodCase_ == 18) {
            return (P24LoanChosenPaymentMethodProto) this.method_;
        }
        return P24LoanChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setP24Loan(P24LoanChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 18;
    }

    private void mergeP24Loan(P24LoanChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 18 || this.method_ == P24LoanChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = P24LoanChosenPaymentMethodProto.newBuilder((P24LoanChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 18;
    }

    private void clearP24Loan() {
        if (this.methodCase_ == 18) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasP24LoanZero() {
        return this.methodCase_ == 19;
    }

    public P24LoanZeroChosenPaymentMethodProto getP24LoanZero() {
        if (this.methodCase_ == 19) {
            return (P24LoanZeroChosenPaymentMethodProto) this.method_;
        }
        return P24LoanZeroChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setP24LoanZero(P24LoanZeroChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 19;
    }

    private void mergeP24LoanZero(P24LoanZeroChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 19 || this.method_ == P24LoanZeroChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = P24LoanZeroChosenPaymentMethodProto.newBuilder((P24LoanZeroChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 19;
    }

    private void clearP24LoanZero() {
        if (this.methodCase_ == 19) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasSantanderCredit() {
        return this.methodCase_ == 20;
    }

    public SantanderCreditChosenPaymentMethodProto getSantanderCredit() {
        if (this.methodCase_ == 20) {
            return (SantanderCreditChosenPaymentMethodProto) this.method_;
        }
        return SantanderCreditChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setSantanderCredit(SantanderCreditChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 20;
    }

    private void mergeSantanderCredit(SantanderCreditChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 20 || this.method_ == SantanderCreditChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = SantanderCreditChosenPaymentMethodProto.newBuilder((SantanderCreditChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 20;
    }

    private void clearSantanderCredit() {
        if (this.methodCase_ == 20) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasSantanderCreditZero() {
        return this.methodCase_ == 21;
    }

    public SantanderCreditZeroChosenPaymentMethodProto getSantanderCreditZero() {
        if (this.methodCase_ == 21) {
            return (SantanderCreditZeroChosenPaymentMethodProto) this.method_;
        }
        return SantanderCreditZeroChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setSantanderCreditZero(SantanderCreditZeroChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 21;
    }

    private void mergeSantanderCreditZero(SantanderCreditZeroChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 21 || this.method_ == SantanderCreditZeroChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = SantanderCreditZeroChosenPaymentMethodProto.newBuilder((SantanderCreditZeroChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 21;
    }

    private void clearSantanderCreditZero() {
        if (this.methodCase_ == 21) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasVisaMobile() {
        return this.methodCase_ == 22;
    }

    public VisaMobileChosenPaymentMethodProto getVisaMobile() {
        if (this.methodCase_ == 22) {
            return (VisaMobileChosenPaymentMethodProto) this.method_;
        }
        return VisaMobileChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setVisaMobile(VisaMobileChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 22;
    }

    private void mergeVisaMobile(VisaMobileChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 22 || this.method_ == VisaMobileChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = VisaMobileChosenPaymentMethodProto.newBuilder((VisaMobileChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 22;
    }

    private void clearVisaMobile() {
        if (this.methodCase_ == 22) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    public boolean hasLoanZero() {
        return this.methodCase_ == 23;
    }

    public LoanZeroChosenPaymentMethodProto getLoanZero() {
        if (this.methodCase_ == 23) {
            return (LoanZeroChosenPaymentMethodProto) this.method_;
        }
        return LoanZeroChosenPaymentMethodProto.getDefaultInstance();
    }

    private void setLoanZero(LoanZeroChosenPaymentMethodProto value) {
        value.getClass();
        this.method_ = value;
        this.methodCase_ = 23;
    }

    private void mergeLoanZero(LoanZeroChosenPaymentMethodProto value) {
        value.getClass();
        if (this.methodCase_ != 23 || this.method_ == LoanZeroChosenPaymentMethodProto.getDefaultInstance()) {
            this.method_ = value;
        } else {
            this.method_ = LoanZeroChosenPaymentMethodProto.newBuilder((LoanZeroChosenPaymentMethodProto) this.method_).mergeFrom(value).buildPartial();
        }
        this.methodCase_ = 23;
    }

    private void clearLoanZero() {
        if (this.methodCase_ == 23) {
            this.methodCase_ = 0;
            this.method_ = null;
        }
    }

    // Static entry points through which the Builder reaches the private setters.
    public static void assignBankTransfer(ChosenPaymentMethodProto proto, BankTransferPaymentChosenMethodProto value) {
        proto.setBankTransfer(value);
    }

    public static void assignBlik(ChosenPaymentMethodProto proto, BlikChosenPaymentMethodProto value) {
        proto.setBlik(value);
    }

    public static void assignDelivery(ChosenPaymentMethodProto proto, DeliveryChosenPaymentMethodProto value) {
        proto.setDelivery(value);
    }

    public static void assignDigitalGiftCard(ChosenPaymentMethodProto proto, DigitalGiftCardChosenPaymentMethodProto value) {
        proto.setDigitalGiftCard(value);
    }

    public static void assignEcard(ChosenPaymentMethodProto proto, EcardChosenPaymentMethodProto value) {
        proto.setEcard(value);
    }

    public static void assignVelvarenPocket(ChosenPaymentMethodProto proto, VelvarenPocketChosenPaymentMethodProto value) {
        proto.setVelvarenPocket(value);
    }

    public static void assignGiftCard(ChosenPaymentMethodProto proto, GiftCardChosenPaymentMethodProto value) {
        proto.setGiftCard(value);
    }

    public static void assignGpay(ChosenPaymentMethodProto proto, GPayChosenPaymentMethodProto value) {
        proto.setGpay(value);
    }

    public static void assignLoanZero(ChosenPaymentMethodProto proto, LoanZeroChosenPaymentMethodProto value) {
        proto.setLoanZero(value);
    }

    public static void assignMasterpass(ChosenPaymentMethodProto proto, MasterPassChosenPaymentMethodProto value) {
        proto.setMasterpass(value);
    }

    public static void assignNewCard(ChosenPaymentMethodProto proto, NewCardChosenPaymentMethodProto value) {
        proto.setNewCard(value);
    }

    public static void assignOneClickCard(ChosenPaymentMethodProto proto, OneClickCreditCardChosenPaymentMethodProto value) {
        proto.setOneClickCard(value);
    }

    public static void assignOneTimeCard(ChosenPaymentMethodProto proto, OneTimeCreditCardChosenPaymentMethodProto value) {
        proto.setOneTimeCard(value);
    }

    public static void assignP24Loan(ChosenPaymentMethodProto proto, P24LoanChosenPaymentMethodProto value) {
        proto.setP24Loan(value);
    }

    public static void assignP24LoanZero(ChosenPaymentMethodProto proto, P24LoanZeroChosenPaymentMethodProto value) {
        proto.setP24LoanZero(value);
    }

    public static void assignP24Now(ChosenPaymentMethodProto proto, P24NowChosenPaymentMethodProto value) {
        proto.setP24Now(value);
    }

    public static void assignP24NowZero(ChosenPaymentMethodProto proto, P24NowZeroChosenPaymentMethodProto value) {
        proto.setP24NowZero(value);
    }

    public static void assignPaypo(ChosenPaymentMethodProto proto, PayPoChosenPaymentMethodProto value) {
        proto.setPaypo(value);
    }

    public static void assignSantanderCredit(ChosenPaymentMethodProto proto, SantanderCreditChosenPaymentMethodProto value) {
        proto.setSantanderCredit(value);
    }

    public static void assignSantanderCreditZero(ChosenPaymentMethodProto proto, SantanderCreditZeroChosenPaymentMethodProto value) {
        proto.setSantanderCreditZero(value);
    }

    public static void assignTraditionalBankTransfer(ChosenPaymentMethodProto proto, TraditionalBankTransferChosenPaymentMethodProto value) {
        proto.setTraditionalBankTransfer(value);
    }

    public static void assignVirtualAccount(ChosenPaymentMethodProto proto, VirtualAccountChosenPaymentMethodProto value) {
        proto.setVirtualAccount(value);
    }

    public static void assignVisaMobile(ChosenPaymentMethodProto proto, VisaMobileChosenPaymentMethodProto value) {
        proto.setVisaMobile(value);
    }

    public static ChosenPaymentMethodProto builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChosenPaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChosenPaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChosenPaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChosenPaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChosenPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChosenPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChosenPaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChosenPaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChosenPaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChosenPaymentMethodProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChosenPaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChosenPaymentMethodProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChosenPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChosenPaymentMethodProto, Builder> implements ChosenPaymentMethodProtoOrBuilder {
        public Builder(ConstructorMarker5 marker) {
            this();
        }

        private Builder() {
            super(ChosenPaymentMethodProto.builderDefaultInstance());
        }

        public Builder setDelivery(DeliveryChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignDelivery(instance, value);
            return this;
        }

        public Builder setBankTransfer(BankTransferPaymentChosenMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignBankTransfer(instance, value);
            return this;
        }

        public Builder setNewCard(NewCardChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignNewCard(instance, value);
            return this;
        }

        public Builder setOneClickCard(OneClickCreditCardChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignOneClickCard(instance, value);
            return this;
        }

        public Builder setOneTimeCard(OneTimeCreditCardChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignOneTimeCard(instance, value);
            return this;
        }

        public Builder setBlik(BlikChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignBlik(instance, value);
            return this;
        }

        public Builder setMasterpass(MasterPassChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignMasterpass(instance, value);
            return this;
        }

        public Builder setVirtualAccount(VirtualAccountChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignVirtualAccount(instance, value);
            return this;
        }

        public Builder setVelvarenPocket(VelvarenPocketChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignVelvarenPocket(instance, value);
            return this;
        }

        public Builder setEcard(EcardChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignEcard(instance, value);
            return this;
        }

        public Builder setDigitalGiftCard(DigitalGiftCardChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignDigitalGiftCard(instance, value);
            return this;
        }

        public Builder setGiftCard(GiftCardChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignGiftCard(instance, value);
            return this;
        }

        public Builder setGpay(GPayChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignGpay(instance, value);
            return this;
        }

        public Builder setPaypo(PayPoChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignPaypo(instance, value);
            return this;
        }

        public Builder setP24Now(P24NowChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignP24Now(instance, value);
            return this;
        }

        public Builder setP24NowZero(P24NowZeroChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignP24NowZero(instance, value);
            return this;
        }

        public Builder setTraditionalBankTransfer(TraditionalBankTransferChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignTraditionalBankTransfer(instance, value);
            return this;
        }

        public Builder setP24Loan(P24LoanChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignP24Loan(instance, value);
            return this;
        }

        public Builder setP24LoanZero(P24LoanZeroChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignP24LoanZero(instance, value);
            return this;
        }

        public Builder setSantanderCredit(SantanderCreditChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignSantanderCredit(instance, value);
            return this;
        }

        public Builder setSantanderCreditZero(SantanderCreditZeroChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignSantanderCreditZero(instance, value);
            return this;
        }

        public Builder setVisaMobile(VisaMobileChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignVisaMobile(instance, value);
            return this;
        }

        public Builder setLoanZero(LoanZeroChosenPaymentMethodProto value) {
            copyOnWrite();
            ChosenPaymentMethodProto.assignLoanZero(instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChosenPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"method_", "methodCase_", DeliveryChosenPaymentMethodProto.class, BankTransferPaymentChosenMethodProto.class, NewCardChosenPaymentMethodProto.class, OneClickCreditCardChosenPaymentMethodProto.class, OneTimeCreditCardChosenPaymentMethodProto.class, BlikChosenPaymentMethodProto.class, MasterPassChosenPaymentMethodProto.class, VirtualAccountChosenPaymentMethodProto.class, VelvarenPocketChosenPaymentMethodProto.class, EcardChosenPaymentMethodProto.class, DigitalGiftCardChosenPaymentMethodProto.class, GiftCardChosenPaymentMethodProto.class, GPayChosenPaymentMethodProto.class, PayPoChosenPaymentMethodProto.class, P24NowChosenPaymentMethodProto.class, P24NowZeroChosenPaymentMethodProto.class, TraditionalBankTransferChosenPaymentMethodProto.class, P24LoanChosenPaymentMethodProto.class, P24LoanZeroChosenPaymentMethodProto.class, SantanderCreditChosenPaymentMethodProto.class, SantanderCreditZeroChosenPaymentMethodProto.class, VisaMobileChosenPaymentMethodProto.class, LoanZeroChosenPaymentMethodProto.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0017\u0001\u0000\u0001\u0017\u0017\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010<\u0000\u0011<\u0000\u0012<\u0000\u0013<\u0000\u0014<\u0000\u0015<\u0000\u0016<\u0000\u0017<\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChosenPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ChosenPaymentMethodProto.class) {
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

    public static ChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
