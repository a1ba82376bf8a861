/** Stand-in for androidx.appcompat's static set of live delegates (weakly held). */
package registry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class DelegateRegistry {
    public final ArrayList<WeakReference<Object>> delegates = new ArrayList<>();
}
