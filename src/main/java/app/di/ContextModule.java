/*
 * A Koin module lambda that registers one definition: an AppContextProvider single built by
 * ContextFactory. AppModules passes INSTANCE to module(), which calls invoke with the new Module.
 * invoke forwards to defineModule and returns Unit, as Function1 requires.
 */
package app.di;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;

import provider.AppContextProvider;

final class ContextModule extends Lambda implements Function1 {
    public static final ContextModule INSTANCE = new ContextModule();

    ContextModule() {
        super(1);
    }

    public final void defineModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        // Root scope, no qualifier, single kind, no secondary types, and options with eager
        // creation and override both off, so the provider is built lazily on the first request.
        BeanDefinition appContextDef = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(AppContextProvider.class),
                null,
                ContextFactory.INSTANCE,
                Kind.Single,
                CollectionsKt.emptyList(),
                $this$module.makeOptions(false, false),
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                appContextDef
        );
    }

    @Override
    public Object invoke(Object param) {
        defineModule((Module)param);
        return Unit.INSTANCE;
    }
}
