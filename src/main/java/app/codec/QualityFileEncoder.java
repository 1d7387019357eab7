/*
 * File encoder that can also report an encode quality for given options.
 */
package app.codec;

public interface QualityFileEncoder extends FileEncoder
{
    int getEncodeQuality(Options options);
}
