package com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto;

import com.velvaren.syvazo.persistance.address.delivery.datastore.proto.CurrentUserDeliveryAddressProto;
import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString;
import com.velvaren.syvazo.persistance.offer.datastore.proto.SubscriptionWithBenefitsOfferProto;
import com.velvaren.syvazo.persistance.payment.codes.datastore.proto.PaymentRequiredCodesProto;
import com.velvaren.syvazo.persistance.purchase.cart.datastore.proto.CartPurchaseCostSummaryProto;
import com.velvaren.syvazo.persistance.purchase.cart.datastore.proto.CartSubscriptionProto;
import com.velvaren.syvazo.persistance.subscription.datastore.proto.SubscriptionRecurringPaymentConfigProto;
import com.velvaren.syvazo.persistance.subscription.datastore.proto.SubscriptionRecurringPaymentConfigProtoOrBuilder;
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

public final class PurchaseFormSettingsProto extends GeneratedMessageLite<PurchaseFormSettingsProto, PurchaseFormSettingsProto.Builder> implements PurchaseFormSettingsProtoOrBuilder {
    public static final int ANALYTICS_FIELD_NUMBER = 16;
    public static final int CART_SUBSCRIPTION_FIELD_NUMBER = 8;
    public static final int COST_SUMMARY_FIELD_NUMBER = 5;
    public static final int CURRENT_DELIVERY_ADDRESS_FIELD_NUMBER = 14;
    private static final PurchaseFormSettingsProto DEFAULT_INSTANCE;
    public static final int DELIVERIES_SETTINGS_FIELD_NUMBER = 1;
    public static final int INVOICE_SETTINGS_FIELD_NUMBER = 2;
    public static final int IS_RECIPIENT_ADDRESS_VALID_FIELD_NUMBER = 15;
    public static final int NOTIFICATION_PERMISSION_PROMPT_FIELD_NUMBER = 17;
    public static final int NO_PACKING_DETAILS_FIELD_NUMBER = 9;
    private static volatile Parser<PurchaseFormSettingsProto> PARSER = null;
    public static final int PAYMENT_METHOD_SETTINGS_FIELD_NUMBER = 3;
    public static final int RECURRING_PAYMENT_CONFIGS_FIELD_NUMBER = 7;
    public static final int RECURRING_PAYMENT_CONSENT_SETTINGS_FIELD_NUMBER = 4;
    public static final int REQUIRED_CODES_FIELD_NUMBER = 6;
    public static final int SALE_AGREEMENT_NOTE_FIELD_NUMBER = 12;
    public static final int SUBSCRIPTION_OFFER_FIELD_NUMBER = 11;
    public static final int SUMMARY_NEXT_STEP_DESCRIPTION_FIELD_NUMBER = 13;
    private PurchaseAnalyticsProto analytics_;
    private int bitField0_;
    private CartSubscriptionProto cartSubscription_;
    private CartPurchaseCostSummaryProto costSummary_;
    private CurrentUserDeliveryAddressProto currentDeliveryAddress_;
    private DeliveriesSettingsProto deliveriesSettings_;
    private InvoiceSettingsProto invoiceSettings_;
    private boolean isRecipientAddressValid_;
    private NoPackingDetailsProto noPackingDetails_;
    private NotificationPermissionPromptProto notificationPermissionPrompt_;
    private PaymentMethodSettingsProto paymentMethodSettings_;
    private RecurringPaymentConsentSettingsProto recurringPaymentConsentSettings_;
    private Internal.ProtobufList<SubscriptionRecurringPaymentConfigProto> recurringPaymentConfigs_;
    private PaymentRequiredCodesProto requiredCodes_;
    private MarkupString.MarkupStringProto saleAgreementNote_;
    private SubscriptionWithBenefitsOfferProto subscriptionOffer_;
    private String summaryNextStepDescription_;

    static {
        PurchaseFormSettingsProto purchaseFormSettingsProto = new PurchaseFormSettingsProto();
        DEFAULT_INSTANCE = purchaseFormSettingsProto;
        GeneratedMessageLite.registerDefaultInstance(PurchaseFormSettingsProto.class, purchaseFormSettingsProto);
    }

