/*
 * Builds the Room AppDatabase through AppModules.provideDatabase, using the Application resolved
 * from the scope. DatabaseModule registers it as a single, so the database is opened once and
 * shared by the DAO and everything built on top of it.
 */
package app.di;

import android.app.Application;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import ru.dvfx.otf.data.database.AppDatabase;

final class DatabaseFactory extends Lambda<AppDatabase> implements Function2<Scope, DefinitionParameters, AppDatabase> {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    DatabaseFactory() {
        super(2);
    }

    @Override
    public final AppDatabase invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Fails if Koin has no Application definition.
        Application app = $this$single.get(JvmClassMappingKt.getKotlinClass(Application.class), null, null);

        return AppModules.provideDatabase(app);
    }
}
