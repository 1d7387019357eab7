/*
 * Missing from the first commit; written from its caller (ReviewFragment.onViewCreated:
 * RecyclerDsl.setUpBindings(recyclerView, new ReviewSectionListSetup(this, 0))): the review tab's list setup, in the
 * form of the other list setups (ReviewListInitializer, ErrorNotebookFragmentHandler 10): a
 * vertical layout, the fragment's adapter (mutableState, filled with ReviewSection rows by
 * LambdaContinuation 9) as the registry's listener, and one row type for ReviewSection, a title
 * with its keywords.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ReviewSectionListSetup implements Function1 {
    public final ReviewFragment fragment;
    public final int kind;

    public ReviewSectionListSetup(ReviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemRegistry registry = (ItemRegistry) obj;
        registry.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        registry.setListener(fragment.mutableState);
        ItemBuilder builder = new ItemBuilder(registry, ReviewSection.class.getName());
        CoreUtils.onBind(builder, SectionBinder.INSTANCE);
        registry.register(new ItemFilterRequest(SectionInflater.INSTANCE, null), builder);
        return Unit.INSTANCE;
    }

    /** ItemReviewSectionBinding::inflate as the list framework calls it. */
    public static final class SectionInflater implements Function3 {
        public static final SectionInflater INSTANCE = new SectionInflater();

        @Override
        public final Object invoke(Object inflater, Object parent, Object attach) {
            return ItemReviewSectionBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attach);
        }
    }

    /** Fills a row: the section title and its keywords joined by "、". */
    public static final class SectionBinder implements Function3 {
        public static final SectionBinder INSTANCE = new SectionBinder();

        @Override
        public final Object invoke(Object holder, Object position, Object item) {
            ItemReviewSectionBinding binding = (ItemReviewSectionBinding) ((BindingViewHolder) holder).binding;
            ReviewSection section = (ReviewSection) item;
            binding.title.setText(section.title);
            List keywords = section.keywords;
            binding.keywords.setText(keywords != null ? CollectionsKt.joinToString(keywords, "、", "", "", -1, "...", null) : "");
            return Unit.INSTANCE;
        }
    }
}