    private PurchaseFormSettingsProto() {
        this.recurringPaymentConfigs_ = GeneratedMessageLite.emptyProtobufList();
        this.summaryNextStepDescription_ = "";
    }

    private void addAllRecurringPaymentConfigs(Iterable<? extends SubscriptionRecurringPaymentConfigProto> iterable) {
        ensureRecurringPaymentConfigsIsMutable();
        AbstractMessageLite.addAll(iterable, this.recurringPaymentConfigs_);
    }

    private void addRecurringPaymentConfigs(int index, SubscriptionRecurringPaymentConfigProto subscriptionRecurringPaymentConfigProto) {
        subscriptionRecurringPaymentConfigProto.getClass();
        ensureRecurringPaymentConfigsIsMutable();
        this.recurringPaymentConfigs_.add(index, subscriptionRecurringPaymentConfigProto);
    }

    private void addRecurringPaymentConfigs(SubscriptionRecurringPaymentConfigProto subscriptionRecurringPaymentConfigProto) {
        subscriptionRecurringPaymentConfigProto.getClass();
        ensureRecurringPaymentConfigsIsMutable();
        this.recurringPaymentConfigs_.add(subscriptionRecurringPaymentConfigProto);
    }

    private void clearAnalytics() {
        this.analytics_ = null;
        this.bitField0_ &= -4097;
    }

    private void clearCartSubscription() {
        this.cartSubscription_ = null;
        this.bitField0_ &= -65;
    }

    private void clearCostSummary() {
        this.costSummary_ = null;
        this.bitField0_ &= -17;
    }

    private void clearCurrentDeliveryAddress() {
        this.currentDeliveryAddress_ = null;
        this.bitField0_ &= -2049;
    }

    private void clearDeliveriesSettings() {
        this.deliveriesSettings_ = null;
        this.bitField0_ &= -2;
    }

    private void clearInvoiceSettings() {
        this.invoiceSettings_ = null;
        this.bitField0_ &= -3;
    }

    private void clearIsRecipientAddressValid() {
        this.isRecipientAddressValid_ = false;
    }

    private void clearNoPackingDetails() {
        this.noPackingDetails_ = null;
        this.bitField0_ &= -129;
    }

    private void clearNotificationPermissionPrompt() {
        this.notificationPermissionPrompt_ = null;
        this.bitField0_ &= -8193;
    }

    private void clearPaymentMethodSettings() {
        this.paymentMethodSettings_ = null;
        this.bitField0_ &= -5;
    }

