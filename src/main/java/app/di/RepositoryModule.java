/*
 * A Koin module lambda for the repository layer. CoreRepository has factory kind, so every lookup
 * builds a new one, while ApiRepository, ConfigRepository and LocalRepository are lazy singles
 * shared across the container. ApiRepository depends on the network singles and LocalRepository on
 * the AppDao single; those definitions live in other modules and must be loaded into the same
 * container before these repositories are first resolved. CoreRepository and ConfigRepository need
 * nothing from the scope.
 */
package app.di;

import config.ConfigRepository;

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

import repository.ApiRepository;
import repository.CoreRepository;

import storage.LocalRepository;

final class RepositoryModule extends Lambda implements Function1 {
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    RepositoryModule() {
        super(1);
    }

    public final void defineModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        
        // Kind.Factory is the one difference from the other three definitions; switching it to
        // Single would make all callers share one CoreRepository.
        BeanDefinition coreRepositoryDef = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(CoreRepository.class),
                null,
                CoreFactory.INSTANCE,
                Kind.Factory,
                CollectionsKt.emptyList(),
                $this$module.makeOptions(false, false),
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                coreRepositoryDef
        );

        // Single kind: the first resolution builds ApiRepository and, through ApiServiceFactory,
        // any network objects not yet created. Later lookups return that same instance.
        BeanDefinition apiRepositoryDef = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(ApiRepository.class),
                null,
                ApiRepositoryFactory.INSTANCE,
                Kind.Single,
                CollectionsKt.emptyList(),
                $this$module.makeOptions(false, false),
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                apiRepositoryDef
        );

        BeanDefinition configRepositoryDef = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(ConfigRepository.class),
                null,
                ConfigRepositoryFactory.INSTANCE,
                Kind.Single,
                CollectionsKt.emptyList(),
                $this$module.makeOptions(false, false),
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                configRepositoryDef
        );

        // Resolving LocalRepository pulls in AppDao, and through it opens the Room database if
        // nothing has opened it yet.
        BeanDefinition localRepositoryDef = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(LocalRepository.class),
                null,
                LocalRepositoryFactory.INSTANCE,
                Kind.Single,
                CollectionsKt.emptyList(),
                $this$module.makeOptions(false, false),
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                localRepositoryDef
        );
    }

    @Override
    public Object invoke(Object param) {
        // invoke is the entry point module() uses; it casts the argument to Module and returns
        // Unit.
        defineModule((Module)param);
        return Unit.INSTANCE;
    }
}
