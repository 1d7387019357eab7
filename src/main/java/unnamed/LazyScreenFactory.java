/*
 * Lazy factory whose invoke produces one of many unrelated values, chosen by the kind given to the
 * constructor. The kinds cover copying fixed text to the clipboard with a toast, a random number,
 * a decoded constant and a base-URL configuration. They also cover the installed package's label,
 * version name and version code, and fresh model objects for screens and panes. Nothing is cached:
 * each invoke repeats the work or builds a new instance, so callers who need one shared value must
 * keep the result.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.ApplicationInfo;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.activity.AboutActivity;
import com.cyraren.archaism.activity.AppreciationActivity;
import com.cyraren.archaism.activity.AppreciationListActivity;
import com.cyraren.archaism.activity.ClassicalChineseActivity;
import com.cyraren.archaism.appreciation.AppreciationPoetryLearnPane;
import com.cyraren.archaism.utils.net.ServerUrl;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.Lazy;
import kotlin.Unit;
import org.koin.core.parameter.ParametersHolderKt;

public final class LazyScreenFactory implements Function0 {

    public final int kind;

    public LazyScreenFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Defaults returned when a package lookup fails: text for cases 7 and 8, number for case
        // 9.
        String text = "";
        Unit unit = Unit.INSTANCE;
        int number = 0;
        switch(kind){
            case 0: {
                int stable = AboutActivity.stable;
                // Any failure, such as a missing clipboard service, is swallowed so the toast
                // still shows; case 1 repeats the same steps.
                try {
                    Object clipboard = ArchaismApplication.Companion.getApplication().getSystemService("clipboard");
                    ((ClipboardManager) clipboard).setPrimaryClip(ClipData.newPlainText("Label", "1234567890"));
                } catch (Exception e) {
                }
                MessageToaster.show("\u5df2\u590d\u5236");
                // Returns the unit value, since copying has no result of its own.
                return unit;
            }
            case 1:
                try {
                    Object clipboard = ArchaismApplication.Companion.getApplication().getSystemService("clipboard");
                    ((ClipboardManager) clipboard).setPrimaryClip(ClipData.newPlainText("Label", "1234567890"));
                } catch (Exception e) {
                }
                MessageToaster.show("\u5df2\u590d\u5236");
                return unit;
            case 2: {
                // nextInt(2147418112) yields 0 to 2147418111. Adding 65536 gives 65536 to
                // 2147483647, so the value fits in an int without overflow and is never below
                // 65536.
                return Random.Default.nextInt(2147418112) + 65536;
            }
            case 3: {
                return unit;
            }
            case 4:
                // Returns whatever StringDecoder.decode makes of this fixed constant.
                return ScrambledStrings.decode("GuGA0wIF1xpIaqjtUoko+DkQqAanC45cfvrfPVVLzos=");
            case 5: {
                // The base URL of ApiService (archaism.server replaces its scheme, host and port).
                Object[] urls = {ServerUrl.rebase("https://api.example/api/v1/")};
                // Koin's parametersOf: new parameters holding a mutable one-element list of the base
                // URL, built on every call.
                return ParametersHolderKt.parametersOf(urls);
            }
            case 6:
                // Delegates to the application's provideValue.
                return ArchaismApplication.Companion.getApplication().getTopActivity();
            case 7: {
                try {
                    ApplicationInfo applicationInfo = ArchaismApplication.Companion.getApplication().getPackageManager()
                            .getPackageInfo(ArchaismApplication.Companion.getApplication().getPackageName(), 0).applicationInfo;
                    // If the package has no applicationInfo, resource id 0 is used. getString then
                    // throws, and the catch leaves text at its default.
                    int labelRes = applicationInfo != null ? applicationInfo.labelRes : number;
                    text = ArchaismApplication.Companion.getApplication().getResources().getString(labelRes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return text;
            }
            case 8:
                try {
                    String versionName = ArchaismApplication.Companion.getApplication().getPackageManager()
                            .getPackageInfo(ArchaismApplication.Companion.getApplication().getPackageName(), 0).versionName;
                    // A missing version name keeps the default text.
                    if (versionName != null) {
                        text = versionName;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return text;
            case 9:
                try {
                    // versionCode stays 0 when the lookup throws.
                    number = ArchaismApplication.Companion.getApplication().getPackageManager()
                            .getPackageInfo(ArchaismApplication.Companion.getApplication().getPackageName(), 0).versionCode;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return number;
            case 10: {
                int stable = AppreciationActivity.stable;
                // From here on each case builds a fresh model. Cases 12 to 17 and 24 all produce a
                // SharedModel, a separate instance on every call.
                return new PoemStudyFragment();
            }
            case 11: {
                int stable = AppreciationListActivity.stable;
                return new AppreciationHomeFragment();
            }
            case 12: {
                int stable = BasicPane.stable;
                return new ViewComponent();
            }
            case 13: {
                int stable = ReadingPane.stable;
                return new ViewComponent();
            }
            case 14: {
                int stable = ReadingPane.stable;
                return new ViewComponent();
            }
            case 15: {
                int stable = ReadingPane.stable;
                return new ViewComponent();
            }
            case 16: {
                int stable = ViewerPane.stable;
                return new ViewComponent();
            }
            case 17: {
                int stable = 0;
                return new ViewComponent();
            }
            case 18: {
                int stable = SimpleScreen.stable;
                return unit;
            }
            case 19: {
                int stable = BaseCardView.DEFAULT_SPAN_COUNT;
                return new OverviewModel();
            }
            case 20: {
                int stable = BaseCardView.DEFAULT_SPAN_COUNT;
                return new NoteListModel();
            }
            case 21: {
                int stable = BaseCardView.DEFAULT_SPAN_COUNT;
                return new ItemBinder();
            }
            case 22: {
                int stable = BaseCardView.DEFAULT_SPAN_COUNT;
                return new DictionaryModel();
            }
            case 23: {
                int stable = BaseCardView.DEFAULT_SPAN_COUNT;
                return new ViewStateBinder();
            }
            case 24: {
                int stable = BaseCardView.DEFAULT_SPAN_COUNT;
                return new ViewComponent();
            }
            case 25: {
                int stable = BaseCardView.DEFAULT_SPAN_COUNT;
                return new TextItemBinder();
            }
            case 26: {
                int stable = BaseCardView.DEFAULT_SPAN_COUNT;
                return new HistoryModel();
            }
            case 27: {
                int stable = BaseCardView.DEFAULT_SPAN_COUNT;
                return new TextBinder();
            }
            case 28: {
                int stable = BaseCardView.DEFAULT_SPAN_COUNT;
                return new SearchModel();
            }
            default: {
                // Any kind above 28, or a negative kind, lands here and yields a
                // ClassicalChineseModel.
                int stable = ClassicalChineseActivity.stable;
                return new ClassicalTextFragment();
            }
        }
    }
}
