/*
 * Parses a header line that begins with "Format:" into the column positions of the layer, start,
 * end, style and text fields.
 */
package unnamed;

import android.text.TextUtils;

public final class SubtitleFormat {
  public int layerIndex;
  public int startIndex;
  public int endIndex;
  public int styleIndex;
  public int textIndex;
  public int fieldCount;

  public static SubtitleFormat parse(String formatLine) {
    // The line must begin with "Format:"; only the remainder is split on commas.
    ArgumentChecks.check(formatLine.startsWith("Format:"));

    String[] keys = TextUtils.split(formatLine.substring("Format:".length()), ",");
    String key;
    int count, layerIndex = -1, startIndex = -1, endIndex = -1, styleIndex = -1, textIndex = -1;

    // Each key is trimmed and then normalized. For a duplicate key the last occurrence wins, and
    // unknown keys only count toward fieldCount.
    for (count = 0; count < keys.length; count++) {
      key = keys[count].trim();
      switch (ScopeFactoryKt.normalizeKey(key)) {
        case "layer":
          layerIndex = count;
          break;
        case "start":
          startIndex = count;
          break;
        case "end":
          endIndex = count;
          break;
        case "style":
          styleIndex = count;
          break;
        case "text":
          textIndex = count;
          break;
        default:
          break;
      }
    }

    // Start, end and text are required; without them the result is null, while layer and style may
    // stay -1. Five keys normalizing to layer, start, end, style and text in that order give
    // indexes 0 to 4 and fieldCount 5.
    if (startIndex != -1 && endIndex != -1 && textIndex != -1) {
      SubtitleFormat format = new SubtitleFormat();
      format.layerIndex = layerIndex;
      format.startIndex = startIndex;
      format.endIndex = endIndex;
      format.styleIndex = styleIndex;
      format.textIndex = textIndex;
      format.fieldCount = keys.length;
      return format;
    }
    return null;
  }
}
