/*
 * When the application is created, it records itself as the static instance and starts Koin
 * globally with the app's six modules and its own context. The Companion then reads from that
 * instance: the secret from string resources, and the single Cart the application owns. Companion
 * calls therefore work only after onCreate has run.
 */
package ru.dvfx.otf;

import android.app.Application;

import app.di.AppModules;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;

import ru.dvfx.otf.core.model.Cart;
import ru.dvfx.sushinet.R;

/**
 * The application: starts the Koin container with the app's modules.
 */
public class App extends Application {
    /**
     * A static entry point for callers that hold no Application reference.
     */
    public static final Companion Companion = new Companion();

    /**
     * Set in onCreate; until then both Companion getters throw NullPointerException.
     */
    private static App instance;

    private final Cart cart = new Cart();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        KoinApplication koinApp = KoinApplication.init();
        // Registers this application as the Android context, so module definitions can ask for it.
        KoinExtKt.androidContext(koinApp, this);
        koinApp.modules(AppModules.getRepositoryModule(), AppModules.getViewModelModule(),
                AppModules.getNetworkModule(), AppModules.getContextModule(),
                AppModules.getDatabaseModule(), AppModules.getDaoModule());
        // Starts the container globally; definitions can be resolved only after this call.
        GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, koinApp);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The request secret, set in res/values/strings.xml (api_secret). */
        public String getSecret() {
            // Read from resources on every call, not cached.
            return instance.getString(R.string.api_secret);
        }

        /** The app's one cart. */
        public Cart getCart() {
            // The cart lives as long as the application object, so every caller shares the same
            // Cart.
            return instance.cart;
        }
    }
}
