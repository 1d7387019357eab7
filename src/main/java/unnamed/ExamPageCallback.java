/*
 * Runs one of four behaviours for a HomeFragment2, chosen by the fixed action code: append a page
 * of exams to the fragment's adapter, replace the whole list after a refresh, start loading the
 * next page, or build and show a filter dialog from the view model's modes. The two list branches
 * take an ExamsResponse. The loading branch passes a new action-0 instance into the request
 * handlers, so a loaded page comes back through this class and is appended. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.ExamsResponse;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ExamPageCallback implements Function1 {
   /**
    * Fixed at construction. Values 0, 1 and 2 have their own cases; any other value opens the
    * filter dialog.
    */
   public final int action;

   public final HomeFragment2 fragment;

   public ExamPageCallback(HomeFragment2 fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p1) {
    switch(this.action) {
        case 0: {
            ExamsResponse response = (ExamsResponse)p1;
    MainThreadNotifyList adapter = this.fragment.listAdapter;
    // Load-more stays on only while the response held at least one exam. An empty page (isEmpty ^
    // true gives false) turns it off and stops further paging.
    adapter.setActive(response.getExams().isEmpty() ^ true);
    // Appends to the current items, so pages loaded earlier stay in the list.
    CommonUtils.addItems(adapter, response.getExams());
    adapter.setStateIdle();
            return Unit.INSTANCE;
        }
        case 1: {
            ExamsResponse response = (ExamsResponse)p1;
    MainThreadNotifyList adapter = this.fragment.listAdapter;
    adapter.setActive(response.getExams().isEmpty() ^ true);
    // Unlike case 0, this replaces the adapter's whole list instead of adding to it.
    adapter.submitList(response.getExams(), null, null);
    // Stops the pull-to-refresh spinner once the replacement list has been submitted.
    this.fragment.getBinding().refreshLayout.setRefreshing(false);
            return Unit.INSTANCE;
        }
        case 2: {
            // Load the next page of exams
            this.fragment.listAdapter.setStateLoading();
            ExamFilterModel viewModel = this.fragment.getViewModel();
            // Shared by the ResponseHandler and the ErrorHandler below. Both get this same
            // action-1 ExamListAction instance.
            ExamListAction errorAction = new ExamListAction(this.fragment, 1);
            // Action 0 means a page delivered through this callback is appended by the first case
            // above.
            ExamPageCallback pageCallback = new ExamPageCallback(this.fragment, 0);
    // The request runs in a scope tied to the view model, not to the fragment.
    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
    RequestCallbacks callbacks = new RequestCallbacks();
            callbacks.onLoad = new SuspendLoaderLambda(viewModel, null, 0);
            callbacks.onError = new ExamsResultHandler(viewModel, true, pageCallback, errorAction);
            callbacks.onEmpty = new ErrorHandler(errorAction, 10);
            Dispatchers dispatcher = Dispatchers.INSTANCE;
            // Starts the request on the default dispatcher. The call returns at once and the
            // results arrive later through the callbacks set above.
            CoreUtils.launch(callbacks, null, scope, Dispatchers.getMain(), 2);
            return Unit.INSTANCE;
        }
        default: {
            // Rebuilt on every call, so the dialog always reflects the modes list as it is right
            // now.
            ArrayList options = new ArrayList();
    ArrayList modes = this.fragment.getViewModel().modes;
            int size = modes.size();
            int index = 0;
            while (index < size) {
                Object item = modes.get(index);
                index++;
                // Each entry in modes must be a Number, or this cast throws ClassCastException.
                int mode = ((Number)item).intValue();
    // String.valueOf turns a missing map entry into the text "null" instead of throwing, so an
    // unknown mode still gets a row.
    String label = String.valueOf(ExamFilterModel.LITERATURE_TYPES.get(Integer.valueOf(mode)));
                Integer modeValue = mode;
    options.add(new FilterOption(label, modeValue, 0, 4, null));
            }
    FragmentActivity activity = this.fragment.requireActivity();
    FilterListDialog dialog = new FilterListDialog(activity, R.string.cancel, null, 4, null);
            dialog.setItems(options);
            // The listener gets the same options list the dialog displays.
            dialog.listener = new FilterSelectListener(this.fragment, options);
            dialog.show();
            return Unit.INSTANCE;
        }
   }
}
}
