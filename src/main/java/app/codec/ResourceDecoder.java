/*
 * Checks whether a source is handled and decodes it into a sized resource.
 */
package app.codec;

import app.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder
{
    boolean handles(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options) throws Exception;
}
