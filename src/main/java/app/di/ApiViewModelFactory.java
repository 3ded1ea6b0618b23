/*
 * Creates an ApiViewModel from the Application and the ApiService found in the scope.
 * ViewModelModule registers it with factory kind and flags it as a view model, so this body runs
 * again each time a new instance is needed.
 */
package app.di;

import android.app.Application;

import api.ApiService;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import remote.ApiViewModel;

final class ApiViewModelFactory extends Lambda<ApiViewModel> implements Function2<Scope, DefinitionParameters, ApiViewModel> {
    public static final ApiViewModelFactory INSTANCE = new ApiViewModelFactory();

    ApiViewModelFactory() {
        super(2);
    }

    @Override
    public final ApiViewModel invoke(Scope $this$viewModel, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution fails when Koin holds no definition for the requested type, so Application
        // must be registered in the container before one of these view models is created.
        Application app = $this$viewModel.get(JvmClassMappingKt.getKotlinClass(Application.class), null, null);
        ApiService api = $this$viewModel.get(JvmClassMappingKt.getKotlinClass(ApiService.class), null, null);

        return new ApiViewModel(app, api);
    }
}
