/*
 * Wraps the Context resolved from the scope in an AppContextProvider. ContextModule registers it
 * as a single, so every consumer of AppContextProvider shares one wrapper and the Context it
 * captured at the first lookup.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import provider.AppContextProvider;

final class ContextFactory extends Lambda<AppContextProvider> implements Function2<Scope, DefinitionParameters, AppContextProvider> {
    public static final ContextFactory INSTANCE = new ContextFactory();

    ContextFactory() {
        super(2);
    }

    @Override
    public final AppContextProvider invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Looks up Context rather than Application; resolution fails unless Koin holds a
        // definition bound to Context.
        Context ctx = $this$single.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null);

        return new AppContextProvider(ctx);
    }
}
