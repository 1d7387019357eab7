/*
 * A single Function1 that stands for many separate lambdas, one for each id. invoke switches on id
 * to run the matching body. The bodies include UI callbacks, dependency-module setup, metric
 * forwarding, list-item registration and error handlers. Many cases do nothing except the
 * getClass() null check on their argument and return Unit. Each case casts p0 to the type it
 * expects, so the handler must only be invoked with the argument type that matches its id, or a
 * ClassCastException follows.
 */
package unnamed;

import com.cyraren.archaism.data.ErrorNotebookItem;
import android.app.Activity;
import android.widget.TextView;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.AboutActivity;
import com.cyraren.archaism.data.AppreciationContent;
import com.cyraren.archaism.data.MajorQuestionSentence;
import com.cyraren.archaism.utils.net.Result;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import okhttp3.OkHttpClient;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Reflection;

public final class ActionHandler implements Function1<Object, Object> {
    /**
     * Chooses the body invoke runs. Any id not handled by an explicit case falls through to the
     * ApiException stack-trace handler.
     */
    public final int id;

    public ActionHandler(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.id) {
            // The TextView is only null-checked; the toast text comes from
            // DispatchersProvider.getText(), not from the view.
            case 0:
                TextView view = (TextView) p0;
                int initialValue = AboutActivity.INITIAL_VALUE;
                view.getClass();
                MessageToaster.show(DispatchersProvider.getText());
                return Unit.INSTANCE;
            // Registers three singletons and one per-call factory on the module, all in the root
            // scope with no secondary types.
            case 1:
                Module module = (Module) p0;
                module.getClass();
                AbstractCollection eagerInstances = module.getEagerInstances();
                NetworkFactories layerFactory = new NetworkFactories(0);
                ScopeRegistry.Companion.getClass();
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                EmptyList emptyTypes = EmptyList.INSTANCE;
                BeanDefinition instanceFactory = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, layerFactory, kind, emptyTypes);
                SingleInstanceFactory mappingDefinition = new SingleInstanceFactory(instanceFactory);
                module.indexPrimaryType(mappingDefinition);
                // A singleton goes into eagerInstances only when the module was declared
                // createdAtStart. The same check is repeated after each singleton.
                if (module.get_createdAtStart()) {
                    eagerInstances.add(mappingDefinition);
                }
                new KoinDefinition(module, mappingDefinition);
                // A second OkHttpClient definition under the "default_okhttp" qualifier, so both the
                // unnamed and the named OkHttpClient can be resolved separately.
                StringQualifier okHttpQualifier = new StringQualifier("default_okhttp");
                NetworkFactories namedLayerFactory = new NetworkFactories(1);
                BeanDefinition instanceFactory2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), okHttpQualifier, namedLayerFactory, kind, emptyTypes);
                SingleInstanceFactory mappingDefinition2 = new SingleInstanceFactory(instanceFactory2);
                module.indexPrimaryType(mappingDefinition2);
                if (module.get_createdAtStart()) {
                    eagerInstances.add(mappingDefinition2);
                }
                new KoinDefinition(module, mappingDefinition2);
                NetworkFactories dataFactory = new NetworkFactories(2);
                BeanDefinition instanceFactory3 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), null, dataFactory, kind, emptyTypes);
                SingleInstanceFactory mappingDefinition3 = new SingleInstanceFactory(instanceFactory3);
                module.indexPrimaryType(mappingDefinition3);
                if (module.get_createdAtStart()) {
                    eagerInstances.add(mappingDefinition3);
                }
                new KoinDefinition(module, mappingDefinition3);
                NetworkFactories apiFactory = new NetworkFactories(3);
                // ApiService is a Factory definition, so a new instance is produced on each
                // resolution, and it is never added to eagerInstances.
                BeanDefinition instanceFactory4 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ApiService.class), null, apiFactory, Kind.Factory, emptyTypes);
                FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(instanceFactory4);
                module.indexPrimaryType(factoryInstanceFactory);
                new KoinDefinition(module, factoryInstanceFactory);
                return Unit.INSTANCE;
            // Cases 2 to 4 are no-op listeners that only reject a null argument.
            case 2:
                ((Double) p0).getClass();
                return Unit.INSTANCE;
            case 3:
                ((Long) p0).getClass();
                return Unit.INSTANCE;
            case 4:
                ((MemoryMonitor.MemorySnapshot) p0).getClass();
                return Unit.INSTANCE;
            // Cases 5 to 7 forward the value to the matching listener in MetricCallbacks. When no
            // listener has been set, the value is dropped.
            case 5:
                Double doubleValue = (Double) p0;
                doubleValue.getClass();
                ActionHandler doubleListener = MetricCallbacks.doubleListener;
                if (doubleListener != null) {
                    doubleListener.invoke(doubleValue);
                }
                return Unit.INSTANCE;
            case 6:
                Long longValue = (Long) p0;
                longValue.getClass();
                ActionHandler longListener = MetricCallbacks.longListener;
                if (longListener != null) {
                    longListener.invoke(longValue);
                }
                return Unit.INSTANCE;
            case 7:
                MemoryMonitor.MemorySnapshot snapshot = (MemoryMonitor.MemorySnapshot) p0;
                snapshot.getClass();
                ActionHandler snapshotListener = MetricCallbacks.snapshotListener;
                if (snapshotListener != null) {
                    snapshotListener.invoke(snapshot);
                }
                return Unit.INSTANCE;
            // Returns true when the activity has been collected or is destroyed, marking the weak
            // reference as stale.
            case 8:
                WeakReference reference = (WeakReference) p0;
                ArchaismApplication.Companion companion = ArchaismApplication.companion;
                Activity activity = (Activity) reference.get();
                return Boolean.valueOf(activity == null || activity.isDestroyed());
            case 9:
                ErrorNotebookItem record = (ErrorNotebookItem) p0;
                record.getClass();
                return ErrorNotebookMapper.map(record);
            case 10:
                String inputText = (String) p0;
                int defaultIndex = ExerciseInputView.DEFAULT_INDEX;
                inputText.getClass();
                return Unit.INSTANCE;
            // Cases 11 and 17 act as filters: the item comes back narrowed to its subtype, or null
            // for any other exercise type.
            case 11:
                ExerciseItem exercise = (ExerciseItem) p0;
                if (exercise instanceof ChoiceExercise) {
                    return (ChoiceExercise) exercise;
                }
                return null;
            case 12:
                ((Throwable) p0).getClass();
                return Unit.INSTANCE;
            case 13:
                LogEntry entry = (LogEntry) p0;
                entry.getClass();
                // Formats one log line. For example, a level of I, a tag of Net and a message of
                // ok give "[<formatted time>] I/Net: ok", with the time taken from entry.timestamp
                // through TIME_FORMAT.
                return "[" + LogBuffer.TIME_FORMAT.format(new Date(entry.timestamp)) + "] " + entry.level + "/" + entry.tag + ": " + entry.message;
            case 14:
                // Handles account removal, and the Result itself is not inspected. The local login
                // cache and preferences are cleared and the session is logged out. The user is
                // then told through a dialog.
                Result result = (Result) p0;
                UserSession.INSTANCE.getClass();
                FileCache.clear();
                LocalCache.clear();
                UserSession.logout();
                ArchaismApplication.companion.getClass();
                // With no top activity, the session is still cleared, but no dialog is shown.
                Activity topActivity = ArchaismApplication.Companion.getApplication().getTopActivity();
                if (topActivity != null) {
                    // The dialog cannot be cancelled, so the only way out is its positive button,
                    // which runs RestartAppAction for that activity.
                    MessageDialog.Builder builder = MessageDialog.Companion.create(MessageDialog.COMPANION, topActivity);
                    MessageDialog dialog = builder.dialog;
                    dialog.setCancelable(false);
                    builder.message = "账号已注销";
                    builder.gravity = 17;
                    dialog.setPositiveButton("我知道了", new RestartAppAction(topActivity, 1));
                    builder.show();
                }
                return Unit.INSTANCE;
            case 15:
                // Only prints the stack trace; the user sees nothing.
                ApiException exception = (ApiException) p0;
                exception.printStackTrace();
                return Unit.INSTANCE;
            case 16:
                ((StatusTracker.Status) p0).getClass();
                return Unit.INSTANCE;
            case 17:
                ExerciseItem exerciseItem = (ExerciseItem) p0;
                if (exerciseItem instanceof FillBlankExercise) {
                    return (FillBlankExercise) exerciseItem;
                }
                return null;
            case 18:
                String blankText = (String) p0;
                int blankIndex = BlankFillingExerciseView.DEFAULT_INDEX;
                blankText.getClass();
                return Unit.INSTANCE;
            case 19:
                DragItem token = (DragItem) p0;
                int noFlags = OrganizeTextExerciseView.NO_FLAGS;
                return token.text;
            // Cases 19 and 21 map a token or segment to its text, for use as a display string.
            case 20:
                String readText = (String) p0;
                int colorDefault = ReadAloudView.COLOR_DEFAULT;
                readText.getClass();
                return Unit.INSTANCE;
            case 21:
                DragItemData segment = (DragItemData) p0;
                int segmentIndex = ExerciseSentenceSegmentView.DEFAULT_INDEX;
                return segment.text;
            case 22:
                String fillText = (String) p0;
                int defaultState = BlankFillingView.DEFAULT_STATE;
                fillText.getClass();
                return Unit.INSTANCE;
            // Accepts every non-null File.
            case 23:
                ((File) p0).getClass();
                return Boolean.TRUE;
            case 24:
                AppreciationContent content = (AppreciationContent) p0;
                content.getClass();
                return content.getSentence();
            case 25:
                ItemRegistry registry = (ItemRegistry) p0;
                registry.getClass();
                MajorContentTitleInflater inflate = MajorContentTitleInflater.INFLATER;
                // Registers six item types, each with its own inflater and ResultBindingAction.
                // The ItemBuilder is keyed by the item class name, and the registration order
                // follows the lines below.
                ItemBuilder builder1 = new ItemBuilder(registry, String.class.getName());
                CoreUtils.bindWith(builder1, new ResultBindingAction(21));
                registry.register(new ItemFilterRequest(inflate, null, 2, null), builder1);
                InflateFunction inflate2 = InflateFunction.INFLATE;
                ItemBuilder builder2 = new ItemBuilder(registry, MajorQuestionSentence.class.getName());
                CoreUtils.bindWith(builder2, new ResultBindingAction(26));
                registry.register(new ItemFilterRequest(inflate2, null, 2, null), builder2);
                MajorContentBindingInflater inflate3 = MajorContentBindingInflater.INFLATE;
                ItemBuilder builder3 = new ItemBuilder(registry, MajorQuestionSentenceCopy2.class.getName());
                CoreUtils.bindWith(builder3, new ResultBindingAction(25));
                registry.register(new ItemFilterRequest(inflate3, null, 2, null), builder3);
                ItemMajorContentSentenceInflater inflate4 = ItemMajorContentSentenceInflater.INFLATER;
                ItemBuilder builder4 = new ItemBuilder(registry, QuestionSentenceCopy.class.getName());
                CoreUtils.bindWith(builder4, new ResultBindingAction(23));
                registry.register(new ItemFilterRequest(inflate4, null, 2, null), builder4);
                AuthorItemBindingInflater inflate5 = AuthorItemBindingInflater.INFLATOR;
                ItemBuilder builder5 = new ItemBuilder(registry, MajorQuestionSentenceCopy.class.getName());
                CoreUtils.bindWith(builder5, new ResultBindingAction(24));
                registry.register(new ItemFilterRequest(inflate5, null, 2, null), builder5);
                MajorContentCommentInflater inflate6 = MajorContentCommentInflater.INSTANCE;
                ItemBuilder builder6 = new ItemBuilder(registry, MajorContentComment.class.getName());
                CoreUtils.bindWith(builder6, new ResultBindingAction(22));
                registry.register(new ItemFilterRequest(inflate6, null, 2, null), builder6);
                return Unit.INSTANCE;
            case 26:
                TextView textView = (TextView) p0;
                textView.getClass();
                return Unit.INSTANCE;
            // Any ApiException here leads to the same generic network-error toast, whatever its
            // own message says.
            case 27:
                Throwable e = (ApiException) p0;
                e.getClass();
                e.printStackTrace();
                MessageToaster.show(R.string.error_network);
                return Unit.INSTANCE;
            case 28:
                ApiException e2 = (ApiException) p0;
                e2.getClass();
                e2.printStackTrace();
                // A missing message becomes an empty string, so the toast is still shown.
                String errMsg = e2.errorMessage;
                if (errMsg == null) {
                    errMsg = "";
                }
                MessageToaster.show(errMsg);
                // Records a failed payment after the toast.
                Analytics.INSTANCE.logEvent("vip_pay_failed");
                return Unit.INSTANCE;
            // Every id above 28 uses this body, so p0 must be an ApiException.
            default:
                Throwable e3 = (ApiException) p0;
                e3.getClass();
                e3.printStackTrace();
                return Unit.INSTANCE;
        }
    }
}
