/*
 * Holds the app's preferences as static delegated properties backed by a single MMKV store, which
 * is kept in a Lazy. The static block builds the property reference table, creates INSTANCE, and
 * then binds each preference to the store with its key and default. Each getter reads its binding
 * by passing this instance and the matching table entry. Boolean preferences come from
 * AppContainer.booleanPreference; integer ones default to 0, except difficulty, which defaults to
 * -1.
 */
package app.core2;

import com.tencent.mmkv.MMKV;

import app.factory.AppContainer;
import app.lesson.SingletonFactory;
import app.prefs.PreferenceProperty;
import app.reflect.KProperty;
import app.runtime.PropertyReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

public final class AppSettings {

    /**
     * Getters index into this array by position, from host at 0 through debugVip at 7, so
     * inserting an entry shifts the index every later getter must use.
     */
    public static final KProperty[] properties;

    public static final AppSettings INSTANCE;

    public static final Lazy store;

    public static final PreferenceProperty agreePrivacy;

    public static final PreferenceProperty keyboardHeight;

    public static final PreferenceProperty payType;

    public static final PreferenceProperty difficulty;

    public static final PreferenceProperty autoInputCaptcha;

    public static final PreferenceProperty autoInputAnswer;

    public static final PreferenceProperty debugVip;

    static {
        Integer defaultValue = 0;
        PropertyReference hostProperty = new PropertyReference(AppSettings.class, "host", "getHost()Ljava/lang/String;");
        Reflection.factory.getClass();
        properties = new KProperty[]{hostProperty, new PropertyReference(AppSettings.class, "agreePrivacy", "getAgreePrivacy()Z"), new PropertyReference(AppSettings.class, "keyboardHeight", "getKeyboardHeight()I"), new PropertyReference(AppSettings.class, "payType", "getPayType()I"), new PropertyReference(AppSettings.class, "difficulty", "getDifficulty()I"), new PropertyReference(AppSettings.class, "autoInputCaptcha", "getAutoInputCaptcha()Z"), new PropertyReference(AppSettings.class, "autoInputAnswer", "getAutoInputAnswer()Z"), new PropertyReference(AppSettings.class, "debugVip", "getDebugVip()Z")};
        // Created after the reference table and before any binding, because getters pass it as the
        // owner.
        INSTANCE = new AppSettings();
        // The store is only wrapped here; the getStore call on the next line is what first
        // resolves it.
        store = kotlin.LazyKt.lazy(new SingletonFactory(27));
        Intrinsics.checkNotNullParameter(getStore(), "<this>");
        agreePrivacy = AppContainer.booleanPreference(getStore(), "agree_privacy");

        MMKV mmkv = getStore();
        Intrinsics.checkNotNullParameter(mmkv, "<this>");
        keyboardHeight = new PreferenceProperty(mmkv, "keyboard_height", defaultValue, 15);

        MMKV mmkv2 = getStore();
        Intrinsics.checkNotNullParameter(mmkv2, "<this>");
        payType = new PreferenceProperty(mmkv2, "pay_type", defaultValue, 15);

        MMKV mmkv3 = getStore();
        Intrinsics.checkNotNullParameter(mmkv3, "<this>");
        Integer noDifficulty = -1;
        // -1 is the default used when no difficulty has been stored.
        difficulty = new PreferenceProperty(mmkv3, "difficulty", noDifficulty, 15);

        autoInputCaptcha = AppContainer.booleanPreference(getStore(), "auto_input_captcha");
        autoInputAnswer = AppContainer.booleanPreference(getStore(), "auto_input_answer");
        debugVip = AppContainer.booleanPreference(getStore(), "debug_vip");
    }

    public static MMKV getStore() {
        return (MMKV) store.getValue();
    }

    public final boolean getAutoInputAnswer() {
        // Index 6 is the autoInputAnswer entry in the properties table.
        KProperty kProperty = properties[6];
        return (Boolean) autoInputAnswer.getValue(this, kProperty);
    }

    public final boolean getDebugVip() {
        KProperty kProperty = properties[7];
        return (Boolean) debugVip.getValue(this, kProperty);
    }

    public final int getDifficulty() {
        KProperty kProperty = properties[4];
        // properties[4] is the difficulty entry; the stored value is unboxed to int through
        // Number.
        return ((Number) difficulty.getValue(this, kProperty)).intValue();
    }
}
