/*
 * Casts an Object to a raw OutcomeReceiver; any other type throws ClassCastException.
 */
package syvazo;

import android.os.OutcomeReceiver;

public abstract class OutcomeReceiverCasts {
    public static OutcomeReceiver castToOutcomeReceiver(Object obj) {
        return (OutcomeReceiver) obj;
    }
}
