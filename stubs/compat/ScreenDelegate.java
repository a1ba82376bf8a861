/**
 * Stand-in for the calls DelegatingPreferenceActivity makes on androidx.appcompat's
 * {@code AppCompatDelegate}; sharedRegistry stands in for its static list of live delegates.
 */
package compat;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import registry.DelegateRegistry;

public abstract class ScreenDelegate {
    public static final DelegateRegistry sharedRegistry = new DelegateRegistry();

    public abstract void setContentView(int layoutResId);

    public abstract void setContentView(View view);

    public abstract void setContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setTitle(CharSequence title);

    public abstract void invalidateOptionsMenu();

    public abstract void onConfigurationChanged(Configuration configuration);

    public abstract void onDestroy();

    /** Installs the view factory; runs before onCreate. */
    public abstract void beforeCreate();

    public abstract void onCreate();
}
