/*
 * Serializable reply to a captcha send, holding an id, phone number, device id, app type and the
 * code under veri_code. Of these fields, only the code has a getter, getCaptcha.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class SendCaptchaResponse implements Serializable {

   @SerializedName("id")
   private long id;

   @SerializedName("phone_num")
   private String phone = "";

   @SerializedName("android_id")
   private String androidId = "";

   @SerializedName("app_type")
   private int appType;

   @SerializedName("veri_code")
   private String captcha = "";

   static {
      new Companion(null);
   }

   public final String getCaptcha() {
      return this.captcha;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
