package app.provider;

import N6.I_2;
import N6.b0_2;

public final class DefaultProviderSource implements ProviderSource {

	private final I_2 primaryProvider = b0_2.b();
	private final I_2 secondaryProvider = b0_2.c();
	private final I_2 tertiaryProvider = b0_2.a();

	/**
	 * Returns the instance fetched at construction; repeated calls never query b0_2 again.
	 */
	@Override
	public I_2 getProvider() {
		return primaryProvider;
	}
}
