package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.Registration;
import app.dispatch.CallbackDispatcher;
import app.dispatch.GradientConfig;
import app.lesson.SingletonFactory;
import app.source.DataSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public class TaggedHolder implements h4.l_2, q4.o_2,
        DataSource, q0.o_2, y0.n_2, Flow {

    public final int kind;

    public Object primary;
    public Object secondary;

    public TaggedHolder(int tag) {
        this.kind = tag;
        if (tag == 18) {
            this.primary = Choreographer.getInstance();
            this.secondary = Looper.myLooper();
        } else if (tag != 22) {
            if (tag != 23) {
                this.primary = kotlin.LazyKt.lazy(new SingletonFactory(20));
            }
        } else {
            this.primary = new AtomicReference<>();
            this.secondary = new t.e_2(0);
        }
    }

    public TaggedHolder(GradientConfig gradientConfiguration) {
        this.kind = 11;
        this.primary = gradientConfiguration;
        this.secondary = new ArrayList();
    }

    public TaggedHolder(q0.t_2 value) {
        this.kind = 15;
        this.primary = new HashMap<>();
        this.secondary = value;
    }

    public TaggedHolder(List list) {
        this.kind = 10;
        this.primary = list;
        this.secondary = new t.f_2(0);
    }

    public TaggedHolder(int type, Object obj, Object obj2) {
        this.kind = type;
        this.primary = obj;
        this.secondary = obj2;
    }

    public TaggedHolder(int tag, Object tagObject) {
        this.kind = tag;
        this.secondary = tagObject;
    }

    public TaggedHolder(r3.b_2 localWebConfig, l3.d_2 downloadInfo) {
        this.kind = 7;
        this.secondary = localWebConfig;
        this.primary = downloadInfo;
    }

    public TaggedHolder(Flow flow, Function2 action) {
        this.kind = 24;
        this.primary = flow;
        this.secondary = (SuspendLambda) action;
    }

    public TaggedHolder(ViewPager viewPager) {
        this.kind = 19;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    // Uploads the newest log that is not from today, then deletes it together with the older logs;
    // that log is kept when the upload fails.
    @SuppressWarnings("unchecked")
    public static void uploadAndPurgeLogs(TaggedHolder holder) {
        try {
            synchronized (holder) {
                if (holder.primary != null && ((File) (holder.primary)).exists()) {
                    if (!((File) (holder.primary)).isDirectory()) {
                        return;
                    }
                    if (((File) (holder.primary)).list().length == 0) {
                        return;
                    }
                    List LogList = new ArrayList();
                    String[] strArr = ((File) (holder.primary)).list();
                    for (String str : strArr) {
                        LogList.add(str);
                    }
                    Collections.sort(LogList);
                    String Log = (String) LogList.get(LogList.size() - 1);
                    int i = LogList.size();
                    String time = new SimpleDateFormat("").format(Calendar.getInstance().getTime()) + ".log";
                    if (Log.equals(time)) {
                        if (LogList.size() < 2) {
                            return;
                        }
                        Log = (String) LogList.get(LogList.size() - 2);
                        i -= 1;
                    }
                    String logContent = a.a_2.a(((File) (holder.primary)).getAbsolutePath(), Log);
                    JSONObject object = new JSONObject();
                    String payload;
                    try {
                        object.put("type", "");
                        object.put("error", logContent);
                        payload = object.toString();
                    } catch (Exception e) {
                        payload = "";
                    }
                    b3.b_2 serviceHolder = c6.f_2.c;
                    boolean uploaded;
                    if (!z2.b_2.f(payload)) {
                        BugTrackMessageService service = (BugTrackMessageService) serviceHolder.b;
                        if (service != null) {
                            String response;
                            try {
                                response = service.logCollect(z2.b_2.p(payload));
                            } catch (Throwable e) {
                                response = null;
                            }
                            if (!z2.b_2.f(response)) {
                                uploaded = (Boolean) new JSONObject(response).get("success");
                            } else {
                                uploaded = false;
                            }
                        } else {
                            uploaded = false;
                        }
                    } else {
                        uploaded = false;
                    }
                    if (!uploaded) {
                        i -= 1;
                    }
                    for (int j = 0; j < i; j++) {
                        String ZipName = (String) LogList.get(j);
                        File file = new File((File) (holder.primary), ZipName);
                        file.delete();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    static private <T extends Throwable> RuntimeException sneakyThrow(Throwable notThrowableObj) throws T {
        throw (T) notThrowableObj;
    }

    public static q4.a0_2 decodeAnimatedImage(ImageDecoder.Source source, int i, int i2, h4.i options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new p4.b_2(i, i2, options));
        if ((decodeDrawable instanceof AnimatedImageDrawable)) {
            return new q4.a0_2(2, (AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    @Override
    public q0.w1_2 G(View view, q0.w1_2 insetsCompat) {
        switch (kind) {
            default:
                ViewPager viewPager = (ViewPager) secondary;
                q0.w1_2 insets = q0.q0_2.i(view, insetsCompat);
                if (!insets.a.m()) {
                    Rect rect = (Rect) primary;
                    rect.left = insets.b();
                    rect.top = insets.d();
                    rect.right = insets.c();
                    rect.bottom = insets.a();
                    int count = viewPager.getChildCount();
                    for (int child = 0; child < count; child++) {
                        q0.w1_2 childApplied = q0.q0_2.b(viewPager.getChildAt(child), insets);
                        rect.left = Math.min(childApplied.b(), rect.left);
                        rect.top = Math.min(childApplied.d(), rect.top);
                        rect.right = Math.min(childApplied.c(), rect.right);
                        rect.bottom = Math.min(childApplied.a(), rect.bottom);
                    }
                    insets = insets.f(rect.left, rect.top, rect.right, rect.bottom);
                }
                return insets;
            case 16:
                j4.d0_2 behaviorHolder = (j4.d0_2) primary;
                l4.g_2 padding = (l4.g_2) secondary;
                int paddingStart = padding.a;
                int paddingEnd = padding.b;
                int initialPaddingBottom = padding.c;
                q0.t1_2 impl = insetsCompat.a;
                i0.c_2 systemInsets = impl.f(519);
                i0.c_2 gestureInsets = impl.f(32);
                BottomSheetBehavior behaviorSheet = (BottomSheetBehavior) behaviorHolder.b;
                int insetTop = systemInsets.b;
                int insetRight = systemInsets.c;
                int insetLeft = systemInsets.a;
                behaviorSheet.w = insetTop;
                boolean isRtl = view.getLayoutDirection() == 1;
                int paddingBottom = view.getPaddingBottom();
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                boolean adjustBottom = behaviorSheet.o;
                if (adjustBottom) {
                    behaviorSheet.v = insetsCompat.a();
                    paddingBottom = behaviorSheet.v + initialPaddingBottom;
                }
                if (behaviorSheet.p) {
                    if (isRtl) {
                        paddingLeft = paddingEnd + insetLeft;
                    } else {
                        paddingLeft = paddingStart + insetLeft;
                    }
                }
                if (behaviorSheet.q) {
                    if (isRtl) {
                        paddingRight = paddingStart + insetRight;
                    } else {
                        paddingRight = paddingEnd + insetRight;
                    }
                }
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                boolean updated = false;
                if (behaviorSheet.s && marginParams.leftMargin != insetLeft) {
                    marginParams.leftMargin = insetLeft;
                    updated = true;
                }
                if (behaviorSheet.t && marginParams.rightMargin != insetRight) {
                    marginParams.rightMargin = insetRight;
                    updated = true;
                }
                if (behaviorSheet.u && marginParams.topMargin != insetTop) {
                    marginParams.topMargin = insetTop;
                    updated = true;
                }
                if (updated) {
                    view.setLayoutParams(marginParams);
                }
                view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
                boolean handleGestureInsets = behaviorHolder.a;
                if (handleGestureInsets) {
                    behaviorSheet.m = gestureInsets.d;
                }
                if (adjustBottom || handleGestureInsets) {
                    behaviorSheet.O();
                }
                return insetsCompat;
        }
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object collected = ((Flow) primary).collect(new z9.g_2(collector, (Function2) secondary), continuation);
        return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
    }

    @Override
    public void b(Bitmap bitmap, k4.a_2 bitmapPool) {
        try {
            IOException error = ((d5.e_2) secondary).b;
            if (error != null) {
                if (bitmap != null) {
                    bitmapPool.f(bitmap);
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean c(CharSequence charSequence, int i, int i2, y0.u_2 spanSpec) {
        if ((spanSpec.c & 4) > 0) {
            return true;
        }
        if (((y0.x_2) primary) == null) {
            boolean isSpannable = charSequence instanceof Spannable;
            primary = new y0.x_2(isSpannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        y0.v_2 spanWrapper = new y0.v_2(spanSpec);
        ((y0.x_2) primary).setSpan(spanWrapper, i, i2, 33);
        return true;
    }

    @Override
    public void clear() {
        ((List) primary).clear();
        Iterator iterator = ((t.f_2) secondary).iterator();
        while (iterator.hasNext()) {
            ((Registration) iterator.next()).dispatch(new CallbackDispatcher(25));
        }
    }

    public void onDownloadSuccess() {
        h3.h_2.f("LocalWebPayManager", "checkAndUpdateLocalData downloadListener onSuccess");
        r3.b_2 config = (r3.b_2) secondary;
        l3.d_2 downloadInfo = (l3.d_2) primary;
        if (downloadInfo != null) {
            String dataSHA256 = downloadInfo.b;
            h3.h_2.f("LocalWebPayManager", "unzipAndCheckSHA256 dataSHA256:" + dataSHA256);
            try {
                File[] filesDirList = (new File(config.e)).listFiles();
                File dataZip = null;
                for (int i = 0; i < filesDirList.length; i++) {
                    if (filesDirList[i].getName().endsWith(".zip")) {
                        dataZip = filesDirList[i];
                    }
                }
                String fileSHA256 = s3.a_2.e(dataZip);
                h3.h_2.f("LocalWebPayManager", "unzipAndCheckSHA256 fileSha256:" + fileSHA256);
                if (TextUtils.equals(fileSHA256, dataSHA256)) {
                    h3.h_2.f("LocalWebPayManager", "");
                    x2.a_2.d(dataZip.getAbsolutePath(), config.e);
                    File targetDir = new File(config.c);
                    File tempDir = new File(config.e);
                    if (targetDir.exists()) {
                        h3.f_2.e(config.c);
                    }
                    h3.h_2.f("LocalWebPayManager", "unzipAndCheckSHA256 resultReNameTo:" + tempDir.renameTo(targetDir));
                }
            } catch (Throwable thrown) {
                h3.h_2.g(thrown);
                h3.h_2.d(config.a, "", "LocalWebPayManager.unzipAndCheckSHA256Error", thrown);
            }
        }
        ((r3.b_2) secondary).i = false;
    }

    public void sendResult(JSONObject jSONObject, String str, boolean z) {
        try {
            ((e4.b_2) primary).c(new JSONObject().put("success", z).put("random", (String) secondary).put("code", jSONObject).put("status", str));
        } catch (JSONException unused) {
        }
    }

    @Override
    public boolean g(Object ob, File file, h4.i options) {
        j4.a0_2 resource = (j4.a0_2) ob;
        return ((q4.b_2) secondary).g(new q4.d_2(((BitmapDrawable) resource.get()).getBitmap(), (k4.a_2) primary), file, options);
    }

    @Override
    public Object getResult() {
        return (y0.x_2) primary;
    }

    @Override
    public void h() {
        q4.x_2 buffer = (q4.x_2) primary;
        synchronized (buffer) {
            buffer.c = buffer.a.length;
        }
    }

    public void removeItem(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int pos = ((List) primary).indexOf(item);
        if (pos == -1) {
            return;
        }
        notifyItemRemoved(pos);
    }

    public void notifyDataReset() {
        Iterator iterator = ((t.f_2) secondary).iterator();
        while (iterator.hasNext()) {
            ((Registration) iterator.next()).dispatch(new CallbackDispatcher(24));
        }
    }

    public void notifyItemRemoved(int position) {
        t.f_2 listeners = (t.f_2) secondary;
        t.a_2 iterator = new t.a_2(listeners);
        while (iterator.hasNext()) {
            Registration registration = (Registration) iterator.next();
            registration.listener.o(position);
            boolean isEmpty = ((List) ((TaggedHolder) (registration.holder)).primary).isEmpty();
            View view = registration.view;
            if (view != null) {
                view.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void putCachedList(Class cls, Class cls2,
                       Class cls3, List list) {
        synchronized (secondary) {
            ((t.e_2) secondary).put(
                    new d5.m_2(cls, cls2, cls3), list);
        }
    }

    public void setItems(List items) {
        t.f_2 listeners = (t.f_2) secondary;
        List list = (List) primary;
        if (items != null && !items.isEmpty()) {
            if (!list.isEmpty()) {
                list.clear();
            }
            list.addAll(items);
            t.a_2 iterator = new t.a_2(listeners);
            while (iterator.hasNext()) {
                Registration registration = (Registration) iterator.next();
                registration.listener.d();
                boolean isEmpty = ((List) ((TaggedHolder) (registration.holder)).primary).isEmpty();
                View view = registration.view;
                if (view != null) {
                    view.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                }
            }
            return;
        }
        this.clear();
    }

    public void setInsets(int left, int top, int right, int bottom) {

        s.a_2 card = (s.a_2) secondary;

        card.d.set(left, top, right, bottom);

        Rect padding = card.c;
        s.a_2.a(card,
                left + padding.left,
                top + padding.top,
                right + padding.right,
                bottom + padding.bottom);
    }

    @Override
    public int q(h4.i options) {
        return 2;
    }

    @Override
    public String toString() {

        switch (kind) {
            case 3:
                return "Bounds{lower=" + primary + " upper=" + secondary + "}";
            case 14:
                String str = "";
                if (primary != null) {
                    for (int i = 0; i < 9; i++) {
                        str = w.e_2.a(str).append(((w.f_2) primary).h[i]).append(" ").toString();
                    }
                }
                return str + "] " + primary;
            default:
                return super.toString();
        }
    }
}
