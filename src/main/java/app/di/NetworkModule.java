/*
 * A Koin module lambda for the networking stack. It adds four lazy singles, for the Interceptor,
 * OkHttpClient, ApiService and Gson, each produced by its factory INSTANCE. Dependencies run from
 * the Interceptor into the OkHttpClient, then from the OkHttpClient plus Gson into ApiService.
 * Koin resolves them only when an instance is first requested, so the order of the definitions
 * need not follow that chain: Gson is added after ApiService yet is available when ApiService is
 * built.
 */
package app.di;

import api.ApiService;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;

final class NetworkModule extends Lambda implements Function1 {
    public static final NetworkModule INSTANCE = new NetworkModule();

    NetworkModule() {
        super(1);
    }

    public final void defineModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        // All four definitions share one shape: root scope, no qualifier, single kind, no
        // secondary types, and options with createdAtStart and override off.
        BeanDefinition interceptorDef = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(Interceptor.class),
                null,
                InterceptorFactory.INSTANCE,
                Kind.Single,
                CollectionsKt.emptyList(),
                $this$module.makeOptions(false, false),
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                interceptorDef
        );

        BeanDefinition okHttpClientDef = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(OkHttpClient.class),
                null,
                OkHttpClientFactory.INSTANCE,
                Kind.Single,
                CollectionsKt.emptyList(),
                $this$module.makeOptions(false, false),
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                okHttpClientDef
        );

        // ApiService is bound by its interface type, so consumers receive the Retrofit-generated
        // proxy built from the shared client and Gson.
        BeanDefinition apiServiceDef = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(ApiService.class),
                null,
                ApiServiceFactory.INSTANCE,
                Kind.Single,
                CollectionsKt.emptyList(),
                $this$module.makeOptions(false, false),
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                apiServiceDef
        );

        BeanDefinition gsonDef = new BeanDefinition(
                $this$module.getRootScope(),
                Reflection.getOrCreateKotlinClass(Gson.class),
                null,
                GsonFactory.INSTANCE,
                Kind.Single,
                CollectionsKt.emptyList(),
                $this$module.makeOptions(false, false),
                new Properties()
        );
        org.koin.core.module.ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                gsonDef
        );
    }

    @Override
    public Object invoke(Object param) {
        // Casting and delegating lets the untyped Function1.invoke drive defineModule; returning
        // Unit satisfies the Kotlin function contract.
        defineModule((Module)param);
        return Unit.INSTANCE;
    }
}
