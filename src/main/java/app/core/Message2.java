/*
 * An Event carrying a string payload, with equality and hashing based on that string alone.
 */
package app.core;

public final class Message2 extends Event {
    public final String data;

    public Message2(String str) {
        this.data = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Message2) {
                Message2 messageEvent = (Message2) obj;
                // data is dereferenced here and in hashCode, so a null payload makes both throw.
                if (this.data.equals(messageEvent.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Shifts the string hash by a fixed constant; int arithmetic wraps on overflow and does
        // not throw.
        return this.data.hashCode() - 462094119;
    }

    public final String toString() {
        return unnamed.Strings.concat("Message(event=message, data=", this.data, ")");
    }

}
