package app.provider;

import N6.I_2;

public interface ProviderSource {
	/**
	 * The implementation shown returns the same instance on every call.
	 */
	I_2 getProvider();
}
