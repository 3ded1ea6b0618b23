/*
 * Creates a ConfigRepository with no dependencies; the scope and parameters go unused.
 * RepositoryModule registers this INSTANCE as a single, so the no-argument constructor runs only
 * on the first lookup in a container, and later lookups reuse that repository.
 */
package app.di;

import config.ConfigRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ConfigRepositoryFactory extends Lambda<ConfigRepository> implements Function2<Scope, DefinitionParameters, ConfigRepository> {
    public static final ConfigRepositoryFactory INSTANCE = new ConfigRepositoryFactory();

    ConfigRepositoryFactory() {
        super(2);
    }

    @Override
    public final ConfigRepository invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ConfigRepository();
    }
}
