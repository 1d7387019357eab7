/*
 * Missing from the first commit; written from its callers (ReviewListInitializer 3 and 4): the
 * row binders of a study-history summary's lists, chosen by kind: 9 a core sentence, 10 a mistake
 * (as the error notebook shows it), 11 a poem line; each row is an ItemErrorBinding.
 */
package unnamed;

import com.cyraren.archaism.data.CoreSentence;
import com.cyraren.archaism.data.PoeticLine;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SimpleItemBinder implements Function3 {
    public final int kind;

    public SimpleItemBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object holder, Object position, Object item) {
        ItemErrorBinding binding = (ItemErrorBinding) ((BindingViewHolder) holder).binding;
        switch (kind) {
            case 9: {
                CoreSentence sentence = (CoreSentence) item;
                binding.title.setText(sentence.getSentence());
                binding.detail.setVisibility(android.view.View.GONE);
                break;
            }
            case 10:
                ErrorItemBinder.bindErrorItem(binding, (ErrorNotebookItemModel) item);
                break;
            default: {
                PoeticLine line = (PoeticLine) item;
                binding.title.setText(line.getTitle());
                String author = line.getAuthor();
                binding.detail.setText(author != null ? author : "");
                binding.detail.setVisibility(author != null && !author.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
