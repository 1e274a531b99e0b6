/*
 * Mirrors Failure with its own singleton Unknown. Equals accepts only SyncFailure.Unknown, so it
 * never equals Failure.Unknown, even though both print UnknownError.
 */
package app.tasks;

public interface SyncFailure {
    final class Unknown implements SyncFailure {
        public static final SyncFailure.Unknown INSTANCE = new SyncFailure.Unknown();

        private Unknown() {}

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof SyncFailure.Unknown)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 466605944;
        }

        @Override
        public String toString() {
            return "UnknownError";
        }
    }
}
