/*
 * Immutable value object built from a JobSpec's id, state, enabled flag, policy and input data,
 * and convertible back through toBuilder. Equality and hashing combine all five fields, and the
 * byte array is compared by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmSchemeConfig {
    public final UUID uuid;
    public final DrmKeyDescriptor keyDescriptor;
    public final boolean multiSession;
    public final SessionParamList sessionParams;
    public final byte[] keyData;

    static {
        Requirements.listOf(0, 1, 2, 3, 4);
        LongArrays.keyOf(5);
        LongArrays.keyOf(6);
        LongArrays.keyOf(7);
    }

    /**
     * A null jobSpec or a null id throws NullPointerException; the byte array is copied, so later
     * changes to jobSpec.inputData do not reach this object.
     */
    public DrmSchemeConfig(JobSpec jobSpec) {
        jobSpec.getClass();
        UUID uUID = jobSpec.id;
        uUID.getClass();
        this.uuid = uUID;
        this.keyDescriptor = jobSpec.state;
        this.multiSession = jobSpec.enabled;
        this.sessionParams = jobSpec.policy;
        byte[] byArray = jobSpec.inputData;
        if (byArray != null) {
            byArray = Arrays.copyOf(byArray, byArray.length);
        } else {
            byArray = null;
        }
        this.keyData = byArray;
    }

    /**
     * Returns a fresh JobSpec carrying the stored values; keyData is assigned without copying, so
     * the JobSpec shares this object's array.
     */
    public final JobSpec toBuilder() {
        JobSpec jobSpec = new JobSpec(0);
        jobSpec.id = this.uuid;
        jobSpec.state = this.keyDescriptor;
        jobSpec.enabled = this.multiSession;
        jobSpec.policy = this.sessionParams;
        jobSpec.inputData = this.keyData;
        return jobSpec;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl;
        boolean bl2 = this == object;
        if (!bl2) {
            if (object instanceof DrmSchemeConfig) {
                DrmSchemeConfig other = (DrmSchemeConfig) object;
                // The byte arrays are compared by content with Arrays.equals, under which two null
                // arrays are equal.
                if (this.uuid.equals(other.uuid) && Objects.equals(this.keyDescriptor, other.keyDescriptor) && this.multiSession == other.multiSession && this.sessionParams.equals(other.sessionParams) && Arrays.equals(this.keyData, other.keyData)) {
                    bl = true;
                    return bl;
                }
            }
            bl = false;
        } else {
            bl = true;
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        // 961 and 29791 are 31 squared and 31 cubed, so the result is a 31-based polynomial over
        // uuid, keyDescriptor, multiSession (counted as 0 or 1), sessionParams and the content of
        // keyData.
        int n = this.uuid.hashCode() * 961;
        int n2 = ((Objects.hashCode(this.keyDescriptor) + n) * 29791 + (this.multiSession ? 1 : 0)) * 31;
        int n3 = (this.sessionParams.hashCode() + n2) * 31;
        return Arrays.hashCode(this.keyData) + n3;
    }
}
