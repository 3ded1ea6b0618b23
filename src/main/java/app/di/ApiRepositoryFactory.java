/*
 * Builds an ApiRepository around the ApiService that Koin resolves from the calling scope.
 * RepositoryModule registers the shared INSTANCE as a single, so this body runs once and the
 * repository is reused.
 */
package app.di;

import api.ApiService;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import repository.ApiRepository;

final class ApiRepositoryFactory extends Lambda<ApiRepository> implements Function2<Scope, DefinitionParameters, ApiRepository> {
    public static final ApiRepositoryFactory INSTANCE = new ApiRepositoryFactory();

    ApiRepositoryFactory() {
        // Arity 2 matches invoke's Scope and DefinitionParameters arguments.
        super(2);
    }

    @Override
    public final ApiRepository invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiService api = $this$single.get(JvmClassMappingKt.getKotlinClass(ApiService.class), null, null);
        return new ApiRepository(api);
    }
}
