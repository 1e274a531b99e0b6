package app.provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultProviderSource implements ProviderSource {

	private final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
	private final CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
	private final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

	/**
	 * Returns the instance fetched at construction; repeated calls never query Dispatchers again.
	 */
	@Override
	public CoroutineDispatcher getProvider() {
		return ioDispatcher;
	}
}
