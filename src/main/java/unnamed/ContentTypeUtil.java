/*
 * Pairs a request body's charset with its media type. With no media type, the default charset zy.a
 * is kept and the media type stays null. A declared charset is used as given. Otherwise ";
 * charset=utf-8" is appended and the value is parsed again, and a parse failure leaves the media
 * type null.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class ContentTypeUtil {
   public static final CodeName toRequestBody(ai2 $this$toRequestBody) {
      Charset charset = zy.a;
      ai2 mediaType = $this$toRequestBody;
      if ($this$toRequestBody != null) {
         ai2.a companion = ai2.d;
         Charset declared = $this$toRequestBody.a(null);
         if (declared == null) {
            ai2.a parser = ai2.d;
            String value = $this$toRequestBody + "; charset=utf-8";
            parser.getClass();
            try {
               mediaType = ai2.a.a(value);
            } catch (IllegalArgumentException e) {
               mediaType = null;
            }
         } else {
            charset = declared;
         }
      }

      return new CodeName(charset, mediaType);
   }
}
