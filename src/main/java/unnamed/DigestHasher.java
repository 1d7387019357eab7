/*
 * Wraps a MessageDigest and a ResultState created once per instance; getResult always returns that
 * same state object.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestHasher implements ResultSource2 {
    public final ResultState state = new ResultState();
    public final MessageDigest digest;

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final ResultState getResult() {
        return this.state;
    }
}
