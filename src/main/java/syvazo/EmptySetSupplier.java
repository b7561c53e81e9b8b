/*
 * Supplies the one shared immutable empty set from Collections on every get call.
 */
package syvazo;

import java.util.Collections;
import java.util.function.Supplier;

public final class EmptySetSupplier implements Supplier {
    @Override
    public final Object get() {
        return Collections.EMPTY_SET;
    }
}
