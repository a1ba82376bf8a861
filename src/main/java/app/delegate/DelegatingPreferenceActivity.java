/*
 * Routes a PreferenceActivity's content views, menu inflation, title, options-menu invalidation,
 * configuration changes and lifecycle callbacks to one ScreenDelegateImpl, so the screen can use
 * an appcompat ActionBar. Every override reaches the delegate through getDelegate, which builds it
 * on first use and keeps it in appDelegate. Most overrides are final; only setContentView(View)
 * and onCreate are left open to subclasses.
 */
package app.delegate;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.SupportMenuInflater;

import compat.ScreenDelegate;
import compat.ScreenDelegateImpl;

import registry.DelegateRegistry;

public abstract class DelegatingPreferenceActivity extends PreferenceActivity {
    /**
     * Null until the first getDelegate call; after that, the same instance serves every call for
     * the life of the activity.
     */
    public ScreenDelegateImpl appDelegate;

    @Override
    public final MenuInflater getMenuInflater() {
        // The inflater is built once and cached on the delegate. ensureActionBar runs first so
        // that actionBar is filled in before it is read. The action bar's themed context is used
        // when there is one, and the delegate's own context otherwise.
        ScreenDelegateImpl delegateImpl = (ScreenDelegateImpl) getDelegate();
        if (delegateImpl.menuInflater == null) {
            delegateImpl.ensureActionBar();
            ActionBar actionBar = delegateImpl.actionBar;
            delegateImpl.menuInflater = new SupportMenuInflater(actionBar != null ? actionBar.getThemedContext() : delegateImpl.context);
        }
        return delegateImpl.menuInflater;
    }

    @Override
    public final void setContentView(int layoutResId) {
        getDelegate().setContentView(layoutResId);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().setContentView(view, layoutParams);
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().addContentView(view, layoutParams);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The framework's teardown runs before the delegate's.
        getDelegate().onDestroy();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ((ScreenDelegateImpl) getDelegate()).onPostCreate();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        ScreenDelegateImpl delegateImpl = (ScreenDelegateImpl) getDelegate();
        // Show/hide animations are turned on here while the activity is resumed, and turned off
        // again in onStop; with no action bar, both steps do nothing.
        delegateImpl.ensureActionBar();
        ActionBar actionBar = delegateImpl.actionBar;
        if (actionBar != null) actionBar.setShowHideAnimationEnabled(true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ScreenDelegateImpl delegateImpl = (ScreenDelegateImpl) getDelegate();
        delegateImpl.ensureActionBar();
        ActionBar actionBar = delegateImpl.actionBar;
        if (actionBar != null) actionBar.setShowHideAnimationEnabled(false);
    }

    @Override
    public final void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Passes every title change the framework reports on to the delegate, so its title stays
        // in step.
        getDelegate().setTitle(title);
    }

    @Override
    public final void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate's beforeCreate and onCreate both run before the framework's onCreate, and
        // so before any subclass code that follows its call to super.onCreate.
        getDelegate().beforeCreate();
        getDelegate().onCreate();
        super.onCreate(savedInstanceState);
    }

    public final ScreenDelegate getDelegate() {
        if (this.appDelegate == null) {
            // Reads the shared registry before the delegate is created
            DelegateRegistry registry = ScreenDelegate.sharedRegistry;
            // Because the delegate is created lazily, an override called before onCreate still
            // gets one.
            this.appDelegate = new ScreenDelegateImpl(this, null, null, this);
        }
        return this.appDelegate;
    }
}
