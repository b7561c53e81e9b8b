package com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString;
import com.velvaren.syvazo.persistance.money.datastore.proto.MoneyProto;
import com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto.DeliveryPointsFavouritesSettingsProto;
import com.velvaren.syvazo.persistance.subscription.datastore.proto.CartActionEncouragementProto;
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

public final class OrderDeliveryConfigProto extends GeneratedMessageLite<OrderDeliveryConfigProto, OrderDeliveryConfigProto.Builder> implements OrderDeliveryConfigProtoOrBuilder {
    public static final int CURRENT_DELIVERY_POINT_FIELD_NUMBER = 5;
    public static final int CURRENT_ORDER_DELIVERY_METHOD_FIELD_NUMBER = 4;
    private static final OrderDeliveryConfigProto DEFAULT_INSTANCE;
    public static final int DELIVERY_COST_FIELD_NUMBER = 1;
    public static final int DELIVERY_METHOD_ENCOURAGEMENT_FIELD_NUMBER = 8;
    public static final int DELIVERY_METHOD_RATIONALES_FIELD_NUMBER = 11;
    public static final int DELIVERY_POINTS_FAVOURITES_SETTINGS_FIELD_NUMBER = 2;
    public static final int IS_SELECTOR_ENABLED_FIELD_NUMBER = 12;
    public static final int MESSAGE_SECTION_FIELD_NUMBER = 6;
    public static final int ORDER_DELIVERY_METHODS_FIELD_NUMBER = 3;
    private static volatile Parser<OrderDeliveryConfigProto> PARSER = null;
    public static final int SAVINGS_FIELD_NUMBER = 7;
    public static final int STORE_DELIVERY_METHOD_ENCOURAGEMENT_FIELD_NUMBER = 9;
    public static final int SUBSCRIPTION_ENCOURAGEMENT_FIELD_NUMBER = 10;
    private int bitField0_;
    private CurrentUserDeliveryPointProto currentDeliveryPoint_;
    private OrderDeliveryMethodProto currentOrderDeliveryMethod_;
    private MoneyProto deliveryCost_;
    private DeliveryMethodEncouragementProto deliveryMethodEncouragement_;
    private Internal.ProtobufList<OrderDeliveryRationaleProto> deliveryMethodRationales_ = emptyProtobufList();
    private DeliveryPointsFavouritesSettingsProto deliveryPointsFavouritesSettings_;
    private boolean isSelectorEnabled_;
    private DeliveryMessageSectionProto messageSection_;
    private Internal.ProtobufList<OrderDeliveryMethodProto> orderDeliveryMethods_ = emptyProtobufList();
    private DeliverySavingsProto savings_;
    private MarkupString.MarkupStringProto storeDeliveryMethodEncouragement_;
    private CartActionEncouragementProto subscriptionEncouragement_;

    private OrderDeliveryConfigProto() {
    }

    private void addAllOrderDeliveryMethods(Iterable<? extends OrderDeliveryMethodProto> iterable) {
        ensureOrderDeliveryMethodsIsMutable();
        AbstractMessageLite.addAll(iterable, this.orderDeliveryMethods_);
    }

    private void removeOrderDeliveryMethods(int index) {
        ensureOrderDeliveryMethodsIsMutable();
        this.orderDeliveryMethods_.remove(index);
    }

    private void setOrderDeliveryMethods(int index, OrderDeliveryMethodProto orderDeliveryMethodProto) {
        if (orderDeliveryMethodProto != null) {
            ensureOrderDeliveryMethodsIsMutable();
            this.orderDeliveryMethods_.set(index, orderDeliveryMethodProto);
            return;
        }
        throw new NullPointerException();
    }

    private void addOrderDeliveryMethods(OrderDeliveryMethodProto orderDeliveryMethodProto) {
        if (orderDeliveryMethodProto != null) {
            ensureOrderDeliveryMethodsIsMutable();
            this.orderDeliveryMethods_.add(orderDeliveryMethodProto);
            return;
        }
        throw new NullPointerException();
    }

    private void addOrderDeliveryMethods(int index, OrderDeliveryMethodProto orderDeliveryMethodProto) {
        if (orderDeliveryMethodProto != null) {
            ensureOrderDeliveryMethodsIsMutable();
            this.orderDeliveryMethods_.add(index, orderDeliveryMethodProto);
            return;
        }
        throw new NullPointerException();
    }

