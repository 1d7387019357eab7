/*
 * Value type for one study time window. It holds lesson, round, exam and appreciation ids, a
 * line-id string and start/end times, with equality and hashing over all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StudyWindow {
	public final long lessonId;
	public final long roundId;
	public final long examId;
	public final long appreciationId;
	public final String lineIds;
	public final long startTime;
	public final long endTime;

	/**
	 * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 of n replace lessonId, roundId, examId, appreciationId and
	 * lineIds with 0 or an empty string. A mask of 0x5 defaults only lessonId and examId, and the
	 * two times are always taken as passed.
	 */
	public StudyWindow(final long j, final long j2, final long j3, final long j4, final String str, final long j5, final long j6, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
		this((n & 0x1) != 0x0 ? 0L : j, (n & 0x2) != 0x0 ? 0L : j2, (n & 0x4) != 0x0 ? 0L : j3, (n & 0x8) == 0x0 ? j4 : 0L, (n & 0x10) != 0x0 ? "" : str, j5, j6);
	}

	public StudyWindow(final long l, final long l2, final long l3, final long l4, final String s, final long l5, final long l6) {
		s.getClass();
		this.lessonId = l;
		this.roundId = l2;
		this.examId = l3;
		this.appreciationId = l4;
		this.lineIds = s;
		this.startTime = l5;
		this.endTime = l6;
	}

	/**
	 * Clamps endTime minus startTime into the int range 0 to 2147483647: start 100 and end 40
	 * gives 0, and a 3,000,000,000 difference gives 2147483647.
	 */
	public final int durationInt() {
		long endTime = this.endTime - this.startTime;
		if (endTime < 0) {
			endTime = 0L;
		}

		if (endTime > 2147483647L) {
			endTime = 2147483647L;
		}

		return (int) endTime;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof StudyWindow)) {
			return false;
		}
		Object o2 = o;
		if (this.lessonId != ((StudyWindow) o2).lessonId) {
			return false;
		}
		if (this.roundId != ((StudyWindow) o2).roundId) {
			return false;
		}
		if (this.examId != ((StudyWindow) o2).examId) {
			return false;
		}
		if (this.appreciationId != ((StudyWindow) o2).appreciationId) {
			return false;
		}
		// Only lineIds is compared through Intrinsics.areEqual; the six long fields use ==.
		if (!Intrinsics.areEqual(this.lineIds, ((StudyWindow) o2).lineIds)) {
			return false;
		}
		if (this.startTime != ((StudyWindow) o2).startTime) {
			return false;
		}
		return this.endTime == ((StudyWindow) o2).endTime;
	}

	@Override
	public final int hashCode() {
		final long lessonId = this.lessonId;
		final long roundId = this.roundId;
		final long examId = this.examId;
		final long appreciationId = this.appreciationId;
		final String lineIds = this.lineIds;
		// Each long is folded to an int as value XOR its upper 32 bits and mixed with multiplier
		// 31 in field order. lineIds is mixed in through CoreUtils.hashWithString, then startTime
		// and endTime follow the same pattern.
		final int n = CoreUtils.hashWithString(((((int) (lessonId ^ lessonId >>> 32) * 31 + (int) (roundId ^ roundId >>> 32)) * 31 + (int) (examId ^ examId >>> 32)) * 31 + (int) (appreciationId ^ appreciationId >>> 32)) * 31, 31, lineIds);
		final long startTime = this.startTime;
		final long endTime = this.endTime;
		return (n + (int) (startTime ^ startTime >>> 32)) * 31 + (int) (endTime >>> 32 ^ endTime);
	}

	@Override
	public final String toString() {
		final StringBuilder o = BindingFactory.startBuilder("StudyWindow(lessonId=", lessonId, ", roundId=");
		o.append(roundId);
		BindingFactory.appendLabeled(o, ", examId=", examId, ", appreciationId=");
		o.append(appreciationId);
		o.append(", lineIds=");
		o.append(lineIds);
		BindingFactory.appendLabeled(o, ", startTime=", startTime, ", endTime=");
		return CoreUtils.appendAndClose(o, endTime, ")");
	}
}
