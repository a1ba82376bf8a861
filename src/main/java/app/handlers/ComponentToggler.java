/*
 * Enables or disables one of the app's own components at runtime through PackageManager, logging
 * failures instead of throwing them.
 */
package app.handlers;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.Logger;

public abstract class ComponentToggler {
    
    static {
        // Runs once when the class loads; the tag it builds is discarded.
        Logger.tagWithPrefix("PackageManagerHelper");
    }
    
    /**
     * DONT_KILL_APP keeps the app's process running after the change, and any exception from the
     * call is logged and swallowed.
     */
    public static void setComponentEnabled(Context context, Class<?> klazz, boolean enabled) {
        try {
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, klazz.getName()),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            Logger.get().debug();
        }
        catch (Exception e) {
            Logger.get().error(e);
        }
    }
}
