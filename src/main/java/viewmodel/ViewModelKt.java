package viewmodel;

import android.os.Bundle;

import androidx.lifecycle.b0_2;

import s8.b_2;

public final class ViewModelKt {
    public static final <T extends b0_2> T createViewModel(ba.a_2 viewModelStoreOwnerExt, ka.a_2 creationExtras, k8.a_2<Bundle> provider, k8.a_2<u9.a_2> owner, b_2<T> clazz, k8.a_2<? extends ja.a_2> params) {
        // Every argument passes through unchanged; only the store owner is reduced to e().i()
        // first.
        return aa.a_2.a(viewModelStoreOwnerExt.e().i(), creationExtras, provider, owner, clazz, params);
    }
}
