/*
 * Keeps app-wide settings in static properties backed by one MMKV store, each tied to a key and a
 * default. Static setup builds the property metadata array first, then the lazily made MMKV
 * handle, then a delegate per key on that handle. Accessors pass their entry from the array to the
 * delegate's getValue or setValue.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppSettings {
    /**
     * Order is fixed: 0 host, 1 agreePrivacy, 2 keyboardHeight, 3 payType, 4 grade, 5 gradeCode, 6
     * studyMode, 7 studyReminderEnabled, 8 getuiCid, 9 getuiCidReported, 10 autoInputCaptcha, 11
     * autoInputAnswer, 12 debugVip. Accessors read fixed indexes, so reordering would give a
     * delegate the wrong property.
     */
    public static final KProperty[] delegatedProperties;
    public static final AppSettings INSTANCE;
    public static final Lazy mmkvLazy;
    public static final MmkvBooleanDelegate agreePrivacy;
    public static final MmkvPreference keyboardHeight;
    public static final MmkvPreference payType;
    public static final MmkvPreference grade;
    public static final MmkvPreference gradeCode;
    public static final MmkvPreference studyMode;
    public static final MmkvBooleanDelegate studyReminderEnabled;
    public static final MmkvProperty getuiCid;
    public static final MmkvBooleanDelegate getuiCidReported;
    public static final MmkvBooleanDelegate autoInputCaptcha;
    public static final MmkvBooleanDelegate autoInputAnswer;
    public static final MmkvBooleanDelegate debugVip;

    static {
        MutablePropertyReference1Impl hostProperty = new MutablePropertyReference1Impl(AppSettings.class, "host", "getHost()Ljava/lang/String;", 0);
        delegatedProperties = new KProperty[]{hostProperty,
                new MutablePropertyReference1Impl(AppSettings.class, "agreePrivacy", "getAgreePrivacy()Z", 0),
                new MutablePropertyReference1Impl(AppSettings.class, "keyboardHeight", "getKeyboardHeight()I", 0),
                new MutablePropertyReference1Impl(AppSettings.class, "payType", "getPayType()I", 0),
                new MutablePropertyReference1Impl(AppSettings.class, "grade", "getGrade()I", 0),
                new MutablePropertyReference1Impl(AppSettings.class, "gradeCode", "getGradeCode()I", 0),
                new MutablePropertyReference1Impl(AppSettings.class, "studyMode", "getStudyMode()I", 0),
                new MutablePropertyReference1Impl(AppSettings.class, "studyReminderEnabled", "getStudyReminderEnabled()Z", 0),
                new MutablePropertyReference1Impl(AppSettings.class, "getuiCid", "getGetuiCid()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(AppSettings.class, "getuiCidReported", "getGetuiCidReported()Z", 0),
                new MutablePropertyReference1Impl(AppSettings.class, "autoInputCaptcha", "getAutoInputCaptcha()Z", 0),
                new MutablePropertyReference1Impl(AppSettings.class, "autoInputAnswer", "getAutoInputAnswer()Z", 0),
                new MutablePropertyReference1Impl(AppSettings.class, "debugVip", "getDebugVip()Z", 0)};
        INSTANCE = new AppSettings();
        ActionCallback initializer = new ActionCallback(2);
        // Must be assigned before the first getMmkv call below; if it came later, getValue would
        // run on a null field and throw.
        mmkvLazy = LazyKt.lazy(initializer);
        // This first access runs the ActionCallback(2) initializer, so the MMKV handle exists once
        // class setup ends.
        MMKV mmkv = getMmkv();
        mmkv.getClass();
        // the host delegate is created but not kept
        new MmkvProperty(mmkv, "key_host", "");
        agreePrivacy = ViewBindings.booleanPreference(getMmkv(), "agree_privacy", false);
        keyboardHeight = ViewBindings.intPreference(getMmkv(), "keyboard_height", 0);
        // payType defaults to 1 and studyReminderEnabled to true. The other flags default to false
        // and the other ints to 0, except grade.
        payType = ViewBindings.intPreference(getMmkv(), "pay_type", 1);
        // grade is stored under the key "difficulty" with default -1, apart from gradeCode.
        grade = ViewBindings.intPreference(getMmkv(), "difficulty", -1);
        gradeCode = ViewBindings.intPreference(getMmkv(), "grade_code", 0);
        studyMode = ViewBindings.intPreference(getMmkv(), "study_mode", 0);
        studyReminderEnabled = ViewBindings.booleanPreference(getMmkv(), "study_reminder_enabled", true);
        MMKV mmkv2 = getMmkv();
        mmkv2.getClass();
        // getuiCid is a string delegate built directly, with an empty-string default, instead of
        // through the ViewBindings helpers.
        getuiCid = new MmkvProperty(mmkv2, "getui_cid", "");
        getuiCidReported = ViewBindings.booleanPreference(getMmkv(), "getui_cid_reported", false);
        autoInputCaptcha = ViewBindings.booleanPreference(getMmkv(), "auto_input_captcha", false);
        autoInputAnswer = ViewBindings.booleanPreference(getMmkv(), "auto_input_answer", false);
        debugVip = ViewBindings.booleanPreference(getMmkv(), "debug_vip", false);
    }

    /**
     * Every delegate was built from this one handle, so all settings share one MMKV store.
     */
    public static MMKV getMmkv() {
        return (MMKV) mmkvLazy.getValue();
    }

    public final boolean getAgreePrivacy() {
        KProperty property = delegatedProperties[1];
        return (Boolean) agreePrivacy.getValue(this, property);
    }

    public final boolean getAutoInputAnswer() {
        KProperty property = delegatedProperties[11];
        return (Boolean) autoInputAnswer.getValue(this, property);
    }

    /** The same setting under the name the exercise panels use. */
    public final boolean getAutoInputAnswer2() {
        return getAutoInputAnswer();
    }

    public final boolean getDebugVip() {
        KProperty property = delegatedProperties[12];
        return (Boolean) debugVip.getValue(this, property);
    }

    public final String getGetuiCid() {
        KProperty property = delegatedProperties[8];
        return (String) getuiCid.getValue(this, property);
    }

    public final void setGetuiCidReported(boolean z) {
        KProperty property = delegatedProperties[9];
        // The value is boxed because the delegate takes an Object.
        Boolean value = z;
        getuiCidReported.setValue(this, property, value);
    }

    public final void setGrade(int i) {
        KProperty property = delegatedProperties[4];
        Integer integer = i;
        grade.setValue(this, property, integer);
    }

    public final void setGradeCode(int i) {
        KProperty property = delegatedProperties[5];
        Integer integer = i;
        gradeCode.setValue(this, property, integer);
    }

    public final void setStudyMode(int i) {
        KProperty property = delegatedProperties[6];
        Integer integer = i;
        studyMode.setValue(this, property, integer);
    }
}
