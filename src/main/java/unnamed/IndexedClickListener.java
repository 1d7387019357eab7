/*
 * Click listener whose role is fixed by the kind given at construction. Kind 3: a blank box of
 * FillInBlankLayout was tapped; the layout's onBlankClick callback (when set) gets the blank's
 * index.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final Object target;

    public IndexedClickListener(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 3: {
                Function1 listener = ((FillInBlankLayout) this.target).onBlankClick;
                if (listener != null) {
                    listener.invoke(Integer.valueOf(this.index));
                }
            }
        }
    }
}
