/*
 * Handles an exam-list response for ExamFilterModel. With data, it advances the model's page
 * counter, refreshes the filter lists on a fresh load and passes the response to onSuccess.
 * Without data, it calls onEmpty instead.
 */
package unnamed;

import com.cyraren.archaism.data.ExamsResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExamsResultHandler implements Function1 {
    public final ExamFilterModel owner;
    /**
     * Chosen by the caller for each request; when true, the model's filter lists are kept exactly
     * as they are.
     */
    public final boolean append;
    public final Function1 onSuccess;
    public final Function0 onEmpty;

    public ExamsResultHandler(ExamFilterModel owner, boolean append, Function1 onSuccess, Function0 onEmpty) {
        this.owner = owner;
        this.append = append;
        this.onSuccess = onSuccess;
        this.onEmpty = onEmpty;
    }

    /**
     * @param o 请求结果
     */
    @Override
    public final Object invoke(Object o) {
        HttpResult result = (HttpResult) o;
        ExamFilterModel.Companion companion = ExamFilterModel.COMPANION;
        ExamsResponse response = (ExamsResponse) result.getData();
        if (response != null) {
            ExamFilterModel model = this.owner;
            int page = model.page;
            ArrayList yearFilters = model.years;
            ArrayList typeFilters = model.regionIds;
            ArrayList gradeFilters = model.examTypeIds;
            // The page advances on every response with data, whether fresh or appended; a response
            // without data leaves it unchanged.
            model.page = page + 1;
            // A fresh load replaces the filter lists.
            if (!this.append) {
                gradeFilters.clear();
                gradeFilters.addAll(response.getGrades());
                typeFilters.clear();
                typeFilters.addAll(response.getProvinces());
                yearFilters.clear();
                yearFilters.addAll(response.getYears());
            }
            this.onSuccess.invoke(response);
        } else {
            this.onEmpty.invoke();
        }
        return Unit.INSTANCE;
    }
}
