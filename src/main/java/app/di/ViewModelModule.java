/*
 * A Koin module lambda that registers MainViewModel, DetailViewModel and ApiViewModel. Each has
 * factory kind in the root scope and is then flagged with setIsViewModel. The flag lets Koin's
 * AndroidX view-model lookup create instances through a ViewModelProvider and keep them in the
 * owner's ViewModelStore, instead of making one on every lookup. Each factory resolves
 * Application, and two of them also resolve network-backed services.
 */
package app.di;

import detail.DetailViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import main.MainViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;

import remote.ApiViewModel;

final class ViewModelModule extends Lambda implements Function1 {
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    ViewModelModule() {
        super(1);
    }

    public final void defineModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        BeanDefinition mainViewModelDef = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(MainViewModel.class),
                null,
                MainViewModelFactory.INSTANCE,
                Kind.Factory,
                CollectionsKt.emptyList(),
                $this$module.makeOptions(false, false),
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                mainViewModelDef
        );
        // The flag is set on the definition object already added to the module, so it takes effect
        // without adding it again.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(mainViewModelDef);

        BeanDefinition detailViewModelDef = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(DetailViewModel.class),
                null,
                DetailViewModelFactory.INSTANCE,
                Kind.Factory,
                CollectionsKt.emptyList(),
                $this$module.makeOptions(false, false),
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                detailViewModelDef
        );
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(detailViewModelDef);

        // ApiViewModel takes ApiService directly, while DetailViewModel goes through the
        // ApiRepository single. Both therefore share the same Retrofit service instance.
        BeanDefinition apiViewModelDef = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(ApiViewModel.class),
                null,
                ApiViewModelFactory.INSTANCE,
                Kind.Factory,
                CollectionsKt.emptyList(),
                $this$module.makeOptions(false, false),
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                apiViewModelDef
        );
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(apiViewModelDef);
    }

    @Override
    public Object invoke(Object param) {
        // Casts and delegates as the other module lambdas do; the returned Unit satisfies
        // Function1.
        defineModule((Module)param);
        return Unit.INSTANCE;
    }
}
