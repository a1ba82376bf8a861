/**
 * Stand-in for androidx.appcompat's {@code AppCompatDelegateImpl}, whose fields the code reads
 * (context, actionBar, menuInflater, ensureActionBar) are private there. It hands every call to a
 * real AppCompatDelegate made for the host.
 */
package compat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;

/**
 * Wraps a real AppCompatDelegate, made from the host activity when no window is given, adds itself
 * by weak reference to the shared registry, and forwards each content and lifecycle call to it.
 */
public final class ScreenDelegateImpl extends ScreenDelegate {
    public final Context context;
    public final Object host;
    public final AppCompatDelegate delegate;
    public ActionBar actionBar;
    public MenuInflater menuInflater;

    public ScreenDelegateImpl(Context context, Window window, AppCompatCallback callback, Object host) {
        this.context = context;
        this.host = host;
        if (window == null && host instanceof Activity) {
            this.delegate = AppCompatDelegate.create((Activity) host, callback);
        } else {
            this.delegate = AppCompatDelegate.create(context, window, callback);
        }
        sharedRegistry.delegates.add(new WeakReference<>(this));
    }

    /** Reads the delegate's support action bar into actionBar. */
    public void ensureActionBar() {
        actionBar = delegate.getSupportActionBar();
    }

    public void onPostCreate() {
        delegate.onPostCreate(null);
    }

    @Override
    public void setContentView(int layoutResId) {
        delegate.setContentView(layoutResId);
    }

    @Override
    public void setContentView(View view) {
        delegate.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        delegate.setContentView(view, layoutParams);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        delegate.addContentView(view, layoutParams);
    }

    @Override
    public void setTitle(CharSequence title) {
        delegate.setTitle(title);
    }

    @Override
    public void invalidateOptionsMenu() {
        delegate.invalidateOptionsMenu();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        delegate.onConfigurationChanged(configuration);
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
    }

    @Override
    public void beforeCreate() {
        delegate.installViewFactory();
    }

    @Override
    public void onCreate() {
        // Always passes null where the public onCreate takes the saved-instance Bundle.
        delegate.onCreate(null);
    }
}
