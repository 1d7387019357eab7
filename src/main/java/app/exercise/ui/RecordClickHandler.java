/*
 * Handles clicks on a DrawableCenterTextView for a recording exercise. In the permission branch it
 * builds a one-entry RECORD_AUDIO request and walks context wrappers to find the hosting Activity.
 * When the cached debug flag is set, it first validates the activity state, each permission
 * class's Parcelable CREATOR, the target SDK and the app's own manifest, and throws on the first
 * problem. It then either reports the request as granted or hands it to PermissionHelper, with
 * results going to a PermissionCallbackAdapter built around an ActionRunnable. The other branch
 * resets the record view model and starts a new recording.
 */
package app.exercise.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Parcelable;

import com.cyraren.archaism.widget.DrawableCenterTextView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import app.registry.PermissionRegistry;

import app.callback.PermissionCallbackAdapter;

import app.lesson.AudioPlayerViewModel;
import app.lesson.SingletonFactory;
import app.lesson.VoiceRecordViewModel;

import org.xmlpull.v1.XmlPullParserException;

import app.constants.Constants;
import app.permission.PermissionDialogHelper;
import app.util.compare.PermissionHelper;
import app.checks.PermissionChecks;
import app.signal.FftUtils;
import app.settings.PermissionSettings;
import app.manifest.ManifestPermission;
import app.parsing.ManifestInfo;
import app.model.PermissionInfo;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * One click handler serving two buttons, picked by caseId: 0 runs the record-audio permission flow
 * and any other value starts a new recording. Both branches cast the clicked object to
 * DrawableCenterTextView and return Unit.INSTANCE.
 */
public final class RecordClickHandler implements Function1 {
    public final int caseId;
    /**
     * Passed to ActionRunnable in the permission branch and to startRecording in the recording
     * branch.
     */
    public final Context context;
    /**
     * Supplies the fragment and the audio, record and check view models that both branches use.
     */
    public final ExerciseHost host;

    public RecordClickHandler(ExerciseHost host, Context context, int caseId) {
        this.caseId = caseId;
        this.host = host;
        this.context = context;
    }

