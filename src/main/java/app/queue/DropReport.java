/*
 * Records a drop event as an immutable timestamp and reason pair. Instances come from a mutable
 * builder whose unset fields fall back to zero and REASON_UNKNOWN. The reason enum exposes fixed
 * numeric codes through the protobuf EnumLite contract.
 */
package app.queue;

import com.google.protobuf.Internal;

public final class DropReport {
	private final long timestamp;
	private final DropReason reason;

	/**
	 * Holds the builder defaults: timestamp 0 and REASON_UNKNOWN.
	 */
	private static final DropReport DEFAULT = new DropReportBuilder().build();

	/**
	 * getNumber() returns the explicit code, not the ordinal, so reordering constants keeps codes stable;
	 * each new constant needs a code not already used.
	 */
	public enum DropReason implements Internal.EnumLite {
		REASON_UNKNOWN(0),
		MESSAGE_TOO_OLD(1),
		CACHE_FULL(2),
		PAYLOAD_TOO_BIG(3),
		MAX_RETRIES_REACHED(4),
		INVALID_PAYLOD(5),
		SERVER_ERROR(6);

		private final int code;

		DropReason(int code) {
			this.code = code;
		}

		@Override
		public int getNumber() {
			return code;
		}
	}

	/**
	 * Package-private, so code outside app.queue must go through builder().
	 */
	DropReport(long timestamp, DropReason reason) {
		this.timestamp = timestamp;
		this.reason = reason;
	}

	public static DropReportBuilder builder() {
		return new DropReportBuilder();
	}

	public long getTimestamp() {
		return timestamp;
	}

	public DropReason getReason() {
		return reason;
	}

	public static final class DropReportBuilder {
		/**
		 * Fields left unset keep these values when build() runs.
		 */
		private long timestamp = 0L;
		private DropReason reason = DropReason.REASON_UNKNOWN;

		DropReportBuilder() {
		}

		/**
		 * Each call returns a new report, so one builder can produce several reports with
		 * different settings.
		 */
		public DropReport build() {
			return new DropReport(this.timestamp, this.reason);
		}

		public DropReportBuilder setTimestamp(long timestamp) {
			this.timestamp = timestamp;
			return this;
		}

		public DropReportBuilder setReason(DropReason reason) {
			this.reason = reason;
			return this;
		}
	}
}
