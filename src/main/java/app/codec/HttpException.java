/*
 * IOException for HTTP failures; the three-argument form appends ", status code: N" to the message
 * and keeps the cause.
 */
package app.codec;

import java.io.IOException;

public final class HttpException extends IOException {
  public HttpException(String message, int statusCode, IOException cause) {
    super(message + ", status code: " + statusCode, cause);
  }

  public HttpException(String message) {
    super(message);
  }
}
