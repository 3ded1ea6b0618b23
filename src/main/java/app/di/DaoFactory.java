/*
 * Supplies the AppDao by resolving the AppDatabase single and calling appDao on it. DaoModule
 * registers this as a single, so the DAO from the first lookup is reused. That lookup also forces
 * the database to be built if it has not been built yet.
 */
package app.di;

import db.AppDao;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import ru.dvfx.otf.data.database.AppDatabase;

final class DaoFactory extends Lambda<AppDao> implements Function2<Scope, DefinitionParameters, AppDao> {
    public static final DaoFactory INSTANCE = new DaoFactory();

    DaoFactory() {
        super(2);
    }

    @Override
    public final AppDao invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        AppDatabase db = $this$single.get(JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, null);

        return db.appDao();
    }
}
