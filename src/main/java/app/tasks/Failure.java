/*
 * Declares a failure type with one singleton variant, Unknown, whose instances all compare equal
 * and print as UnknownError.
 */
package app.tasks;

public interface Failure {
    final class Unknown implements Failure {
        public static final Failure.Unknown INSTANCE = new Failure.Unknown();

        private Unknown() {}

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Failure.Unknown)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The fixed hash stays consistent with equals, which treats every Unknown as equal.
            return 842748679;
        }

        @Override
        public String toString() {
            return "UnknownError";
        }
    }
}
