/*
 * Missing from the first commit; written from its callers (FilterDialogLauncher, ExamPageCallback,
 * DialogDismissListener) and the older layer's app.privacy.BottomSheetDialog, which it replaces in
 * the current layer: a bottom sheet listing the FilterOption labels (dialog_bottom_sheet, rows
 * dialog_sheet_item) above a cancel button labelled cancelLabel. Tapping a row dismisses the sheet
 * and passes the row's FilterOption to listener. Callers build it with the synthetic default form
 * new FilterListDialog(context, cancelLabel, null, 4, null).
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FilterListDialog extends BottomSheetDialog {
    public static final int flags = 0;
    public final int cancelLabel;
    public final ArrayList<FilterOption> items = new ArrayList<>();
    /** Receives the tapped row's FilterOption. */
    public Function1 listener;

    public FilterListDialog(Context context, int cancelLabel) {
        super(context, R.style.BottomSheetDialog);
        this.cancelLabel = cancelLabel;
    }

    public FilterListDialog(Context context, int cancelLabel, Object unused, int mask, DefaultConstructorMarker marker) {
        this(context, cancelLabel);
    }

    public final void setItems(List<FilterOption> options) {
        items.clear();
        items.addAll(options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_sheet, null);
        setContentView(dialogView);
        setCanceledOnTouchOutside(true);
        TextView cancelButton = dialogView.findViewById(R.id.dialog_cancel);
        cancelButton.setText(cancelLabel);
        cancelButton.setOnClickListener(new DialogDismissListener(this, 1));
        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_sheet_item, parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                FilterOption option = items.get(position);
                TextView label = holder.itemView.findViewById(R.id.sheet_text);
                label.setText(option.label);
                holder.itemView.findViewById(R.id.sheet_divider_top).setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.sheet_divider_bottom).setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
                holder.itemView.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) {
                        listener.invoke(option);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }
}
