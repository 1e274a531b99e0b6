package app.result;

import f0.m_2;

import x6.l_2;

public interface ResultCallback {
	/**
	 * Single abstract method, so a lambda can implement this interface.
	 */
	public abstract void deliver(l_2 resultCode, m_2 message, int data);
}
