/*
 * Missing from the first commit; written from its caller. Key selectors, chosen by kind: 0 a
 * week-plan task's place in its week (WeekPlan.getSort), the second key of WeekPlanDetailActivity's
 * task order, so tasks of one day keep the plan's own order.
 */
package unnamed;

import com.cyraren.archaism.data.WeekPlan;

import kotlin.jvm.functions.Function1;

public final class DayKeySelector implements Function1 {
    public final int kind;

    public DayKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((WeekPlan) item).getSort());
            default:
                throw new IllegalArgumentException("DayKeySelector kind " + this.kind);
        }
    }
}