    private void clearOrderDeliveryMethods() {
        this.orderDeliveryMethods_ = emptyProtobufList();
    }

    private void ensureOrderDeliveryMethodsIsMutable() {
        if (!this.orderDeliveryMethods_.isModifiable()) {
            this.orderDeliveryMethods_ = GeneratedMessageLite.mutableCopy(this.orderDeliveryMethods_);
        }
    }

    public List<OrderDeliveryMethodProto> getOrderDeliveryMethodsList() {
        return this.orderDeliveryMethods_;
    }

    public List<? extends OrderDeliveryMethodProtoOrBuilder> getOrderDeliveryMethodsOrBuilderList() {
        return this.orderDeliveryMethods_;
    }

    public int getOrderDeliveryMethodsCount() {
        return this.orderDeliveryMethods_.size();
    }

    public OrderDeliveryMethodProto getOrderDeliveryMethods(int index) {
        return this.orderDeliveryMethods_.get(index);
    }

    public OrderDeliveryMethodProtoOrBuilder getOrderDeliveryMethodsOrBuilder(int index) {
        return this.orderDeliveryMethods_.get(index);
    }

    private void setDeliveryMethodRationales(int index, OrderDeliveryRationaleProto orderDeliveryRationaleProto) {
        if (orderDeliveryRationaleProto != null) {
            ensureDeliveryMethodRationalesIsMutable();
            this.deliveryMethodRationales_.set(index, orderDeliveryRationaleProto);
            return;
        }
        throw new NullPointerException();
    }

    private void addDeliveryMethodRationales(OrderDeliveryRationaleProto orderDeliveryRationaleProto) {
        if (orderDeliveryRationaleProto != null) {
            ensureDeliveryMethodRationalesIsMutable();
            this.deliveryMethodRationales_.add(orderDeliveryRationaleProto);
            return;
        }
        throw new NullPointerException();
    }

