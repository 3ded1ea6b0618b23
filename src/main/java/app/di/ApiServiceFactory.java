/*
 * Produces the Retrofit ApiService for NetworkModule. It resolves the OkHttpClient and Gson
 * singles from the scope and passes them to AppModules.provideApiService, which binds both into
 * one Retrofit instance.
 */
package app.di;

import api.ApiService;

import com.google.gson.Gson;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ApiServiceFactory extends Lambda<ApiService> implements Function2<Scope, DefinitionParameters, ApiService> {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    ApiServiceFactory() {
        super(2);
    }

    @Override
    public final ApiService invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving the client first builds the Interceptor if it does not exist yet, because the
        // client's own factory looks the Interceptor up.
        OkHttpClient client = $this$single.get(JvmClassMappingKt.getKotlinClass(OkHttpClient.class), null, null);
        Gson gson = $this$single.get(JvmClassMappingKt.getKotlinClass(Gson.class), null, null);
        return AppModules.provideApiService(client, gson);
    }
}
