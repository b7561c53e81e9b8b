/*
 * Tests whether an object is non-null: null yields false and every other value true.
 */
package syvazo;

import androidx.core.util.Predicate;

public final class ValuePredicate implements Predicate {
    @Override
    public boolean test(Object t) {
        return t != null;
    }
}
