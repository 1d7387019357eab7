/*
 * Scans a list of typed buffers and keeps a parsed TypedMessage for the type-1 entries. Only the
 * last type-1 entry survives, in current.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class Parser {
    public TypedMessage current;
    public final ByteBuffer buffer = ByteBuffer.allocateDirect(500);

    public final void parseEntries(ArrayList<BufferWithType> messages) {
        for (int i = 0; i < messages.size(); i++) {
            // Entries of any other type are skipped. Each type-1 entry replaces current, so after
            // a scan current holds the last one, or stays unchanged if there are none.
            if (messages.get(i).type == 1) {
                BufferWithType message = messages.get(i);
                TypedMessage message2 = null;
                try {
                    if (false) {
                        throw (MessageParseException) null;
                    }
                    message2 = new TypedMessage(message);
                } catch (MessageParseException e) {
                }
                this.current = message2;
            }
        }
    }
}
