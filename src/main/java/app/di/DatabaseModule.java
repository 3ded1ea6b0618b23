/*
 * A Koin module lambda that registers the AppDatabase single built by DatabaseFactory. invoke,
 * called by module() in AppModules, casts its argument to Module, delegates to defineModule and
 * returns Unit.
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

import ru.dvfx.otf.data.database.AppDatabase;

final class DatabaseModule extends Lambda implements Function1 {
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    DatabaseModule() {
        super(1);
    }

    public final void defineModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        // Single kind with createdAtStart off means the Room builder runs only when AppDatabase,
        // or an AppDao or LocalRepository that depends on it, is first resolved.
        BeanDefinition appDatabaseDef = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(AppDatabase.class),
                null,
                DatabaseFactory.INSTANCE,
                Kind.Single,
                CollectionsKt.emptyList(),
                $this$module.makeOptions(false, false),
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                appDatabaseDef
        );
    }

    @Override
    public Object invoke(Object param) {
        // The cast throws ClassCastException if anything other than a Module is passed.
        defineModule((Module)param);
        return Unit.INSTANCE;
    }
}
