package app.handlers;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;

public abstract class ComponentToggler {
    
    static {
        Logger.tagWithPrefix("PackageManagerHelper");
    }
    
    public static void setComponentEnabled(Context context, Class<?> clx, boolean enabled) {
        try {
            // States 1 and 2 are enabled and disabled; flag 1 keeps the app's process alive.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, clx.getName()), (enabled ? 1 : 2), 1);
            Logger.get().debug();
        }
        catch (Exception e) {
            Logger.get().error(e);
        }
    }
}
