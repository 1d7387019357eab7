/*
 * Missing from the first commit; written from its binding maker (CardLambda 1, fragment_about) and
 * its caller (SettingsClickHandler's about entry on large screens, shown beside the settings in
 * MainActivity): the about page as a pane. It holds the description with the copyable contact
 * number and the delete-account entry, as AboutActivity does on phones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.SpanLinkMovementMethod;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class AboutFragment extends BaseFragment {
    public final Lazy binding = LazyKt.lazy(new CardLambda(1, this));

    public final AboutFragmentBinding getBinding() {
        return (AboutFragmentBinding) this.binding.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return getBinding().rootView;
    }

    @Override
    public void onViewCreated(View view) {
        SpanBuilder description = new SpanBuilder(getString(R.string.app_desc));
        description.find("1234567890");
        description.addSpan(new ClickableTextSpan(new LazyScreenFactory(1)));
        description.setColor(requireContext().getColor(R.color.highlight));
        description.commit();
        getBinding().desc.setMovementMethod(SpanLinkMovementMethod.Companion.getInstance());
        getBinding().desc.setText(description);
        ClickBinder2.setOnClick(getBinding().deleteAccount, clicked -> {
            new DeleteAccountDialog(requireActivity()).show();
            return Unit.INSTANCE;
        });
    }
}
