/*
 * Missing from the first commit; written from its caller CrashActivity.onCreate, which launches it
 * in the activity's lifecycle scope after the recycler is set up. It runs CrashLogLoader off the
 * main thread, keeps the report text and screenshot on the activity (the copy and share buttons
 * read them), hands the display lines to logAdapter, shows the screenshot with its label only
 * when there is one, and wires the copy (0), share (1) and dismiss (2) buttons to
 * CrashReportClickListener.
 */
package cn.garlavik.ezcrash;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import unnamed.CrashActivityBinding;
import unnamed.CrashReportClickListener;

public final class CrashActivityStartTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CrashActivity activity;
    public int label;

    public CrashActivityStartTask(CrashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CrashActivityStartTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CrashActivityStartTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new CrashLogLoader(this.activity, null), this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Triple loaded = (Triple) result;
        CrashActivity activity = this.activity;
        activity.crashLog = (String) loaded.getFirst();
        activity.screenshot = (Bitmap) loaded.getSecond();
        activity.logAdapter.lines = (List<String>) loaded.getThird();
        activity.logAdapter.notifyDataSetChanged();
        CrashActivityBinding binding = activity.getBinding();
        if (activity.screenshot != null) {
            binding.ivScreenshot.setImageBitmap(activity.screenshot);
            binding.ivScreenshot.setVisibility(View.VISIBLE);
            binding.tvScreenshotLabel.setVisibility(View.VISIBLE);
        } else {
            binding.ivScreenshot.setVisibility(View.GONE);
            binding.tvScreenshotLabel.setVisibility(View.GONE);
        }
        binding.btnCopy.setOnClickListener(new CrashReportClickListener(activity, 0));
        binding.btnShare.setOnClickListener(new CrashReportClickListener(activity, 1));
        binding.btnDismiss.setOnClickListener(new CrashReportClickListener(activity, 2));
        return Unit.INSTANCE;
    }
}