    /**
     * Function1 entry point, called with the clicked view, which is cast to
     * DrawableCenterTextView. Returns Unit.INSTANCE so Kotlin callers see a Unit-returning lambda.
     */
    @Override
    public final Object invoke(Object clicked) {
        switch (this.caseId) {
            case 0:
                DrawableCenterTextView it = (DrawableCenterTextView) clicked;
                // A cast of null succeeds, so a null click argument is rejected here rather than
                // at the cast.
                Intrinsics.checkNotNullParameter(it, "it");
                // This Context starts the activity search and is used for the debug flag, the
                // asset lookup, the package-name match and the grant test.
                Context fragmentContext = this.host.getFragment().K();
                // Wrapped into the callback adapter below, together with the two SingletonFactory
                // instances.
                ActionRunnable actionRunnable = new ActionRunnable(1, this.host, this.context);
                SingletonFactory singletonFactory = new SingletonFactory(4);
                SingletonFactory singletonFactory2 = new SingletonFactory(4);
                ArrayList<PermissionInfo> mPermissions = new ArrayList<>();
                PermissionRegistry permissionRegistry = Constants.constant;
                // The registry caches one PermissionInfo per name. On first use one is created
                // with 23 as its third argument and stored, so later clicks reuse the same
                // instance.
                PermissionInfo permissionInfo = (PermissionInfo) permissionRegistry.get("android.permission.RECORD_AUDIO");
                if (permissionInfo == null) {
                    permissionInfo = new PermissionInfo("android.permission.RECORD_AUDIO", null, 23);
                    permissionRegistry.put("android.permission.RECORD_AUDIO", permissionInfo);
                }
                // Removing before adding keeps a single copy of the entry at the end. The list is
                // new here, so it ends up holding exactly one element.
                mPermissions.remove(permissionInfo);
                mPermissions.add(permissionInfo);
                PermissionHelper permissionHelper = new PermissionHelper(14);
                PermissionDialogHelper permissionDialogHelper = new PermissionDialogHelper();
                PermissionCallbackAdapter callbackAdapter = new PermissionCallbackAdapter(actionRunnable, singletonFactory2, singletonFactory, 5);
                // Everything below checks and requests this copy, not mPermissions.
                ArrayList<PermissionInfo> requestedPermissions = new ArrayList<>(mPermissions);
                Context hostContext = fragmentContext;
                Activity activity = null;
                // Unwrap context wrappers until the hosting activity is found
                while (true) {
                    if (hostContext instanceof Activity) {
                        activity = (Activity) hostContext;
                        break;
                    }
                    if (hostContext instanceof ContextWrapper) {
                        Context baseContext = ((ContextWrapper) hostContext).getBaseContext();
                        // A wrapper with no base context ends the walk and leaves activity null.
                        if (baseContext == null) {
                            break;
                        }
                        hostContext = baseContext;
                    } else {
                        // A context that is neither an Activity nor a ContextWrapper also leaves
                        // activity null.
                        break;
                    }
                }
                // The flag is a static Boolean computed once from bit 2 of the application flags
                // and reused on later clicks.
                if (PermissionSettings.debugMode == null) {
                    PermissionSettings.debugMode = (fragmentContext.getApplicationInfo().flags & 2) != 0;
                }
                // All checks in this block run only in debug mode; otherwise none of them can
                // throw and the code goes straight to the request.
                if (PermissionSettings.debugMode) {
                    if (activity == null) {
                        throw new IllegalArgumentException("The instance of the context must be an activity object");
                    }
                    if (activity.isFinishing()) {
                        throw new IllegalStateException("The activity has been finishing, please manually determine the status of the activity");
                    }
                    if (activity.isDestroyed()) {
                        throw new IllegalStateException("The activity has been destroyed, please manually determine the status of the activity");
                    }
                    // The APK path is turned into an asset cookie, which is needed to parse this
                    // app's manifest.
                    String sources = fragmentContext.getApplicationInfo().sourceDir;
                    AssetManager assets = fragmentContext.getAssets();
                    int cookie = 0;
                    try {
                        // With a target below 28, or a device below 28 or at 30 and up,
                        // addAssetPath is called by reflection. Otherwise findCookieForPath is
                        // found through a reflective getDeclaredMethod call, and addAssetPath is
                        // the fallback when it yields no cookie.
                        if (fragmentContext.getApplicationInfo().targetSdkVersion < 28 || Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT >= 30) {
                            Integer addedCookie = (Integer) assets.getClass().getDeclaredMethod("addAssetPath", String.class).invoke(assets, sources);
                            if (addedCookie != null) {
                                cookie = addedCookie;
                            }
                        } else {
                            Method declaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
                            declaredMethod.setAccessible(true);
                            Method method = (Method) declaredMethod.invoke(AssetManager.class, "findCookieForPath", new Class[]{String.class});
                            Integer foundCookie = null;
                            if (method != null) {
                                method.setAccessible(true);
                                foundCookie = (Integer) method.invoke(fragmentContext.getAssets(), sources);
                            }
                            if (foundCookie != null) {
                                cookie = foundCookie;
                            } else {
                                Integer addedCookie = (Integer) assets.getClass().getDeclaredMethod("addAssetPath", String.class).invoke(assets, sources);
                                if (addedCookie != null) {
                                    cookie = addedCookie;
                                }
                            }
                        }
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                    ManifestInfo manifestInfo = null;
                    // manifestInfo stays null when there is no cookie, when parsing fails or when
                    // the package name differs. The per-permission checks still run, but the
                    // manifest registration test is skipped.
                    if (cookie != 0) {
                        try {
                            manifestInfo = FftUtils.parseAndroidManifest(fragmentContext, cookie);
                            // Only trust a manifest that belongs to this package
                            if (!Intrinsics.areEqual(fragmentContext.getPackageName(), (String) manifestInfo.packageName)) {
                                manifestInfo = null;
                            }
                        } catch (IOException e) {
                            manifestInfo = null;
                            e.printStackTrace();
                        } catch (XmlPullParserException e) {
                            manifestInfo = null;
                            e.printStackTrace();
                        }
                    }
                    if (requestedPermissions.isEmpty()) {
                        throw new IllegalArgumentException("The requested permission cannot be empty");
                    }
                    // Each permission class needs its own static CREATOR of type
                    // Parcelable.Creator whose single type argument is that class or a subclass,
                    // and whose newArray(0) is not null. For example, a field typed
                    // Parcelable.Creator<PermissionInfo> passes, while a raw Creator fails the
                    // generic check.
                    for (PermissionInfo permission : requestedPermissions) {
                        Class<?> aClass = permission.getClass();
                        String permissionName = aClass.getName();
                        Field field = null;
                        try {
                            // getDeclaredField sees only fields declared on this exact class, so a
                            // subclass that relies on an inherited CREATOR fails here.
                            field = permission.getClass().getDeclaredField("CREATOR");
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        }
                        if (field == null) {
                            throw new IllegalArgumentException("This permission class does not define the CREATOR field");
                        }
                        Object creatorValue;
                        try {
                            // get(null) reads a static field. On an instance field it throws, and
                            // that is reported as the access error below.
                            creatorValue = field.get(null);
                        } catch (Exception e) {
                            throw new IllegalArgumentException("The CREATOR field in the " + permissionName + " has an access exception. Please modify CREATOR field with \"public static final\"");
                        }
                        Parcelable.Creator creator = creatorValue instanceof Parcelable.Creator ? (Parcelable.Creator) creatorValue : null;
                        if (creator == null) {
                            throw new IllegalArgumentException("The CREATOR field in this " + permissionName + " is not of type " + Parcelable.Creator.class.getName());
                        }
                        Type genericType = field.getGenericType();
                        if (!(genericType instanceof ParameterizedType)) {
                            throw new IllegalArgumentException("The generic type defined for the CREATOR field in this " + permissionName + " is empty");
                        }
                        Type[] actualTypeArguments = ((ParameterizedType) genericType).getActualTypeArguments();
                        if (actualTypeArguments.length != 1) {
                            throw new IllegalArgumentException("The number of generics defined in the CREATOR field of this " + permissionName + " can only be one");
                        }
                        Type type = actualTypeArguments[0];
                        Class<?> cls = type instanceof Class ? (Class) type : null;
                        // isAssignableFrom passes only when cls is aClass itself or one of its
                        // subclasses.
                        if (cls == null || !aClass.isAssignableFrom(cls)) {
                            throw new IllegalArgumentException("The generic type defined in the CREATOR field of this " + permissionName + " is incorrect");
                        }
                        if (creator.newArray(0) == null) {
                            throw new IllegalArgumentException("The newArray method of the CREATOR field in this " + permissionName + " returns an empty value. This method cannot return an empty value");
                        }
                        String requestPermission = permission.name;
                        int minSdkVersion = permission.minSdkVersion;
                        // activity was checked non-null above in this debug block. For example, a
                        // minSdkVersion of 23 with targetSdkVersion 22 throws.
                        if (activity.getApplicationInfo().targetSdkVersion < minSdkVersion) {
                            throw new IllegalStateException("Request \"" + requestPermission + "\" permission, The targetSdkVersion SDK must be " + minSdkVersion + " or more, if you do not want to upgrade targetSdkVersion, please apply with the old permission");
                        }
                        if (manifestInfo != null) {
                            ManifestPermission manifestPermission = null;
                            // Linear search by name; the first matching entry wins.
                            for (Object entry : (ArrayList) manifestInfo.permissions) {
                                ManifestPermission candidate = (ManifestPermission) entry;
                                if (Intrinsics.areEqual(candidate.name, requestPermission)) {
                                    manifestPermission = candidate;
                                    break;
                                }
                            }
                            if (manifestPermission == null) {
                                throw new IllegalStateException("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"" + requestPermission + "\" />");
                            }
                            int maxSdkVersion = manifestPermission.maxSdkVersion;
                            // Integer.MAX_VALUE is treated as no limit. Any smaller value is
                            // rejected, so maxSdkVersion 28 throws with a message asking to delete
                            // the attribute.
                            if (maxSdkVersion < Integer.MAX_VALUE) {
                                String repair = "please delete the android:maxSdkVersion=\"" + maxSdkVersion + "\" attribute";
                                StringBuilder messageBuilder = new StringBuilder();
                                messageBuilder.append("The AndroidManifest.xml file <uses-permission android:name=\"");
                                messageBuilder.append(requestPermission);
                                messageBuilder.append("\" android:maxSdkVersion=\"");
                                messageBuilder.append(maxSdkVersion);
                                messageBuilder.append("\" /> does not meet the requirements, ");
                                messageBuilder.append(repair);
                                String message = messageBuilder.toString();
                                throw new IllegalArgumentException(message);
                            }
                        }
                    }
                }
                // The request goes ahead only when isUnavailable returns false for the resolved
                // activity; otherwise the click ends after the checks.
                if (!PermissionChecks.isUnavailable(activity)) {
                    synchronized (PermissionChecks.class) {
                        for (PermissionInfo requested : requestedPermissions) {
                            int requiredSdk = requested.minSdkVersion;
                        }
                    }
                    // When isGranted reports the list as granted, the list is passed as both
                    // arguments with true and no dialog. Otherwise a requester from
                    // PermissionSettings and the dialog helper drive the request.
                    if (PermissionChecks.isGranted(fragmentContext, requestedPermissions)) {
                        permissionHelper.notifyGranted(activity, requestedPermissions, requestedPermissions, true, callbackAdapter);
                    } else {
                        permissionHelper.requestPermissions(activity, requestedPermissions, PermissionSettings.createRequester(activity), permissionDialogHelper, callbackAdapter);
                    }
                }
                return Unit.INSTANCE;
            // Reached for any caseId other than 0.
            default:
                DrawableCenterTextView clickedView = (DrawableCenterTextView) clicked;
                Intrinsics.checkNotNullParameter(clickedView, "it");
                // play is called with an empty list before the record model is touched. Then
                // elapsed is reset to 0 and playback is stopped, so startRecording begins from a
                // reset state.
                AudioPlayerViewModel.play(this.host.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
                VoiceRecordViewModel viewModelRecord = this.host.getViewModelRecord();
                viewModelRecord.elapsed.setValue(0);
                viewModelRecord.stopPlayback();
                this.host.getViewModelRecord().startRecording(this.context);
                return Unit.INSTANCE;
        }
    }
}
