package viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import kotlin.reflect.KClass;

public final class ViewModelKt {
    public static final <T extends ViewModel> T createViewModel(org.koin.core.component.KoinComponent viewModelStoreOwnerExt, org.koin.core.qualifier.Qualifier creationExtras, kotlin.jvm.functions.Function0<Bundle> provider, kotlin.jvm.functions.Function0<org.koin.androidx.viewmodel.ViewModelOwner> owner, KClass<T> clazz, kotlin.jvm.functions.Function0<? extends org.koin.core.parameter.DefinitionParameters> params) {
        // Every argument passes through unchanged; only the store owner is reduced to its root
        // scope first.
        return org.koin.androidx.viewmodel.scope.ScopeExtKt.getViewModel(viewModelStoreOwnerExt.getKoin().getScopeRegistry().getRootScope(), creationExtras, provider, owner, clazz, params);
    }
}
