/*
 * App helper that R8 merged into the Glide package (missing from the first commit; written from
 * its callers, which store UserProgress as Base64 text): e turns serialized bytes back into an
 * object and h serializes one; each gives null when the bytes cannot be read or written.
 */
package com.bumptech.glide;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class c_2 {
    private c_2() {
    }

    public static Serializable e(byte[] bytes) {
        try (ObjectInputStream input = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (Serializable) input.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] h(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream output = new ObjectOutputStream(bytes)) {
            output.writeObject(value);
        } catch (Exception e) {
            return null;
        }
        return bytes.toByteArray();
    }
}
