/*
 * Packs several small callbacks into one Function0, chosen by t, and casts value to the type each
 * case expects, so a value of the wrong type for its t fails with ClassCastException only when
 * invoke runs. Cases that only perform an action return Unit, while the others return a newly
 * built object, the value itself, or a data source looked up from it.
 */
package app.progress;

import d1.ExerciseOwner;

import ia.r_2;

import app.guide.GuideArticleView;

import app.core.TaggedHolder;

import q7.PendingAction;

import s7.DataSource;

import s7.ListDataSource;

import u7.DataSourceOwner;

import app.ui.adapters.MultiTypeItemBinder;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction implements Function0 {

    public final int t;

    public final Object value;

    public ActionFunction(int i, Object obj) {
        this.t = i;
        this.value = obj;
    }

    @Override // Function0
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        switch (this.t) {
            case 0:
                ArcProgressDrawable arcProgressDrawable = (ArcProgressDrawable) this.value;
                // ArcProgressDrawable installs this case as its state's updateCallback, so each
                // call schedules a redraw of that drawable.
                arcProgressDrawable.invalidateSelf();
                return obj;
            case 1:
                n1.d_2 owner = (n1.d_2) this.value;
                owner.h().a(new n1.a_2(0, owner));
                return obj;
            case 2:
                GuideArticleView guideArticleView = (GuideArticleView) this.value;
                return new MultiTypeItemBinder(guideArticleView, 3);
            case 3:
                TaggedHolder taggedHolder = (TaggedHolder) this.value;
                // The stored call is cancelled if present and the field is then cleared, so a
                // second run finds null and cancels nothing.
                r_2 call = (r_2) taggedHolder.secondary;
                if (call != null) {
                    call.cancel();
                }
                taggedHolder.secondary = null;
                return obj;
            case 4:
                PendingAction action = (PendingAction) this.value;
                return new ExerciseOwner(2, action);
            case 5:
                PendingAction action2 = (PendingAction) this.value;
                return new ExerciseOwner(3, action2);
            case 6:
                ListDataSource listDataSource = (ListDataSource) this.value;
                // The listener receives the data source itself as its argument.
                listDataSource.listener.invoke(listDataSource);
                return obj;
            case 7:
                return this.value;
            default:
                DataSource dataSource = ((DataSourceOwner) this.value).dataSource;
                // Yields null when the owner's dataSource is null or any DataSource other than a
                // ListDataSource.
                ListDataSource listDataSource2 = dataSource instanceof ListDataSource ? (ListDataSource) dataSource : null;
                return listDataSource2;
        }
    }
}
