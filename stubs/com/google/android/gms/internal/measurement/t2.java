/**
 * Stand-in for the supplier type GMS measurement hands to its memoizing suppliers (not available
 * here): a plain {@link app.supply.Supplier}.
 */
package com.google.android.gms.internal.measurement;

import app.supply.Supplier;

public interface t2 extends Supplier {
}
