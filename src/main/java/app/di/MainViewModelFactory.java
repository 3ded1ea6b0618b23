/*
 * Builds a MainViewModel that needs only the Application from the scope. ViewModelModule registers
 * this body with factory kind and flags it as a view model, so Koin's Android view-model support
 * decides when a new instance is created, and each creation runs this body.
 */
package app.di;

import android.app.Application;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import main.MainViewModel;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class MainViewModelFactory extends Lambda<MainViewModel> implements Function2<Scope, DefinitionParameters, MainViewModel> {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    MainViewModelFactory() {
        super(2);
    }

    @Override
    public final MainViewModel invoke(Scope $this$viewModel, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        Application app = $this$viewModel.get(JvmClassMappingKt.getKotlinClass(Application.class), null, null);

        return new MainViewModel(app);
    }
}
