/*
 * Builds a DetailViewModel from the Application and the ApiRepository single found in the scope.
 * ViewModelModule registers it as a view-model factory, so this body runs whenever a new
 * DetailViewModel instance is needed.
 */
package app.di;

import android.app.Application;

import detail.DetailViewModel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import repository.ApiRepository;

final class DetailViewModelFactory extends Lambda<DetailViewModel> implements Function2<Scope, DefinitionParameters, DetailViewModel> {
    public static final DetailViewModelFactory INSTANCE = new DetailViewModelFactory();

    DetailViewModelFactory() {
        super(2);
    }

    @Override
    public final DetailViewModel invoke(Scope $this$viewModel, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        Application app = $this$viewModel.get(JvmClassMappingKt.getKotlinClass(Application.class), null, null);
        // Resolving ApiRepository may in turn build ApiService, OkHttpClient, Interceptor and Gson
        // on first use, because each of them is a lazily created single.
        ApiRepository repo = $this$viewModel.get(JvmClassMappingKt.getKotlinClass(ApiRepository.class), null, null);

        return new DetailViewModel(app, repo);
    }
}
