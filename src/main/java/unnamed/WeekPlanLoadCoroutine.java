/*
 * Handles a week-plan response for WeekPlanDetailActivity: success passes the data to
 * showWeekPlans, an error shows a toast. create copies the response into state on a fresh
 * instance, and invoke builds one and runs its body straight away, so each call works on its own
 * copy.
 */
package unnamed;

import com.cyraren.archaism.activity.WeekPlanDetailActivity;
import com.cyraren.archaism.data.WeekPlansResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WeekPlanLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;
   public final WeekPlanDetailActivity activity;

   public WeekPlanLoadCoroutine(WeekPlanDetailActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      WeekPlanLoadCoroutine coroutine = new WeekPlanLoadCoroutine(this.activity, completion);
      coroutine.state = value;
      return coroutine;
   }

   /**
    * The body never suspends, so invoke always returns Unit.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      ResponseWrapper wrapper = (ResponseWrapper)value;
      WeekPlanLoadCoroutine coroutine = (WeekPlanLoadCoroutine)this.create(wrapper, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object resumeResult) {
      ResponseWrapper result = (ResponseWrapper)this.state;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown before the response is inspected.
      ResultKt.throwOnFailure(resumeResult);
      if (result instanceof ResponseWrapper.Success) {
         Object data = ((ResponseWrapper.Success)result).data;
         WeekPlansResponse response = (WeekPlansResponse)data;
         WeekPlanDetailActivity.Companion companion = WeekPlanDetailActivity.Companion;
         this.activity.renderWeekPlans(response);
      } else if (result instanceof ResponseWrapper.Error) {
         MessageToaster.showText("本周计划加载失败，请稍后重试");
      }

      return Unit.INSTANCE;
   }
}
