/*
 * Creates a fresh CoreRepository with no dependencies. RepositoryModule registers this INSTANCE
 * with factory kind, so every lookup runs this body and callers never share an instance.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import repository.CoreRepository;

final class CoreFactory extends Lambda<CoreRepository> implements Function2<Scope, DefinitionParameters, CoreRepository> {
    public static final CoreFactory INSTANCE = new CoreFactory();

    CoreFactory() {
        super(2);
    }

    @Override
    public final CoreRepository invoke(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CoreRepository();
    }
}
