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
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;

import repository.ApiRepository;
import repository.CoreRepository;

import storage.LocalRepository;

/**
 * Declares the repositories. CoreRepository is a Factory, so every lookup gets a new instance; the
 * other three are Singles shared across the app.
 */
final class RepositoryModule extends Lambda implements Function1 {
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    RepositoryModule() {
        super(1);
    }

    /**
     * Each type may be declared once. Declaring one of these types in another loaded module fails,
     * because overriding is off.
     */
    public final void defineModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        
        // Factory kind means state held by one CoreRepository is not seen by another injection.
        CoreFactory coreFactory = CoreFactory.INSTANCE;
        Options options = $this$module.makeOptions(false, false);
        BeanDefinition repoDef = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(CoreRepository.class),
                null,
                coreFactory,
                Kind.Factory,
                CollectionsKt.emptyList(),
                options,
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                repoDef
        );

        // ApiRepository pulls in ApiService, so its first lookup also builds the network chain.
        ApiRepositoryFactory apiRepositoryFactory = ApiRepositoryFactory.INSTANCE;
        Options options1 = $this$module.makeOptions(false, false);
        BeanDefinition definition = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(ApiRepository.class),
                null,
                apiRepositoryFactory,
                Kind.Single,
                CollectionsKt.emptyList(),
                options1,
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                definition
        );

        // ConfigRepository takes nothing from the container.
        ConfigRepositoryFactory configRepositoryFactory = ConfigRepositoryFactory.INSTANCE;
        Options options2 = $this$module.makeOptions(false, false);
        BeanDefinition definition1 = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(ConfigRepository.class),
                null,
                configRepositoryFactory,
                Kind.Single,
                CollectionsKt.emptyList(),
                options2,
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                definition1
        );

        // LocalRepository pulls in AppDao, so its first lookup opens the database.
        LocalRepositoryFactory localRepositoryFactory = LocalRepositoryFactory.INSTANCE;
        Options options3 = $this$module.makeOptions(false, false);
        BeanDefinition definition2 = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(LocalRepository.class),
                null,
                localRepositoryFactory,
                Kind.Single,
                CollectionsKt.emptyList(),
                options3,
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                definition2
        );
    }

    @Override
    public Object invoke(Object param) {
        defineModule((Module)param);
        return Unit.INSTANCE;
    }
}
