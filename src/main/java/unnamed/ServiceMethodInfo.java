package unnamed;

import java.lang.reflect.Method;

public final class ServiceMethodInfo {
    public final Method method;
    public final ServiceUrl baseUrl;
    public final String httpMethod;
    public final String relativeUrl;
    public final HeaderList headers;
    public final ContentMediaType contentType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final ArgumentHandler[] parameterHandlers;
    public final boolean isSuspend;

    public ServiceMethodInfo(ServiceMethodBuilder builder) {
        this.method = builder.method;
        // The factory's baseUrl is cast to ServiceUrl, so a value of another type throws
        // ClassCastException during construction.
        this.baseUrl = (ServiceUrl) builder.factory.baseUrl;
        this.httpMethod = builder.httpMethod;
        this.relativeUrl = builder.relativeUrl;
        this.headers = builder.headers;
        this.contentType = builder.contentType;
        this.hasBody = builder.hasBody;
        this.isFormEncoded = builder.isFormEncoded;
        this.isMultipart = builder.isMultipart;
        this.parameterHandlers = builder.parameterHandlers;
        this.isSuspend = builder.isSuspend;
    }
}
