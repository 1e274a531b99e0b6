/*
 * Supplies a coroutine dispatcher to callers through a single getter.
 */
package app.provider;

import kotlinx.coroutines.CoroutineDispatcher;

public interface ProviderSource {
	CoroutineDispatcher getProvider();
}