    private void addDeliveryMethodRationales(int index, OrderDeliveryRationaleProto orderDeliveryRationaleProto) {
        if (orderDeliveryRationaleProto != null) {
            ensureDeliveryMethodRationalesIsMutable();
            this.deliveryMethodRationales_.add(index, orderDeliveryRationaleProto);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllDeliveryMethodRationales(Iterable<? extends OrderDeliveryRationaleProto> iterable) {
        ensureDeliveryMethodRationalesIsMutable();
        AbstractMessageLite.addAll(iterable, this.deliveryMethodRationales_);
    }

    private void removeDeliveryMethodRationales(int index) {
        ensureDeliveryMethodRationalesIsMutable();
        this.deliveryMethodRationales_.remove(index);
    }

    private void clearDeliveryMethodRationales() {
        this.deliveryMethodRationales_ = emptyProtobufList();
    }

    private void ensureDeliveryMethodRationalesIsMutable() {
        if (!this.deliveryMethodRationales_.isModifiable()) {
            this.deliveryMethodRationales_ = GeneratedMessageLite.mutableCopy(this.deliveryMethodRationales_);
        }
    }

    public List<OrderDeliveryRationaleProto> getDeliveryMethodRationalesList() {
        return this.deliveryMethodRationales_;
    }

    public List<? extends OrderDeliveryRationaleProtoOrBuilder> getDeliveryMethodRationalesOrBuilderList() {
        return this.deliveryMethodRationales_;
    }

    public int getDeliveryMethodRationalesCount() {
        return this.deliveryMethodRationales_.size();
    }

    public OrderDeliveryRationaleProto getDeliveryMethodRationales(int index) {
        return this.deliveryMethodRationales_.get(index);
    }

    public OrderDeliveryRationaleProtoOrBuilder getDeliveryMethodRationalesOrBuilder(int index) {
        return this.deliveryMethodRationales_.get(index);
    }

    public boolean hasDeliveryCost() {
        return (this.bitField0_ & 1) != 0;
    }

    public MoneyProto getDeliveryCost() {
        MoneyProto moneyProto = this.deliveryCost_;
        return moneyProto == null ? MoneyProto.getDefaultInstance() : moneyProto;
    }

    private void setDeliveryCost(MoneyProto moneyProto) {
        if (moneyProto != null) {
            this.deliveryCost_ = moneyProto;
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeDeliveryCost(MoneyProto moneyProto) {
        if (moneyProto != null) {
            MoneyProto moneyProto2 = this.deliveryCost_;
            if (moneyProto2 == null || moneyProto2 == MoneyProto.getDefaultInstance()) {
                this.deliveryCost_ = moneyProto;
            } else {
                this.deliveryCost_ = MoneyProto.newBuilder(this.deliveryCost_).mergeFrom(moneyProto).buildPartial();
            }
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDeliveryCost() {
        this.deliveryCost_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasDeliveryPointsFavouritesSettings() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeliveryPointsFavouritesSettingsProto getDeliveryPointsFavouritesSettings() {
        DeliveryPointsFavouritesSettingsProto deliveryPointsFavouritesSettingsProto = this.deliveryPointsFavouritesSettings_;
        return deliveryPointsFavouritesSettingsProto == null ? DeliveryPointsFavouritesSettingsProto.getDefaultInstance() : deliveryPointsFavouritesSettingsProto;
    }

    private void setDeliveryPointsFavouritesSettings(DeliveryPointsFavouritesSettingsProto deliveryPointsFavouritesSettingsProto) {
        if (deliveryPointsFavouritesSettingsProto != null) {
            this.deliveryPointsFavouritesSettings_ = deliveryPointsFavouritesSettingsProto;
            this.bitField0_ |= 2;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeDeliveryPointsFavouritesSettings(DeliveryPointsFavouritesSettingsProto deliveryPointsFavouritesSettingsProto) {
        if (deliveryPointsFavouritesSettingsProto != null) {
            DeliveryPointsFavouritesSettingsProto deliveryPointsFavouritesSettingsProto2 = this.deliveryPointsFavouritesSettings_;
            if (deliveryPointsFavouritesSettingsProto2 == null || deliveryPointsFavouritesSettingsProto2 == DeliveryPointsFavouritesSettingsProto.getDefaultInstance()) {
                this.deliveryPointsFavouritesSettings_ = deliveryPointsFavouritesSettingsProto;
            } else {
                this.deliveryPointsFavouritesSettings_ = DeliveryPointsFavouritesSettingsProto.newBuilder(this.deliveryPointsFavouritesSettings_).mergeFrom(deliveryPointsFavouritesSettingsProto).buildPartial();
            }
            this.bitField0_ |= 2;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDeliveryPointsFavouritesSettings() {
        this.deliveryPointsFavouritesSettings_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasCurrentOrderDeliveryMethod() {
        return (this.bitField0_ & 4) != 0;
    }

    public OrderDeliveryMethodProto getCurrentOrderDeliveryMethod() {
        OrderDeliveryMethodProto orderDeliveryMethodProto = this.currentOrderDeliveryMethod_;
        return orderDeliveryMethodProto == null ? OrderDeliveryMethodProto.getDefaultInstance() : orderDeliveryMethodProto;
    }

    private void setCurrentOrderDeliveryMethod(OrderDeliveryMethodProto orderDeliveryMethodProto) {
        if (orderDeliveryMethodProto != null) {
            this.currentOrderDeliveryMethod_ = orderDeliveryMethodProto;
            this.bitField0_ |= 4;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeCurrentOrderDeliveryMethod(OrderDeliveryMethodProto orderDeliveryMethodProto) {
        if (orderDeliveryMethodProto != null) {
            OrderDeliveryMethodProto orderDeliveryMethodProto2 = this.currentOrderDeliveryMethod_;
            if (orderDeliveryMethodProto2 == null || orderDeliveryMethodProto2 == OrderDeliveryMethodProto.getDefaultInstance()) {
                this.currentOrderDeliveryMethod_ = orderDeliveryMethodProto;
            } else {
                this.currentOrderDeliveryMethod_ = OrderDeliveryMethodProto.newBuilder(this.currentOrderDeliveryMethod_).mergeFrom(orderDeliveryMethodProto).buildPartial();
            }
            this.bitField0_ |= 4;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCurrentOrderDeliveryMethod() {
        this.currentOrderDeliveryMethod_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasCurrentDeliveryPoint() {
        return (this.bitField0_ & 8) != 0;
    }

    public CurrentUserDeliveryPointProto getCurrentDeliveryPoint() {
        CurrentUserDeliveryPointProto currentUserDeliveryPointProto = this.currentDeliveryPoint_;
        return currentUserDeliveryPointProto == null ? CurrentUserDeliveryPointProto.getDefaultInstance() : currentUserDeliveryPointProto;
    }

    private void setCurrentDeliveryPoint(CurrentUserDeliveryPointProto currentUserDeliveryPointProto) {
        if (currentUserDeliveryPointProto != null) {
            this.currentDeliveryPoint_ = currentUserDeliveryPointProto;
            this.bitField0_ |= 8;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeCurrentDeliveryPoint(CurrentUserDeliveryPointProto currentUserDeliveryPointProto) {
        if (currentUserDeliveryPointProto != null) {
            CurrentUserDeliveryPointProto currentUserDeliveryPointProto2 = this.currentDeliveryPoint_;
            if (currentUserDeliveryPointProto2 == null || currentUserDeliveryPointProto2 == CurrentUserDeliveryPointProto.getDefaultInstance()) {
                this.currentDeliveryPoint_ = currentUserDeliveryPointProto;
            } else {
                this.currentDeliveryPoint_ = CurrentUserDeliveryPointProto.newBuilder(this.currentDeliveryPoint_).mergeFrom(currentUserDeliveryPointProto).buildPartial();
            }
            this.bitField0_ |= 8;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCurrentDeliveryPoint() {
        this.currentDeliveryPoint_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasMessageSection() {
        return (this.bitField0_ & 16) != 0;
    }

    public DeliveryMessageSectionProto getMessageSection() {
        DeliveryMessageSectionProto deliveryMessageSectionProto = this.messageSection_;
        return deliveryMessageSectionProto == null ? DeliveryMessageSectionProto.getDefaultInstance() : deliveryMessageSectionProto;
    }

    private void setMessageSection(DeliveryMessageSectionProto deliveryMessageSectionProto) {
        if (deliveryMessageSectionProto != null) {
            this.messageSection_ = deliveryMessageSectionProto;
            this.bitField0_ |= 16;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeMessageSection(DeliveryMessageSectionProto deliveryMessageSectionProto) {
        if (deliveryMessageSectionProto != null) {
            DeliveryMessageSectionProto deliveryMessageSectionProto2 = this.messageSection_;
            if (deliveryMessageSectionProto2 == null || deliveryMessageSectionProto2 == DeliveryMessageSectionProto.getDefaultInstance()) {
                this.messageSection_ = deliveryMessageSectionProto;
            } else {
                this.messageSection_ = DeliveryMessageSectionProto.newBuilder(this.messageSection_).mergeFrom(deliveryMessageSectionProto).buildPartial();
            }
            this.bitField0_ |= 16;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMessageSection() {
        this.messageSection_ = null;
        this.bitField0_ &= -17;
    }

    public boolean hasSavings() {
        return (this.bitField0_ & 32) != 0;
    }

    public DeliverySavingsProto getSavings() {
        DeliverySavingsProto deliverySavingsProto = this.savings_;
        return deliverySavingsProto == null ? DeliverySavingsProto.getDefaultInstance() : deliverySavingsProto;
    }

    private void setSavings(DeliverySavingsProto deliverySavingsProto) {
        if (deliverySavingsProto != null) {
            this.savings_ = deliverySavingsProto;
            this.bitField0_ |= 32;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeSavings(DeliverySavingsProto deliverySavingsProto) {
        if (deliverySavingsProto != null) {
            DeliverySavingsProto deliverySavingsProto2 = this.savings_;
            if (deliverySavingsProto2 == null || deliverySavingsProto2 == DeliverySavingsProto.getDefaultInstance()) {
                this.savings_ = deliverySavingsProto;
            } else {
                this.savings_ = DeliverySavingsProto.newBuilder(this.savings_).mergeFrom(deliverySavingsProto).buildPartial();
            }
            this.bitField0_ |= 32;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSavings() {
        this.savings_ = null;
        this.bitField0_ &= -33;
    }

    public boolean hasDeliveryMethodEncouragement() {
        return (this.bitField0_ & 64) != 0;
    }

    public DeliveryMethodEncouragementProto getDeliveryMethodEncouragement() {
        DeliveryMethodEncouragementProto deliveryMethodEncouragementProto = this.deliveryMethodEncouragement_;
        return deliveryMethodEncouragementProto == null ? DeliveryMethodEncouragementProto.getDefaultInstance() : deliveryMethodEncouragementProto;
    }

    private void setDeliveryMethodEncouragement(DeliveryMethodEncouragementProto deliveryMethodEncouragementProto) {
        if (deliveryMethodEncouragementProto != null) {
            this.deliveryMethodEncouragement_ = deliveryMethodEncouragementProto;
            this.bitField0_ |= 64;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeDeliveryMethodEncouragement(DeliveryMethodEncouragementProto deliveryMethodEncouragementProto) {
        if (deliveryMethodEncouragementProto != null) {
            DeliveryMethodEncouragementProto deliveryMethodEncouragementProto2 = this.deliveryMethodEncouragement_;
            if (deliveryMethodEncouragementProto2 == null || deliveryMethodEncouragementProto2 == DeliveryMethodEncouragementProto.getDefaultInstance()) {
                this.deliveryMethodEncouragement_ = deliveryMethodEncouragementProto;
            } else {
                this.deliveryMethodEncouragement_ = DeliveryMethodEncouragementProto.newBuilder(this.deliveryMethodEncouragement_).mergeFrom(deliveryMethodEncouragementProto).buildPartial();
            }
            this.bitField0_ |= 64;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDeliveryMethodEncouragement() {
        this.deliveryMethodEncouragement_ = null;
        this.bitField0_ &= -65;
    }

    public boolean hasStoreDeliveryMethodEncouragement() {
        return (this.bitField0_ & 128) != 0;
    }

    public MarkupString.MarkupStringProto getStoreDeliveryMethodEncouragement() {
        MarkupString.MarkupStringProto markupStringProto = this.storeDeliveryMethodEncouragement_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    private void setStoreDeliveryMethodEncouragement(MarkupString.MarkupStringProto markupStringProto) {
        if (markupStringProto != null) {
            this.storeDeliveryMethodEncouragement_ = markupStringProto;
            this.bitField0_ |= 128;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeStoreDeliveryMethodEncouragement(MarkupString.MarkupStringProto markupStringProto) {
        if (markupStringProto != null) {
            MarkupString.MarkupStringProto markupStringProto2 = this.storeDeliveryMethodEncouragement_;
            if (markupStringProto2 == null || markupStringProto2 == MarkupString.MarkupStringProto.getDefaultInstance()) {
                this.storeDeliveryMethodEncouragement_ = markupStringProto;
            } else {
                this.storeDeliveryMethodEncouragement_ = MarkupString.MarkupStringProto.newBuilder(this.storeDeliveryMethodEncouragement_).mergeFrom(markupStringProto).buildPartial();
            }
            this.bitField0_ |= 128;
            return;
        }
        throw new NullPointerException();
    }

    private void clearStoreDeliveryMethodEncouragement() {
        this.storeDeliveryMethodEncouragement_ = null;
        this.bitField0_ &= -129;
    }

    public boolean hasSubscriptionEncouragement() {
        return (this.bitField0_ & 256) != 0;
    }

    public CartActionEncouragementProto getSubscriptionEncouragement() {
        CartActionEncouragementProto cartActionEncouragementProto = this.subscriptionEncouragement_;
        return cartActionEncouragementProto == null ? CartActionEncouragementProto.getDefaultInstance() : cartActionEncouragementProto;
    }

    private void setSubscriptionEncouragement(CartActionEncouragementProto cartActionEncouragementProto) {
        if (cartActionEncouragementProto != null) {
            this.subscriptionEncouragement_ = cartActionEncouragementProto;
            this.bitField0_ |= 256;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeSubscriptionEncouragement(CartActionEncouragementProto cartActionEncouragementProto) {
        if (cartActionEncouragementProto != null) {
            CartActionEncouragementProto cartActionEncouragementProto2 = this.subscriptionEncouragement_;
            if (cartActionEncouragementProto2 == null || cartActionEncouragementProto2 == CartActionEncouragementProto.getDefaultInstance()) {
                this.subscriptionEncouragement_ = cartActionEncouragementProto;
            } else {
                this.subscriptionEncouragement_ = CartActionEncouragementProto.newBuilder(this.subscriptionEncouragement_).mergeFrom(cartActionEncouragementProto).buildPartial();
            }
            this.bitField0_ |= 256;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSubscriptionEncouragement() {
        this.subscriptionEncouragement_ = null;
        this.bitField0_ &= -257;
    }

    public boolean hasIsSelectorEnabled() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean getIsSelectorEnabled() {
        return this.isSelectorEnabled_;
    }

    private void setIsSelectorEnabled(boolean value) {
        this.bitField0_ |= 512;
        this.isSelectorEnabled_ = value;
    }

    private void clearIsSelectorEnabled() {
        this.bitField0_ &= -513;
        this.isSelectorEnabled_ = false;
    }

    // Static entry points through which the Builder reaches the private mutators.
    public static void appendDeliveryMethodRationales(OrderDeliveryConfigProto orderDeliveryConfigProto, Iterable<? extends OrderDeliveryRationaleProto> iterable) {
        orderDeliveryConfigProto.addAllDeliveryMethodRationales(iterable);
    }

    public static void appendOrderDeliveryMethods(OrderDeliveryConfigProto orderDeliveryConfigProto, Iterable<? extends OrderDeliveryMethodProto> iterable) {
        orderDeliveryConfigProto.addAllOrderDeliveryMethods(iterable);
    }

    public static void resetCurrentDeliveryPoint(OrderDeliveryConfigProto orderDeliveryConfigProto) {
        orderDeliveryConfigProto.clearCurrentDeliveryPoint();
    }

    public static void resetCurrentOrderDeliveryMethod(OrderDeliveryConfigProto orderDeliveryConfigProto) {
        orderDeliveryConfigProto.clearCurrentOrderDeliveryMethod();
    }

    public static void resetDeliveryCost(OrderDeliveryConfigProto orderDeliveryConfigProto) {
        orderDeliveryConfigProto.clearDeliveryCost();
    }

    public static void resetDeliveryMethodEncouragement(OrderDeliveryConfigProto orderDeliveryConfigProto) {
        orderDeliveryConfigProto.clearDeliveryMethodEncouragement();
    }

    public static void resetDeliveryMethodRationales(OrderDeliveryConfigProto orderDeliveryConfigProto) {
        orderDeliveryConfigProto.clearDeliveryMethodRationales();
    }

    public static void resetDeliveryPointsFavouritesSettings(OrderDeliveryConfigProto orderDeliveryConfigProto) {
        orderDeliveryConfigProto.clearDeliveryPointsFavouritesSettings();
    }

    public static void resetIsSelectorEnabled(OrderDeliveryConfigProto orderDeliveryConfigProto) {
        orderDeliveryConfigProto.clearIsSelectorEnabled();
    }

    public static void resetMessageSection(OrderDeliveryConfigProto orderDeliveryConfigProto) {
        orderDeliveryConfigProto.clearMessageSection();
    }

    public static void resetSavings(OrderDeliveryConfigProto orderDeliveryConfigProto) {
        orderDeliveryConfigProto.clearSavings();
    }

    public static void resetStoreDeliveryMethodEncouragement(OrderDeliveryConfigProto orderDeliveryConfigProto) {
        orderDeliveryConfigProto.clearStoreDeliveryMethodEncouragement();
    }

    public static void resetSubscriptionEncouragement(OrderDeliveryConfigProto orderDeliveryConfigProto) {
        orderDeliveryConfigProto.clearSubscriptionEncouragement();
    }

    public static void assignCurrentDeliveryPoint(OrderDeliveryConfigProto orderDeliveryConfigProto, CurrentUserDeliveryPointProto currentUserDeliveryPointProto) {
        orderDeliveryConfigProto.setCurrentDeliveryPoint(currentUserDeliveryPointProto);
    }

    public static void assignCurrentOrderDeliveryMethod(OrderDeliveryConfigProto orderDeliveryConfigProto, OrderDeliveryMethodProto orderDeliveryMethodProto) {
        orderDeliveryConfigProto.setCurrentOrderDeliveryMethod(orderDeliveryMethodProto);
    }

    public static void assignDeliveryCost(OrderDeliveryConfigProto orderDeliveryConfigProto, MoneyProto moneyProto) {
        orderDeliveryConfigProto.setDeliveryCost(moneyProto);
    }

    public static void assignDeliveryMethodEncouragement(OrderDeliveryConfigProto orderDeliveryConfigProto, DeliveryMethodEncouragementProto deliveryMethodEncouragementProto) {
        orderDeliveryConfigProto.setDeliveryMethodEncouragement(deliveryMethodEncouragementProto);
    }

    public static void assignDeliveryPointsFavouritesSettings(OrderDeliveryConfigProto orderDeliveryConfigProto, DeliveryPointsFavouritesSettingsProto deliveryPointsFavouritesSettingsProto) {
        orderDeliveryConfigProto.setDeliveryPointsFavouritesSettings(deliveryPointsFavouritesSettingsProto);
    }

    public static void assignIsSelectorEnabled(OrderDeliveryConfigProto orderDeliveryConfigProto, boolean value) {
        orderDeliveryConfigProto.setIsSelectorEnabled(value);
    }

    public static void assignMessageSection(OrderDeliveryConfigProto orderDeliveryConfigProto, DeliveryMessageSectionProto deliveryMessageSectionProto) {
        orderDeliveryConfigProto.setMessageSection(deliveryMessageSectionProto);
    }

    public static void assignSavings(OrderDeliveryConfigProto orderDeliveryConfigProto, DeliverySavingsProto deliverySavingsProto) {
        orderDeliveryConfigProto.setSavings(deliverySavingsProto);
    }

    public static void assignStoreDeliveryMethodEncouragement(OrderDeliveryConfigProto orderDeliveryConfigProto, MarkupString.MarkupStringProto markupStringProto) {
        orderDeliveryConfigProto.setStoreDeliveryMethodEncouragement(markupStringProto);
    }

    public static void assignSubscriptionEncouragement(OrderDeliveryConfigProto orderDeliveryConfigProto, CartActionEncouragementProto cartActionEncouragementProto) {
        orderDeliveryConfigProto.setSubscriptionEncouragement(cartActionEncouragementProto);
    }

    public static OrderDeliveryConfigProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OrderDeliveryConfigProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static OrderDeliveryConfigProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static OrderDeliveryConfigProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OrderDeliveryConfigProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static OrderDeliveryConfigProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderDeliveryConfigProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static OrderDeliveryConfigProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OrderDeliveryConfigProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OrderDeliveryConfigProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OrderDeliveryConfigProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OrderDeliveryConfigProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static OrderDeliveryConfigProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OrderDeliveryConfigProto orderDeliveryConfigProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(orderDeliveryConfigProto);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OrderDeliveryConfigProto, Builder> implements OrderDeliveryConfigProtoOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        public Builder addAllOrderDeliveryMethods(Iterable<? extends OrderDeliveryMethodProto> iterable) {
            copyOnWrite();
            OrderDeliveryConfigProto.appendOrderDeliveryMethods(this.instance, iterable);
            return this;
        }

        public Builder addAllDeliveryMethodRationales(Iterable<? extends OrderDeliveryRationaleProto> iterable) {
            copyOnWrite();
            OrderDeliveryConfigProto.appendDeliveryMethodRationales(this.instance, iterable);
            return this;
        }

        private Builder() {
            super(OrderDeliveryConfigProto.defaultInstance());
        }

        public Builder setDeliveryCost(MoneyProto moneyProto) {
            copyOnWrite();
            OrderDeliveryConfigProto.assignDeliveryCost(this.instance, moneyProto);
            return this;
        }

        public Builder clearDeliveryCost() {
            copyOnWrite();
            OrderDeliveryConfigProto.resetDeliveryCost(this.instance);
            return this;
        }

        public Builder setDeliveryPointsFavouritesSettings(DeliveryPointsFavouritesSettingsProto deliveryPointsFavouritesSettingsProto) {
            copyOnWrite();
            OrderDeliveryConfigProto.assignDeliveryPointsFavouritesSettings(this.instance, deliveryPointsFavouritesSettingsProto);
            return this;
        }

        public Builder clearDeliveryPointsFavouritesSettings() {
            copyOnWrite();
            OrderDeliveryConfigProto.resetDeliveryPointsFavouritesSettings(this.instance);
            return this;
        }

        public Builder setCurrentOrderDeliveryMethod(OrderDeliveryMethodProto orderDeliveryMethodProto) {
            copyOnWrite();
            OrderDeliveryConfigProto.assignCurrentOrderDeliveryMethod(this.instance, orderDeliveryMethodProto);
            return this;
        }

        public Builder clearCurrentOrderDeliveryMethod() {
            copyOnWrite();
            OrderDeliveryConfigProto.resetCurrentOrderDeliveryMethod(this.instance);
            return this;
        }

        public Builder setCurrentDeliveryPoint(CurrentUserDeliveryPointProto currentUserDeliveryPointProto) {
            copyOnWrite();
            OrderDeliveryConfigProto.assignCurrentDeliveryPoint(this.instance, currentUserDeliveryPointProto);
            return this;
        }

        public Builder clearCurrentDeliveryPoint() {
            copyOnWrite();
            OrderDeliveryConfigProto.resetCurrentDeliveryPoint(this.instance);
            return this;
        }

        public Builder setMessageSection(DeliveryMessageSectionProto deliveryMessageSectionProto) {
            copyOnWrite();
            OrderDeliveryConfigProto.assignMessageSection(this.instance, deliveryMessageSectionProto);
            return this;
        }

        public Builder clearMessageSection() {
            copyOnWrite();
            OrderDeliveryConfigProto.resetMessageSection(this.instance);
            return this;
        }

        public Builder setSavings(DeliverySavingsProto deliverySavingsProto) {
            copyOnWrite();
            OrderDeliveryConfigProto.assignSavings(this.instance, deliverySavingsProto);
            return this;
        }

        public Builder clearSavings() {
            copyOnWrite();
            OrderDeliveryConfigProto.resetSavings(this.instance);
            return this;
        }

        public Builder setDeliveryMethodEncouragement(DeliveryMethodEncouragementProto deliveryMethodEncouragementProto) {
            copyOnWrite();
            OrderDeliveryConfigProto.assignDeliveryMethodEncouragement(this.instance, deliveryMethodEncouragementProto);
            return this;
        }

        public Builder clearDeliveryMethodEncouragement() {
            copyOnWrite();
            OrderDeliveryConfigProto.resetDeliveryMethodEncouragement(this.instance);
            return this;
        }

        public Builder setStoreDeliveryMethodEncouragement(MarkupString.MarkupStringProto markupStringProto) {
            copyOnWrite();
            OrderDeliveryConfigProto.assignStoreDeliveryMethodEncouragement(this.instance, markupStringProto);
            return this;
        }

        public Builder clearStoreDeliveryMethodEncouragement() {
            copyOnWrite();
            OrderDeliveryConfigProto.resetStoreDeliveryMethodEncouragement(this.instance);
            return this;
        }

        public Builder setSubscriptionEncouragement(CartActionEncouragementProto cartActionEncouragementProto) {
            copyOnWrite();
            OrderDeliveryConfigProto.assignSubscriptionEncouragement(this.instance, cartActionEncouragementProto);
            return this;
        }

        public Builder clearSubscriptionEncouragement() {
            copyOnWrite();
            OrderDeliveryConfigProto.resetSubscriptionEncouragement(this.instance);
            return this;
        }

        public Builder setIsSelectorEnabled(boolean value) {
            copyOnWrite();
            OrderDeliveryConfigProto.assignIsSelectorEnabled(this.instance, value);
            return this;
        }

        public Builder clearIsSelectorEnabled() {
            copyOnWrite();
            OrderDeliveryConfigProto.resetIsSelectorEnabled(this.instance);
            return this;
        }

        public Builder clearDeliveryMethodRationales() {
            copyOnWrite();
            OrderDeliveryConfigProto.resetDeliveryMethodRationales(this.instance);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OrderDeliveryConfigProto();
            case NEW_BUILDER:
                return new Builder((SyntheticConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\f\0\u0001\u0001\f\f\0\u0002\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u001b\u0004\u1009\u0002\u0005\u1009\u0003\u0006\u1009\u0004\u0007\u1009\u0005\b\u1009\u0006\t\u1009\u0007\n\u1009\b\u000b\u001b\f\u1007\t", new Object[]{"bitField0_", "deliveryCost_", "deliveryPointsFavouritesSettings_", "orderDeliveryMethods_", OrderDeliveryMethodProto.class, "currentOrderDeliveryMethod_", "currentDeliveryPoint_", "messageSection_", "savings_", "deliveryMethodEncouragement_", "storeDeliveryMethodEncouragement_", "subscriptionEncouragement_", "deliveryMethodRationales_", OrderDeliveryRationaleProto.class, "isSelectorEnabled_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OrderDeliveryConfigProto> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderDeliveryConfigProto.class) {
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

    static {
        OrderDeliveryConfigProto orderDeliveryConfigProto = new OrderDeliveryConfigProto();
        DEFAULT_INSTANCE = orderDeliveryConfigProto;
        GeneratedMessageLite.registerDefaultInstance(OrderDeliveryConfigProto.class, orderDeliveryConfigProto);
    }

    public static OrderDeliveryConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OrderDeliveryConfigProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
