/*
 * The one setting of the build (not from the first commit): the system property archaism.server,
 * e.g. http://127.0.0.1:8080, points the app at another server (the stub server on loopback).
 * When it is set, rebase replaces the scheme, host and port of a URL written in the code and keeps
 * its path and query; when it is unset or empty, the URL is returned unchanged. Used where each
 * base URL is defined: ApiService's (LazyScreenFactory case 5), the older layer's (ServiceFactory
 * kind 13) and the two streaming check URLs (AnswerCheckContinuation).
 */
package com.cyraren.archaism.utils.net;

import java.net.URI;

public final class ServerUrl {
    public static final String PROPERTY = "archaism.server";

    private ServerUrl() {
    }

    public static String rebase(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        URI uri = URI.create(url);
        String path = uri.getRawPath() == null ? "" : uri.getRawPath();
        String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
        return server.replaceAll("/+$", "") + path + query;
    }
}
