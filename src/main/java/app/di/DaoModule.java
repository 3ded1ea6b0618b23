/*
 * A Koin module lambda that adds one single definition for AppDao, backed by DaoFactory.
 * AppModules passes INSTANCE to module(), which invokes it with the new Module.
 */
package app.di;

import db.AppDao;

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

final class DaoModule extends Lambda implements Function1 {
    public static final DaoModule INSTANCE = new DaoModule();

    DaoModule() {
        super(1);
    }

    public final void defineModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        // A lazy single in the root scope with no qualifier and no extra bound types. The DAO
        // depends on the AppDatabase from DatabaseModule, which only has to be loaded into the
        // same container by the time AppDao is first requested.
        BeanDefinition appDaoDef = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(AppDao.class),
                null,
                DaoFactory.INSTANCE,
                Kind.Single,
                CollectionsKt.emptyList(),
                $this$module.makeOptions(false, false),
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                appDaoDef
        );
    }

    @Override
    public Object invoke(Object param) {
        defineModule((Module)param);
        return Unit.INSTANCE;
    }
}