    private void clearRecurringPaymentConfigs() {
        this.recurringPaymentConfigs_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearRecurringPaymentConsentSettings() {
        this.recurringPaymentConsentSettings_ = null;
        this.bitField0_ &= -9;
    }

    private void clearRequiredCodes() {
        this.requiredCodes_ = null;
        this.bitField0_ &= -33;
    }

    private void clearSaleAgreementNote() {
        this.saleAgreementNote_ = null;
        this.bitField0_ &= -513;
    }

    private void clearSubscriptionOffer() {
        this.subscriptionOffer_ = null;
        this.bitField0_ &= -257;
    }

    private void clearSummaryNextStepDescription() {
        this.bitField0_ &= -1025;
        this.summaryNextStepDescription_ = getDefaultInstance().getSummaryNextStepDescription();
    }

    private void ensureRecurringPaymentConfigsIsMutable() {
        Internal.ProtobufList<SubscriptionRecurringPaymentConfigProto> protobufList = this.recurringPaymentConfigs_;
        if (!protobufList.isModifiable()) {
            this.recurringPaymentConfigs_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static PurchaseFormSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PurchaseFormSettingsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void mergeAnalytics(PurchaseAnalyticsProto purchaseAnalyticsProto) {
        purchaseAnalyticsProto.getClass();
        PurchaseAnalyticsProto purchaseAnalyticsProto2 = this.analytics_;
        if (purchaseAnalyticsProto2 != null && purchaseAnalyticsProto2 != PurchaseAnalyticsProto.getDefaultInstance()) {
            this.analytics_ = PurchaseAnalyticsProto.newBuilder(this.analytics_).mergeFrom(purchaseAnalyticsProto).buildPartial();
        } else {
            this.analytics_ = purchaseAnalyticsProto;
        }
        this.bitField0_ |= 4096;
    }

    private void mergeCartSubscription(CartSubscriptionProto cartSubscriptionProto) {
        cartSubscriptionProto.getClass();
        CartSubscriptionProto cartSubscriptionProto2 = this.cartSubscription_;
        if (cartSubscriptionProto2 != null && cartSubscriptionProto2 != CartSubscriptionProto.getDefaultInstance()) {
            this.cartSubscription_ = CartSubscriptionProto.newBuilder(this.cartSubscription_).mergeFrom(cartSubscriptionProto).buildPartial();
        } else {
            this.cartSubscription_ = cartSubscriptionProto;
        }
        this.bitField0_ |= 64;
    }

    private void mergeCostSummary(CartPurchaseCostSummaryProto cartPurchaseCostSummaryProto) {
        cartPurchaseCostSummaryProto.getClass();
        CartPurchaseCostSummaryProto cartPurchaseCostSummaryProto2 = this.costSummary_;
        if (cartPurchaseCostSummaryProto2 != null && cartPurchaseCostSummaryProto2 != CartPurchaseCostSummaryProto.getDefaultInstance()) {
            this.costSummary_ = CartPurchaseCostSummaryProto.newBuilder(this.costSummary_).mergeFrom(cartPurchaseCostSummaryProto).buildPartial();
        } else {
            this.costSummary_ = cartPurchaseCostSummaryProto;
        }
        this.bitField0_ |= 16;
    }

    private void mergeCurrentDeliveryAddress(CurrentUserDeliveryAddressProto currentUserDeliveryAddressProto) {
        currentUserDeliveryAddressProto.getClass();
        CurrentUserDeliveryAddressProto currentUserDeliveryAddressProto2 = this.currentDeliveryAddress_;
        if (currentUserDeliveryAddressProto2 != null && currentUserDeliveryAddressProto2 != CurrentUserDeliveryAddressProto.getDefaultInstance()) {
            this.currentDeliveryAddress_ = CurrentUserDeliveryAddressProto.newBuilder(this.currentDeliveryAddress_).mergeFrom(currentUserDeliveryAddressProto).buildPartial();
        } else {
            this.currentDeliveryAddress_ = currentUserDeliveryAddressProto;
        }
        this.bitField0_ |= 2048;
    }

    private void mergeDeliveriesSettings(DeliveriesSettingsProto deliveriesSettingsProto) {
        deliveriesSettingsProto.getClass();
        DeliveriesSettingsProto deliveriesSettingsProto2 = this.deliveriesSettings_;
        if (deliveriesSettingsProto2 != null && deliveriesSettingsProto2 != DeliveriesSettingsProto.getDefaultInstance()) {
            this.deliveriesSettings_ = DeliveriesSettingsProto.newBuilder(this.deliveriesSettings_).mergeFrom(deliveriesSettingsProto).buildPartial();
        } else {
            this.deliveriesSettings_ = deliveriesSettingsProto;
        }
        this.bitField0_ |= 1;
    }

    private void mergeInvoiceSettings(InvoiceSettingsProto invoiceSettingsProto) {
        invoiceSettingsProto.getClass();
        InvoiceSettingsProto invoiceSettingsProto2 = this.invoiceSettings_;
        if (invoiceSettingsProto2 != null && invoiceSettingsProto2 != InvoiceSettingsProto.getDefaultInstance()) {
            this.invoiceSettings_ = InvoiceSettingsProto.newBuilder(this.invoiceSettings_).mergeFrom(invoiceSettingsProto).buildPartial();
        } else {
            this.invoiceSettings_ = invoiceSettingsProto;
        }
        this.bitField0_ |= 2;
    }

    private void mergeNoPackingDetails(NoPackingDetailsProto noPackingDetailsProto) {
        noPackingDetailsProto.getClass();
        NoPackingDetailsProto noPackingDetailsProto2 = this.noPackingDetails_;
        if (noPackingDetailsProto2 != null && noPackingDetailsProto2 != NoPackingDetailsProto.getDefaultInstance()) {
            this.noPackingDetails_ = NoPackingDetailsProto.newBuilder(this.noPackingDetails_).mergeFrom(noPackingDetailsProto).buildPartial();
        } else {
            this.noPackingDetails_ = noPackingDetailsProto;
        }
        this.bitField0_ |= 128;
    }

    private void mergeNotificationPermissionPrompt(NotificationPermissionPromptProto notificationPermissionPromptProto) {
        notificationPermissionPromptProto.getClass();
        NotificationPermissionPromptProto notificationPermissionPromptProto2 = this.notificationPermissionPrompt_;
        if (notificationPermissionPromptProto2 != null && notificationPermissionPromptProto2 != NotificationPermissionPromptProto.getDefaultInstance()) {
            this.notificationPermissionPrompt_ = NotificationPermissionPromptProto.newBuilder(this.notificationPermissionPrompt_).mergeFrom(notificationPermissionPromptProto).buildPartial();
        } else {
            this.notificationPermissionPrompt_ = notificationPermissionPromptProto;
        }
        this.bitField0_ |= 8192;
    }

    private void mergePaymentMethodSettings(PaymentMethodSettingsProto paymentMethodSettingsProto) {
        paymentMethodSettingsProto.getClass();
        PaymentMethodSettingsProto paymentMethodSettingsProto2 = this.paymentMethodSettings_;
        if (paymentMethodSettingsProto2 != null && paymentMethodSettingsProto2 != PaymentMethodSettingsProto.getDefaultInstance()) {
            this.paymentMethodSettings_ = PaymentMethodSettingsProto.newBuilder(this.paymentMethodSettings_).mergeFrom(paymentMethodSettingsProto).buildPartial();
        } else {
            this.paymentMethodSettings_ = paymentMethodSettingsProto;
        }
        this.bitField0_ |= 4;
    }

    private void mergeRecurringPaymentConsentSettings(RecurringPaymentConsentSettingsProto recurringPaymentConsentSettingsProto) {
        recurringPaymentConsentSettingsProto.getClass();
        RecurringPaymentConsentSettingsProto recurringPaymentConsentSettingsProto2 = this.recurringPaymentConsentSettings_;
        if (recurringPaymentConsentSettingsProto2 != null && recurringPaymentConsentSettingsProto2 != RecurringPaymentConsentSettingsProto.getDefaultInstance()) {
            this.recurringPaymentConsentSettings_ = RecurringPaymentConsentSettingsProto.newBuilder(this.recurringPaymentConsentSettings_).mergeFrom(recurringPaymentConsentSettingsProto).buildPartial();
        } else {
            this.recurringPaymentConsentSettings_ = recurringPaymentConsentSettingsProto;
        }
        this.bitField0_ |= 8;
    }

    private void mergeRequiredCodes(PaymentRequiredCodesProto paymentRequiredCodesProto) {
        paymentRequiredCodesProto.getClass();
        PaymentRequiredCodesProto paymentRequiredCodesProto2 = this.requiredCodes_;
        if (paymentRequiredCodesProto2 != null && paymentRequiredCodesProto2 != PaymentRequiredCodesProto.getDefaultInstance()) {
            this.requiredCodes_ = PaymentRequiredCodesProto.newBuilder(this.requiredCodes_).mergeFrom(paymentRequiredCodesProto).buildPartial();
        } else {
            this.requiredCodes_ = paymentRequiredCodesProto;
        }
        this.bitField0_ |= 32;
    }

    private void mergeSaleAgreementNote(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        MarkupString.MarkupStringProto markupStringProto2 = this.saleAgreementNote_;
        if (markupStringProto2 != null && markupStringProto2 != MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.saleAgreementNote_ = MarkupString.MarkupStringProto.newBuilder(this.saleAgreementNote_).mergeFrom(markupStringProto).buildPartial();
        } else {
            this.saleAgreementNote_ = markupStringProto;
        }
        this.bitField0_ |= 512;
    }

    private void mergeSubscriptionOffer(SubscriptionWithBenefitsOfferProto subscriptionWithBenefitsOfferProto) {
        subscriptionWithBenefitsOfferProto.getClass();
        SubscriptionWithBenefitsOfferProto subscriptionWithBenefitsOfferProto2 = this.subscriptionOffer_;
        if (subscriptionWithBenefitsOfferProto2 != null && subscriptionWithBenefitsOfferProto2 != SubscriptionWithBenefitsOfferProto.getDefaultInstance()) {
            this.subscriptionOffer_ = SubscriptionWithBenefitsOfferProto.newBuilder(this.subscriptionOffer_).mergeFrom(subscriptionWithBenefitsOfferProto).buildPartial();
        } else {
            this.subscriptionOffer_ = subscriptionWithBenefitsOfferProto;
        }
        this.bitField0_ |= 256;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PurchaseFormSettingsProto purchaseFormSettingsProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(purchaseFormSettingsProto);
    }

    public static PurchaseFormSettingsProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PurchaseFormSettingsProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void removeRecurringPaymentConfigs(int index) {
        ensureRecurringPaymentConfigsIsMutable();
        this.recurringPaymentConfigs_.remove(index);
    }

    private void setAnalytics(PurchaseAnalyticsProto purchaseAnalyticsProto) {
        purchaseAnalyticsProto.getClass();
        this.analytics_ = purchaseAnalyticsProto;
        this.bitField0_ |= 4096;
    }

    private void setCartSubscription(CartSubscriptionProto cartSubscriptionProto) {
        cartSubscriptionProto.getClass();
        this.cartSubscription_ = cartSubscriptionProto;
        this.bitField0_ |= 64;
    }

    private void setCostSummary(CartPurchaseCostSummaryProto cartPurchaseCostSummaryProto) {
        cartPurchaseCostSummaryProto.getClass();
        this.costSummary_ = cartPurchaseCostSummaryProto;
        this.bitField0_ |= 16;
    }

    private void setCurrentDeliveryAddress(CurrentUserDeliveryAddressProto currentUserDeliveryAddressProto) {
        currentUserDeliveryAddressProto.getClass();
        this.currentDeliveryAddress_ = currentUserDeliveryAddressProto;
        this.bitField0_ |= 2048;
    }

    private void setDeliveriesSettings(DeliveriesSettingsProto deliveriesSettingsProto) {
        deliveriesSettingsProto.getClass();
        this.deliveriesSettings_ = deliveriesSettingsProto;
        this.bitField0_ |= 1;
    }

    private void setInvoiceSettings(InvoiceSettingsProto invoiceSettingsProto) {
        invoiceSettingsProto.getClass();
        this.invoiceSettings_ = invoiceSettingsProto;
        this.bitField0_ |= 2;
    }

    private void setIsRecipientAddressValid(boolean value) {
        this.isRecipientAddressValid_ = value;
    }

    private void setNoPackingDetails(NoPackingDetailsProto noPackingDetailsProto) {
        noPackingDetailsProto.getClass();
        this.noPackingDetails_ = noPackingDetailsProto;
        this.bitField0_ |= 128;
    }

    private void setNotificationPermissionPrompt(NotificationPermissionPromptProto notificationPermissionPromptProto) {
        notificationPermissionPromptProto.getClass();
        this.notificationPermissionPrompt_ = notificationPermissionPromptProto;
        this.bitField0_ |= 8192;
    }

    private void setPaymentMethodSettings(PaymentMethodSettingsProto paymentMethodSettingsProto) {
        paymentMethodSettingsProto.getClass();
        this.paymentMethodSettings_ = paymentMethodSettingsProto;
        this.bitField0_ |= 4;
    }

    private void setRecurringPaymentConfigs(int index, SubscriptionRecurringPaymentConfigProto subscriptionRecurringPaymentConfigProto) {
        subscriptionRecurringPaymentConfigProto.getClass();
        ensureRecurringPaymentConfigsIsMutable();
        this.recurringPaymentConfigs_.set(index, subscriptionRecurringPaymentConfigProto);
    }

    private void setRecurringPaymentConsentSettings(RecurringPaymentConsentSettingsProto recurringPaymentConsentSettingsProto) {
        recurringPaymentConsentSettingsProto.getClass();
        this.recurringPaymentConsentSettings_ = recurringPaymentConsentSettingsProto;
        this.bitField0_ |= 8;
    }

    private void setRequiredCodes(PaymentRequiredCodesProto paymentRequiredCodesProto) {
        paymentRequiredCodesProto.getClass();
        this.requiredCodes_ = paymentRequiredCodesProto;
        this.bitField0_ |= 32;
    }

    private void setSaleAgreementNote(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        this.saleAgreementNote_ = markupStringProto;
        this.bitField0_ |= 512;
    }

    private void setSubscriptionOffer(SubscriptionWithBenefitsOfferProto subscriptionWithBenefitsOfferProto) {
        subscriptionWithBenefitsOfferProto.getClass();
        this.subscriptionOffer_ = subscriptionWithBenefitsOfferProto;
        this.bitField0_ |= 256;
    }

    private void setSummaryNextStepDescription(String value) {
        value.getClass();
        this.bitField0_ |= 1024;
        this.summaryNextStepDescription_ = value;
    }

    private void setSummaryNextStepDescriptionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.summaryNextStepDescription_ = byteString.toStringUtf8();
        this.bitField0_ |= 1024;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PurchaseFormSettingsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "deliveriesSettings_", "invoiceSettings_", "paymentMethodSettings_", "recurringPaymentConsentSettings_", "costSummary_", "requiredCodes_", "recurringPaymentConfigs_", SubscriptionRecurringPaymentConfigProto.class, "cartSubscription_", "noPackingDetails_", "subscriptionOffer_", "saleAgreementNote_", "summaryNextStepDescription_", "currentDeliveryAddress_", "isRecipientAddressValid_", "analytics_", "notificationPermissionPrompt_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0010\0\u0001\u0001\u0011\u0010\0\u0001\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u001b\b\u1009\u0006\t\u1009\u0007\u000b\u1009\b\f\u1009\t\r\u1208\n\u000e\u1009\u000b\u000f\u0007\u0010\u1009\f\u0011\u1009\r", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PurchaseFormSettingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PurchaseFormSettingsProto.class) {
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

    public PurchaseAnalyticsProto getAnalytics() {
        PurchaseAnalyticsProto purchaseAnalyticsProto = this.analytics_;
        return purchaseAnalyticsProto == null ? PurchaseAnalyticsProto.getDefaultInstance() : purchaseAnalyticsProto;
    }

    public CartSubscriptionProto getCartSubscription() {
        CartSubscriptionProto cartSubscriptionProto = this.cartSubscription_;
        return cartSubscriptionProto == null ? CartSubscriptionProto.getDefaultInstance() : cartSubscriptionProto;
    }

    public CartPurchaseCostSummaryProto getCostSummary() {
        CartPurchaseCostSummaryProto cartPurchaseCostSummaryProto = this.costSummary_;
        return cartPurchaseCostSummaryProto == null ? CartPurchaseCostSummaryProto.getDefaultInstance() : cartPurchaseCostSummaryProto;
    }

    public CurrentUserDeliveryAddressProto getCurrentDeliveryAddress() {
        CurrentUserDeliveryAddressProto currentUserDeliveryAddressProto = this.currentDeliveryAddress_;
        return currentUserDeliveryAddressProto == null ? CurrentUserDeliveryAddressProto.getDefaultInstance() : currentUserDeliveryAddressProto;
    }

    public DeliveriesSettingsProto getDeliveriesSettings() {
        DeliveriesSettingsProto deliveriesSettingsProto = this.deliveriesSettings_;
        return deliveriesSettingsProto == null ? DeliveriesSettingsProto.getDefaultInstance() : deliveriesSettingsProto;
    }

    public InvoiceSettingsProto getInvoiceSettings() {
        InvoiceSettingsProto invoiceSettingsProto = this.invoiceSettings_;
        return invoiceSettingsProto == null ? InvoiceSettingsProto.getDefaultInstance() : invoiceSettingsProto;
    }

    public boolean getIsRecipientAddressValid() {
        return this.isRecipientAddressValid_;
    }

    public NoPackingDetailsProto getNoPackingDetails() {
        NoPackingDetailsProto noPackingDetailsProto = this.noPackingDetails_;
        return noPackingDetailsProto == null ? NoPackingDetailsProto.getDefaultInstance() : noPackingDetailsProto;
    }

    public NotificationPermissionPromptProto getNotificationPermissionPrompt() {
        NotificationPermissionPromptProto notificationPermissionPromptProto = this.notificationPermissionPrompt_;
        return notificationPermissionPromptProto == null ? NotificationPermissionPromptProto.getDefaultInstance() : notificationPermissionPromptProto;
    }

    public PaymentMethodSettingsProto getPaymentMethodSettings() {
        PaymentMethodSettingsProto paymentMethodSettingsProto = this.paymentMethodSettings_;
        return paymentMethodSettingsProto == null ? PaymentMethodSettingsProto.getDefaultInstance() : paymentMethodSettingsProto;
    }

    public SubscriptionRecurringPaymentConfigProto getRecurringPaymentConfigs(int index) {
        return this.recurringPaymentConfigs_.get(index);
    }

    public int getRecurringPaymentConfigsCount() {
        return this.recurringPaymentConfigs_.size();
    }

    public List<SubscriptionRecurringPaymentConfigProto> getRecurringPaymentConfigsList() {
        return this.recurringPaymentConfigs_;
    }

    public SubscriptionRecurringPaymentConfigProtoOrBuilder getRecurringPaymentConfigsOrBuilder(int index) {
        return this.recurringPaymentConfigs_.get(index);
    }

    public List<? extends SubscriptionRecurringPaymentConfigProtoOrBuilder> getRecurringPaymentConfigsOrBuilderList() {
        return this.recurringPaymentConfigs_;
    }

    public RecurringPaymentConsentSettingsProto getRecurringPaymentConsentSettings() {
        RecurringPaymentConsentSettingsProto recurringPaymentConsentSettingsProto = this.recurringPaymentConsentSettings_;
        return recurringPaymentConsentSettingsProto == null ? RecurringPaymentConsentSettingsProto.getDefaultInstance() : recurringPaymentConsentSettingsProto;
    }

    public PaymentRequiredCodesProto getRequiredCodes() {
        PaymentRequiredCodesProto paymentRequiredCodesProto = this.requiredCodes_;
        return paymentRequiredCodesProto == null ? PaymentRequiredCodesProto.getDefaultInstance() : paymentRequiredCodesProto;
    }

    public MarkupString.MarkupStringProto getSaleAgreementNote() {
        MarkupString.MarkupStringProto markupStringProto = this.saleAgreementNote_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    public SubscriptionWithBenefitsOfferProto getSubscriptionOffer() {
        SubscriptionWithBenefitsOfferProto subscriptionWithBenefitsOfferProto = this.subscriptionOffer_;
        return subscriptionWithBenefitsOfferProto == null ? SubscriptionWithBenefitsOfferProto.getDefaultInstance() : subscriptionWithBenefitsOfferProto;
    }

    public String getSummaryNextStepDescription() {
        return this.summaryNextStepDescription_;
    }

    public ByteString getSummaryNextStepDescriptionBytes() {
        return ByteString.copyFromUtf8(this.summaryNextStepDescription_);
    }

    public boolean hasAnalytics() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean hasCartSubscription() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasCostSummary() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasCurrentDeliveryAddress() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasDeliveriesSettings() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasInvoiceSettings() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasNoPackingDetails() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasNotificationPermissionPrompt() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean hasPaymentMethodSettings() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasRecurringPaymentConsentSettings() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasRequiredCodes() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasSaleAgreementNote() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasSubscriptionOffer() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasSummaryNextStepDescription() {
        return (this.bitField0_ & 1024) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PurchaseFormSettingsProto, Builder> implements PurchaseFormSettingsProtoOrBuilder {
        private Builder() {
            super(PurchaseFormSettingsProto.DEFAULT_INSTANCE);
        }

        public Builder clearAnalytics() {
            copyOnWrite();
            this.instance.clearAnalytics();
            return this;
        }

        public Builder clearCurrentDeliveryAddress() {
            copyOnWrite();
            this.instance.clearCurrentDeliveryAddress();
            return this;
        }

        public Builder clearNoPackingDetails() {
            copyOnWrite();
            this.instance.clearNoPackingDetails();
            return this;
        }

        public Builder clearNotificationPermissionPrompt() {
            copyOnWrite();
            this.instance.clearNotificationPermissionPrompt();
            return this;
        }

        public Builder clearRequiredCodes() {
            copyOnWrite();
            this.instance.clearRequiredCodes();
            return this;
        }

        public Builder clearSaleAgreementNote() {
            copyOnWrite();
            this.instance.clearSaleAgreementNote();
            return this;
        }

        public Builder clearSubscriptionOffer() {
            copyOnWrite();
            this.instance.clearSubscriptionOffer();
            return this;
        }

        public Builder clearSummaryNextStepDescription() {
            copyOnWrite();
            this.instance.clearSummaryNextStepDescription();
            return this;
        }

        public Builder setAnalytics(PurchaseAnalyticsProto purchaseAnalyticsProto) {
            copyOnWrite();
            this.instance.setAnalytics(purchaseAnalyticsProto);
            return this;
        }

        public Builder setCostSummary(CartPurchaseCostSummaryProto cartPurchaseCostSummaryProto) {
            copyOnWrite();
            this.instance.setCostSummary(cartPurchaseCostSummaryProto);
            return this;
        }

        public Builder setCurrentDeliveryAddress(CurrentUserDeliveryAddressProto currentUserDeliveryAddressProto) {
            copyOnWrite();
            this.instance.setCurrentDeliveryAddress(currentUserDeliveryAddressProto);
            return this;
        }

        public Builder setDeliveriesSettings(DeliveriesSettingsProto deliveriesSettingsProto) {
            copyOnWrite();
            this.instance.setDeliveriesSettings(deliveriesSettingsProto);
            return this;
        }

        public Builder setInvoiceSettings(InvoiceSettingsProto invoiceSettingsProto) {
            copyOnWrite();
            this.instance.setInvoiceSettings(invoiceSettingsProto);
            return this;
        }

        public Builder setIsRecipientAddressValid(boolean value) {
            copyOnWrite();
            this.instance.setIsRecipientAddressValid(value);
            return this;
        }

        public Builder setNoPackingDetails(NoPackingDetailsProto noPackingDetailsProto) {
            copyOnWrite();
            this.instance.setNoPackingDetails(noPackingDetailsProto);
            return this;
        }

        public Builder setNotificationPermissionPrompt(NotificationPermissionPromptProto notificationPermissionPromptProto) {
            copyOnWrite();
            this.instance.setNotificationPermissionPrompt(notificationPermissionPromptProto);
            return this;
        }

        public Builder setPaymentMethodSettings(PaymentMethodSettingsProto paymentMethodSettingsProto) {
            copyOnWrite();
            this.instance.setPaymentMethodSettings(paymentMethodSettingsProto);
            return this;
        }

        public Builder setRecurringPaymentConsentSettings(RecurringPaymentConsentSettingsProto recurringPaymentConsentSettingsProto) {
            copyOnWrite();
            this.instance.setRecurringPaymentConsentSettings(recurringPaymentConsentSettingsProto);
            return this;
        }

        public Builder setRequiredCodes(PaymentRequiredCodesProto paymentRequiredCodesProto) {
            copyOnWrite();
            this.instance.setRequiredCodes(paymentRequiredCodesProto);
            return this;
        }

        public Builder setSaleAgreementNote(MarkupString.MarkupStringProto markupStringProto) {
            copyOnWrite();
            this.instance.setSaleAgreementNote(markupStringProto);
            return this;
        }

        public Builder setSubscriptionOffer(SubscriptionWithBenefitsOfferProto subscriptionWithBenefitsOfferProto) {
            copyOnWrite();
            this.instance.setSubscriptionOffer(subscriptionWithBenefitsOfferProto);
            return this;
        }

        public Builder setSummaryNextStepDescription(String value) {
            copyOnWrite();
            this.instance.setSummaryNextStepDescription(value);
            return this;
        }

        public Builder addAllRecurringPaymentConfigs(Iterable<? extends SubscriptionRecurringPaymentConfigProto> iterable) {
            copyOnWrite();
            this.instance.addAllRecurringPaymentConfigs(iterable);
            return this;
        }
    }

    public static PurchaseFormSettingsProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PurchaseFormSettingsProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PurchaseFormSettingsProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PurchaseFormSettingsProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PurchaseFormSettingsProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static PurchaseFormSettingsProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static PurchaseFormSettingsProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PurchaseFormSettingsProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PurchaseFormSettingsProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PurchaseFormSettingsProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
