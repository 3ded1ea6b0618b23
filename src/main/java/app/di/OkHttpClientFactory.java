/*
 * Builds the OkHttpClient through AppModules.provideOkHttpClient, using the Interceptor resolved
 * from the scope. NetworkModule registers it as a single, so the client's connection pool and
 * timeout defaults are created once and shared through the Retrofit ApiService.
 */
package app.di;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class OkHttpClientFactory extends Lambda<OkHttpClient> implements Function2<Scope, DefinitionParameters, OkHttpClient> {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    OkHttpClientFactory() {
        super(2);
    }

    @Override
    public final OkHttpClient invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving this first builds the interceptor if it does not exist yet.
        Interceptor interceptor = $this$single.get(JvmClassMappingKt.getKotlinClass(Interceptor.class), null, null);
        return AppModules.provideOkHttpClient(interceptor);
    }
}
