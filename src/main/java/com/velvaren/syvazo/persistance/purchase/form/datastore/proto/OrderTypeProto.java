package com.velvaren.syvazo.persistance.purchase.form.datastore.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf enum for the stored kind of an order: regular goods, gift cards or digital goods.
 * UNRECOGNIZED represents wire numbers this build does not know.
 */
public enum OrderTypeProto
        implements Internal.EnumLite {
    ORDER_TYPE_REGULAR(0),
    ORDER_TYPE_GIFT_CARD(1),
    ORDER_TYPE_DIGITAL(2),
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value, or null for an unknown one.
     */
    public static OrderTypeProto forNumber(int value) {
        switch (value) {
            case 0:
                return ORDER_TYPE_REGULAR;
            case 1:
                return ORDER_TYPE_GIFT_CARD;
            case 2:
                return ORDER_TYPE_DIGITAL;
            default:
                return null;
        }
    }

    public static final Internal.EnumLiteMap<OrderTypeProto> internalValueMap =
            new Internal.EnumLiteMap<OrderTypeProto>() {
                @Override
                public OrderTypeProto findValueByNumber(int number) {
                    return OrderTypeProto.forNumber(number);
                }
            };

    public final int value;

    private OrderTypeProto(int value) {
        this.value = value;
    }
}
