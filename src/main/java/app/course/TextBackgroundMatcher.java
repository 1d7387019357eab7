/*
 * One function type with two behaviors chosen by id. Id 0 is a predicate that matches a
 * LessonBackground of type "text" whose mp3 URL equals value. Any other id takes an ApiException:
 * it prints the stack trace, shows a toast with the exception's code and value, and logs the
 * vip_pay_failed event.
 */
package app.course;

import unnamed.Analytics;
import app.core.ToastUtil;
import unnamed.ApiException;
import com.cyraren.archaism.data.LessonBackground;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextBackgroundMatcher implements Function1 {
  public final int id;
  public final String value;

  public TextBackgroundMatcher(String value, int id) {
    this.id = id;
    this.value = value;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (this.id) {
      case 0: {
        LessonBackground background;
        boolean matches;
        // Items that are not LessonBackground, such as list spacers, give false. areEqual accepts
        // nulls, so a background with a null URL matches only a null value.
        if (p0 instanceof LessonBackground && Intrinsics.areEqual((background = (LessonBackground)p0).getType(), "text")
            && Intrinsics.areEqual(background.getMp3Url(), value)) {
          matches = true;
        } else {
          matches = false;
        }
        return Boolean.valueOf(matches);
      }
      default: {
        ApiException it = (ApiException)p0;
        Intrinsics.checkNotNullParameter(it, "it");
        it.printStackTrace();
        ToastUtil.showToast("获取支付状态失败:" + it.getCode() + "\n订单号:" + value);
        Analytics.INSTANCE.logEvent("vip_pay_failed");
        return Unit.INSTANCE;
      }
    }
  }
}
