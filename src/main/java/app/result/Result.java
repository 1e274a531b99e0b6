/*
 * Models an outcome as either a wrapped value or a cancellation. Value compares by its content and
 * handles null. Canceled is a singleton that equals any other Canceled.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public interface Result {
	final class Value implements Result {
		private final Object value;

		public Value(Object value) {
			this.value = value;
		}
		public final Object getValue() {
			return this.value;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof Result.Value)) {
				return false;
			}
			Result.Value other = (Result.Value) o;
			// Intrinsics.areEqual treats two nulls as equal, so Value(null) equals Value(null).
			if (!Intrinsics.areEqual(value, other.value)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			Object current = value;
			// A null value hashes to 0, which keeps hashCode consistent with the null-equal case
			// in equals.
			return current == null ? 0 : current.hashCode();
		}

		@Override
		public String toString() {
			return "Value(value=" + value + ")";
		}
	}
	final class Canceled implements Result {
		public static final Result.Canceled INSTANCE= new Result.Canceled();

		/**
		 * Private, so callers use INSTANCE.
		 */
		private Canceled() {
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof Result.Canceled)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// A fixed hash suits a type whose instances are all equal.
			return -1300326698;
		}

		@Override
		public String toString() {
			return "Canceled";
		}
	}
}
