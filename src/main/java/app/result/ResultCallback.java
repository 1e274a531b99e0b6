/*
 * Declares one deliver method taking an onResult function, Composer and int.
 */
package app.result;

import f0.Composer;

import kotlin.jvm.functions.Function1;

public interface ResultCallback {
	public abstract void deliver(Function1 onResult, Composer composer, int changed);
}
