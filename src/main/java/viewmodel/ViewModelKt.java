/*
 * Gives Java callers one static call that resolves a ViewModel of a given class through Koin,
 * always looking it up from the root scope of the KoinComponent passed in, with the qualifier,
 * state, owner and parameters supplied by the caller.
 */
package viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.component.KoinComponent;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelKt {
    public static final <T extends ViewModel> T createViewModel(KoinComponent component, Qualifier qualifier, Function0<Bundle> state, Function0<ViewModelOwner> owner, KClass<T> clazz, Function0<? extends DefinitionParameters> params) {
        // Every argument passes through unchanged; only the component is reduced to its root
        // scope first.
        return ScopeExtKt.getViewModel(component.getKoin().getScopeRegistry().getRootScope(), qualifier, state, owner, clazz, params);
    }
}
