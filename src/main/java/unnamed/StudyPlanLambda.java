/*
 * One Function1 class whose variant picks its behavior. Variants 0 and 1 toggle value in the study
 * plan activity's selected stages or selected contents, then refresh its selection views. Any
 * other variant sets up a home list registry as a grid with value columns and registers its item
 * types. target is the activity or the HomeFragment2, depending on the variant.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyraren.archaism.activity.StudyPlanSettingsActivity;
import com.cyraren.archaism.data.Exam;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StudyPlanLambda implements Function1 {
    public final int variant;
    public final Object target;
    public final int value;

    /**
     * The argument order is value, variant, target, which differs from the field order.
     */
    public StudyPlanLambda(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int value = this.value;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                StudyPlanSettingsActivity activity = (StudyPlanSettingsActivity) obj2;
                TextView it = (TextView) obj;
                StudyPlanSettingsActivity.Companion companion = StudyPlanSettingsActivity.Companion;
                Set<Integer> set = activity.selectedStages;
                // Adds value if it is absent and removes it if it is present. For example, {1, 3}
                // toggled with 3 becomes {1}. The clicked view itself is not used.
                if (set.contains(value)) {
                    set.remove(value);
                } else {
                    set.add(value);
                }
                activity.updateSelectionViews();
                return unit;
            }
            case 1: {
                StudyPlanSettingsActivity activity2 = (StudyPlanSettingsActivity) obj2;
                LinearLayout it2 = (LinearLayout) obj;
                StudyPlanSettingsActivity.Companion companion2 = StudyPlanSettingsActivity.Companion;
                Set<Integer> set2 = activity2.selectedContents;
                if (set2.contains(value)) {
                    set2.remove(value);
                } else {
                    set2.add(value);
                }
                activity2.updateSelectionViews();
                return unit;
            }
            default: {
                HomeFragment2 homeFragment2 = (HomeFragment2) obj2;
                ItemRegistry registry = (ItemRegistry) obj;
                // Here value is the span count of the grid. The layout manager is set before the
                // adapter is attached.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(homeFragment2.getContext(), value);
                registry.recyclerView.setLayoutManager(gridLayoutManager);
                registry.setAdapter(homeFragment2.listAdapter);
                ExamItemInflater examItemInflater = ExamItemInflater.INSTANCE;
                ProviderLambda providerLambda = new ProviderLambda(18);
                String name = Exam.class.getName();
                // Exam items are matched by the Exam class name and inflated with
                // ExamItemInflater. The click handler is checked for arity 3 before it is stored.
                ItemBuilder itemBuilder = new ItemBuilder(registry, name);
                itemBuilder.setCallbacks(new SupplierMapper(providerLambda), ItemBindHandler2.INSTANCE);
                itemBuilder.setCancelAction(DetachHandler2.INSTANCE);
                SwitchLambda switchLambda = new SwitchLambda(7, homeFragment2);
                kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(switchLambda, 3);
                itemBuilder.onBind = switchLambda;
                registry.register(new ItemFilterRequest(examItemInflater, null, 2, null), itemBuilder);
                ItemLoadingBindingInflater loadingInflater = ItemLoadingBindingInflater.INSTANCE;
                LoadMoreFooterFactory errorNotebookInflater = LoadMoreFooterFactory.loadingFactory;
                String name2 = ErrorNotebookItemType.class.getName();
                ErrorNotebookBinderConfig createAction = ErrorNotebookBinderConfig.INSTANCE;
                // The second item type is keyed by the ErrorNotebookItemType class name and
                // registered with the loading inflater in its filter request.
                ItemBuilder itemBuilder2 = new ItemBuilder(registry, name2);
                itemBuilder2.setCallbacks(new ProviderInvoker2(errorNotebookInflater), ItemBindHandler2.INSTANCE);
                itemBuilder2.setCancelAction(DetachHandler2.INSTANCE);
                createAction.invoke(itemBuilder2);
                registry.register(new ItemFilterRequest(loadingInflater, null, 2, null), itemBuilder2);
                // The fragment's header root becomes the registry's header view.
                registry.headerView = homeFragment2.getBinding().header.root;
                return unit;
            }
        }
    }
}
