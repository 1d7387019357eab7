/*
 * Serializable reply to a captcha send, holding an id, phone number, device id, app type and the
 * code under veri_code. Of these fields, only the code has a getter, getCaptcha.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.sd0;
import unnamed.wj3;

public final class SendCaptchaResponse implements Serializable {

   @wj3("id")
   private long id;

   @wj3("phone_num")
   private String phone = "";

   @wj3("android_id")
   private String androidId = "";

   @wj3("app_type")
   private int appType;

   @wj3("veri_code")
   private String captcha = "";

   static {
      new Companion(null);
   }

   public final String getCaptcha() {
      return this.captcha;
   }

   public static final class Companion {
      public Companion(sd0 marker) {
      }
   }
}
