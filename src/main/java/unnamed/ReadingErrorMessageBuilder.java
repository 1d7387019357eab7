/*
 * Builds a hint string for a reading check: first the characters of text at the misread indices,
 * then those at the unread indices, each group quoted and labelled.
 */
package unnamed;

import java.util.ArrayList;

public final class ReadingErrorMessageBuilder extends QuestionResult {
    public ArrayList misreadIndices;
    public ArrayList unreadIndices;
    public String text = "";

    public ReadingErrorMessageBuilder(int flag) {
        super(flag);
        unreadIndices = new ArrayList();
        misreadIndices = new ArrayList();
    }

    @Override
    public final String getDisplayText() {
        // Each index picks one character, with no separator. For text "abcd", misread [0,2] and
        // unread [3], the result is 提示：“ac”错读，“d”漏读. With both lists empty, only the prefix is
        // returned.
        StringBuilder sb = new StringBuilder("提示：");
        if (!misreadIndices.isEmpty()) {
            sb.append("“");
            int size = misreadIndices.size();
            for (int i = 0; i < size; i++) {
                int index = ((Number) misreadIndices.get(i)).intValue();
                // An index outside text makes substring throw, so both lists must hold positions
                // that exist in text.
                sb.append(text.substring(index, index + 1));
            }
            sb.append("”错读，");
        }
        if (!unreadIndices.isEmpty()) {
            sb.append("“");
            int j = unreadIndices.size();
            for (int k = 0; k < j; k ++) {
                int index = ((Number) unreadIndices.get(k)).intValue();
                sb.append(text.substring(index, index + 1));
            }
            sb.append("”漏读");
        }
        return sb.toString();
    }
}
