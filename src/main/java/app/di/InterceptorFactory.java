/*
 * Creates the request interceptor through AppModules.provideInterceptor and hands it the
 * Application resolved from the scope. It is registered as a single, so one interceptor instance,
 * and the Application it closes over, serve the OkHttpClient built from it.
 */
package app.di;

import android.app.Application;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Interceptor;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class InterceptorFactory extends Lambda<Interceptor> implements Function2<Scope, DefinitionParameters, Interceptor> {
    public static final InterceptorFactory INSTANCE = new InterceptorFactory();

    InterceptorFactory() {
        super(2);
    }

    @Override
    public final Interceptor invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Application app = $this$single.get(JvmClassMappingKt.getKotlinClass(Application.class), null, null);
        return AppModules.provideInterceptor(app);
    }
}
