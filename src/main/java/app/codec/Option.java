/*
 * Names one option: a non-empty key, a default value and an updater that feeds the option into a
 * digest. Equality and hashing use only the key, so options with the same key but different
 * defaults are equal as map keys.
 */
package app.codec;

import android.text.TextUtils;

import app.callback.IndexedUpdater;

public final class Option
{
    public static final IndexedUpdater DEFAULT_UPDATER;
    public final String key;
    public final Object value;
    public final OptionUpdater updater;
    /**
     * Key bytes, filled lazily by Options.updateDiskCacheKey; volatile so a cached array written
     * by one thread is seen by others.
     */
    public volatile byte[] keyBytes;

    public Option(final String key, final Object value, final OptionUpdater updater)
    {
        super();
        // TextUtils.isEmpty is true for both null and "", so either one throws below.
        if (!TextUtils.isEmpty(key))
        {
            this.key = key;
            this.value = value;
            this.updater = updater;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    /**
     * Note the argument order: default value first, key second, the reverse of the constructor.
     */
    public static Option of(final Object defaultValue, final String s)
    {
        return new Option(s, defaultValue, DEFAULT_UPDATER);
    }

    public boolean equals(final Object o)
    {
        if (o instanceof Option)
        {
            final Option option = (Option) o;
            return key.equals(option.key);
        }
        return false;
    }

    public int hashCode()
    {
        return key.hashCode();
    }

    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("Option{key='");
        sb.append(key);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    static
    {
        DEFAULT_UPDATER = new IndexedUpdater(16);
    }
}
