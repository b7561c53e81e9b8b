/*
 * Maps each payment method identifier to its protobuf-lite wire number (0 to 21), plus
 * UNRECOGNIZED at -1. forNumber is the single number-to-constant lookup. Both internalValueMap and
 * the verifier delegate to it, so a number counts as known exactly when forNumber returns
 * non-null. getNumber reads the stored value back but refuses UNRECOGNIZED.
 */
package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.Internal;

public enum PaymentMethodIdProto implements Internal.EnumLite {
    PAYMENT_METHOD_BANK_TRANSFER(0),
    PAYMENT_METHOD_BLIK(1),
    PAYMENT_METHOD_DGC(2),
    PAYMENT_METHOD_ECARD(3),
    PAYMENT_METHOD_VELVAREN_POCKET(4),
    PAYMENT_METHOD_GIFT_CARD(5),
    PAYMENT_METHOD_GPAY(6),
    PAYMENT_METHOD_MASTER_PASS(7),
    PAYMENT_METHOD_ONE_CLICK_PAYMENT_CARD(8),
    PAYMENT_METHOD_ONE_TIME_PAYMENT_CARD(9),
    PAYMENT_METHOD_ON_DELIVERY(10),
    PAYMENT_METHOD_P24LOAN(11),
    PAYMENT_METHOD_P24LOAN_ZERO(12),
    PAYMENT_METHOD_P24NOW(13),
    PAYMENT_METHOD_P24NOW_ZERO(14),
    PAYMENT_METHOD_PAYPO(15),
    PAYMENT_METHOD_SANTANDER_CREDIT(16),
    PAYMENT_METHOD_SANTANDER_CREDIT_ZERO(17),
    PAYMENT_METHOD_TRADITIONAL_BANK_TRANSFER(18),
    PAYMENT_METHOD_VIRTUAL_ACCOUNT(19),
    PAYMENT_METHOD_VISA_MOBILE(20),
    PAYMENT_METHOD_LOAN_ZERO(21),
    /**
     * No case in forNumber matches -1, so this constant can never be produced by number lookup and
     * has no usable wire number.
     */
    UNRECOGNIZED(-1);


    @Override
    public final int getNumber() {
        // Throwing rather than returning -1 means callers must test for UNRECOGNIZED before asking
        // for a number to serialize or compare.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PaymentMethodIdProto forNumber(int value) {
        // For example, 17 returns PAYMENT_METHOD_SANTANDER_CREDIT_ZERO, while 22 or -1 falls to
        // default and yields null. A new constant also needs a case here, or every lookup path
        // will treat its number as unknown.
        switch (value) {
            case 0:
                return PAYMENT_METHOD_BANK_TRANSFER;
            case 1:
                return PAYMENT_METHOD_BLIK;
            case 2:
                return PAYMENT_METHOD_DGC;
            case 3:
                return PAYMENT_METHOD_ECARD;
            case 4:
                return PAYMENT_METHOD_VELVAREN_POCKET;
            case 5:
                return PAYMENT_METHOD_GIFT_CARD;
            case 6:
                return PAYMENT_METHOD_GPAY;
            case 7:
                return PAYMENT_METHOD_MASTER_PASS;
            case 8:
                return PAYMENT_METHOD_ONE_CLICK_PAYMENT_CARD;
            case 9:
                return PAYMENT_METHOD_ONE_TIME_PAYMENT_CARD;
            case 10:
                return PAYMENT_METHOD_ON_DELIVERY;
            case 11:
                return PAYMENT_METHOD_P24LOAN;
            case 12:
                return PAYMENT_METHOD_P24LOAN_ZERO;
            case 13:
                return PAYMENT_METHOD_P24NOW;
            case 14:
                return PAYMENT_METHOD_P24NOW_ZERO;
            case 15:
                return PAYMENT_METHOD_PAYPO;
            case 16:
                return PAYMENT_METHOD_SANTANDER_CREDIT;
            case 17:
                return PAYMENT_METHOD_SANTANDER_CREDIT_ZERO;
            case 18:
                return PAYMENT_METHOD_TRADITIONAL_BANK_TRANSFER;
            case 19:
                return PAYMENT_METHOD_VIRTUAL_ACCOUNT;
            case 20:
                return PAYMENT_METHOD_VISA_MOBILE;
            case 21:
                return PAYMENT_METHOD_LOAN_ZERO;
            default:
                return null;
        }
    }

    /**
     * Gives the protobuf runtime a number-to-constant lookup with the same null-for-unknown
     * behaviour as forNumber.
     */
    public static final Internal.EnumLiteMap<
            PaymentMethodIdProto> internalValueMap =
            new Internal.EnumLiteMap<PaymentMethodIdProto>() {
                @Override
                public PaymentMethodIdProto findValueByNumber(int number) {
                    return PaymentMethodIdProto.forNumber(number);
                }
            };

    public static final class PaymentMethodIdProtoVerifier implements
            Internal.EnumVerifier{
        public static final Internal.EnumVerifier INSTANCE = new PaymentMethodIdProtoVerifier();

        private PaymentMethodIdProtoVerifier() {}

        @Override
        public boolean isInRange(int value) {
            return PaymentMethodIdProto.forNumber(value) != null;
        }
    }

    /**
     * Reading this field directly skips getNumber's check, so UNRECOGNIZED yields -1 here instead
     * of throwing.
     */
    public final int value;

    private PaymentMethodIdProto(int value) {
        this.value = value;
    }
}
