package app.handlers;

import android.content.ComponentName;
import android.content.Context;

public abstract class ComponentToggler {
    
    static {
        D0.n_2.g("PackageManagerHelper");
    }
    
    public static void setComponentEnabled(Context context, Class<?> clx, boolean enabled) {
        try {
            // States 1 and 2 are enabled and disabled; flag 1 keeps the app's process alive.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, clx.getName()), (enabled ? 1 : 2), 1);
            D0.n_2.d().a();
        }
        catch (Exception e) {
            D0.n_2.d().a(e);
        }
    }
}
