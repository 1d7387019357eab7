/*
 * A pushed pass-through message (missing from the first commit; written from GetuiIntentService,
 * which parses the payload JSON {title, content, url} into it with Gson and reads the fields).
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PushMessage {
    @SerializedName("title")
    public String title = "";

    @SerializedName("content")
    public String content = "";

    @SerializedName("url")
    public String url = "";
}
