/*
 * Missing from the first commit; written from its caller. Key selectors of list sorts, chosen by
 * kind: 29 the day a week-plan task is scheduled for (WeekPlan.getScheduledExecutionTime, a
 * yyyy-MM-dd text), the first key of WeekPlanDetailActivity's task order.
 */
package unnamed;

import com.cyraren.archaism.data.WeekPlan;

import kotlin.jvm.functions.Function1;

public final class SelectorLambda implements Function1 {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 29:
                return ((WeekPlan) item).getScheduledExecutionTime();
            default:
                throw new IllegalArgumentException("SelectorLambda kind " + this.kind);
        }
    }
}
