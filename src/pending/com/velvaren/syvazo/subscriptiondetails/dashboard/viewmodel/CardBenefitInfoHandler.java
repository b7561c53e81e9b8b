/*
 * Turns SubscriptionDashboardViewModel.cardBenefitInfoClicked into a one-argument Kotlin function
 * bound to a given view model. It can then be handed to the dashboard header and called with the
 * InfoDetails of a tapped benefit.
 */
package com.velvaren.syvazo.subscriptiondetails.dashboard.viewmodel;

import kotlin.jvm.functions.Function1;
import com.velvaren.syvazo.domain.infodetails.InfoDetails;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import syvazo.FunctionReference;

public final class CardBenefitInfoHandler extends FunctionReference implements Function1
{
    public CardBenefitInfoHandler(final Object o) {
        super(1, o, SubscriptionDashboardViewModel.class, "cardBenefitInfoClicked", "cardBenefitInfoClicked(Lcom/velvaren/syvazo/domain/infodetails/InfoDetails;)V", 0);
    }
    
    @Override
    public Object invoke(final Object o) {
        // The argument is cast, so a value that is not an InfoDetails throws ClassCastException. A
        // null value gets past the cast and is rejected by the check in handle.
        this.handle((InfoDetails)o);
        return Unit.INSTANCE;
    }
    
    public final void handle(final InfoDetails infoDetails) {
        Intrinsics.checkNotNullParameter(infoDetails, "p0");
        SubscriptionDashboardViewModel.access$cardBenefitInfoClicked((SubscriptionDashboardViewModel)super.receiver, infoDetails);
    }
}
