/*
 * Builds HttpFetcher data sources from mutable settings. Each build reads the current field
 * values, so a change affects only fetchers built afterward, and all of them share one
 * ConnectionPool.
 */
package unnamed;

public final class HttpFetcherFactory implements SourceFactory {
    public final ConnectionPool pool;
    public int readTimeout;
    public String baseUrl;
    /**
     * Both timeouts start at 8000, and baseUrl is null until assigned.
     */
    public int connectTimeout = 8000;
    public boolean secure;

    public HttpFetcherFactory() {
        this.pool = new ConnectionPool();
        this.readTimeout = 8000;
    }

    @Override
    public final DataSource build() {
        return new HttpFetcher(this.baseUrl, this.connectTimeout, this.readTimeout, this.secure, this.pool);
    }
}
