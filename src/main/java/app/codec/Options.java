/*
 * Holds chosen option values in an OptionsMap keyed by Option and turns them into a cache key. get
 * returns the stored value or falls back to the option's default. updateDiskCacheKey walks the map
 * by index and lets each option's updater write its key bytes and value into the digest. Equality
 * and hashing delegate to the map.
 */
package app.codec;

import java.security.MessageDigest;

import app.options.OptionsMap;

public final class Options implements CacheKey
{
    public final OptionsMap values;

    public Options()
    {
        super();
        this.values = new OptionsMap(0);
    }

    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest)
    {
        for (int i = 0; i < values.size; ++i)
        {
            final Option option = (Option) this.values.keyAt(i);
            final Object value = this.values.valueAt(i);
            final OptionUpdater updater = option.updater;
            // the key bytes are computed once and cached on the option
            if (option.keyBytes == null)
            {
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    public Object get(final Option option)
    {
        // Because Option equality is by key, any Option with the same key finds the entry; the
        // default is used only when the map holds none.
        if (values.containsKey(option))
        {
            return values.get(option);
        }
        return option.value;
    }

    public boolean equals(final Object o)
    {
        if (o instanceof Options)
        {
            final Options options = (Options) o;
            return this.values.equals(options.values);
        }
        return false;
    }

    public int hashCode()
    {
        return values.hashCode();
    }

    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("Options{values=");
        sb.append(values);
        sb.append('}');
        return sb.toString();
    }
}
