/*
 * Creates a LocalRepository around the AppDao single resolved from the scope. RepositoryModule
 * registers it as a single, so the repository and its DAO are created once and shared. The first
 * lookup also triggers building the Room database behind the DAO.
 */
package app.di;

import db.AppDao;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import storage.LocalRepository;

final class LocalRepositoryFactory extends Lambda<LocalRepository> implements Function2<Scope, DefinitionParameters, LocalRepository> {
    public static final LocalRepositoryFactory INSTANCE = new LocalRepositoryFactory();

    LocalRepositoryFactory() {
        super(2);
    }

    @Override
    public final LocalRepository invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        AppDao dao = $this$single.get(JvmClassMappingKt.getKotlinClass(AppDao.class), null, null);
        return new LocalRepository(dao);
    }
}
