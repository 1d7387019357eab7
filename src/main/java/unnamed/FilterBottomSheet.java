/*
 * Shows a dialog that lists filter options as vertically stacked, centred text rows and highlights
 * the row whose position equals selectedIndex. The constructor only stores its arguments; all
 * views are built in onCreate, which inflates the layout, sets the title and wires the cancel
 * button. onCreate then adds one TextView per option to the options container, giving each row its
 * spacing, background, font and colour. Tapping a row passes this sheet and that row's
 * FilterOption to a CallbackDispatcher, and the cancel button passes this sheet to an
 * ActionRouter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyraren.archaism.R;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.privacy.BaseBottomSheetDialog;
import androidx.core.content.res.ResourcesCompat;

final public class FilterBottomSheet extends BaseBottomSheetDialog {

    public final CharSequence title;
    public final List<FilterOption> options;
    /**
     * Compared with each option's position in onCreate; a value outside 0..size-1, such as -1,
     * leaves every row unhighlighted.
     */
    public final int selectedIndex;
    public final Function1 onOptionSelected;

    public static final int DEFAULT_INDEX = 0;


    public FilterBottomSheet(Context context, CharSequence title, List<FilterOption> options, int selectedIndex, Function1 onOptionSelected) {
        super(Objects.requireNonNull(context), R.style.BottomSheetDialog);
        // getClass() on a null argument throws NullPointerException here, so null title, options
        // or callback fail at construction rather than later in onCreate.
        title.getClass();
        options.getClass();
        onOptionSelected.getClass();
        this.title = title;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onOptionSelected = onOptionSelected;
    }




    @Override
    public final void onCreate(Bundle savedInstanceState) {

        this.savedState = savedInstanceState;

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ob_filter_sheet, (ViewGroup) null, false);
        inflate.getClass();
        setContentView(inflate);
        // A tap outside the sheet cancels it, just as the cancel button can.
        setCanceledOnTouchOutside(true);

        View titleView = inflate.findViewById(R.id.title);
        titleView.getClass();
        ((TextView) titleView).setText(title);

        View cancel = inflate.findViewById(R.id.cancel);
        cancel.getClass();
        // The cancel view's click is handed to an ActionRouter that holds this sheet.
        ClickBinder2.bind(cancel, new ActionRouter(18,this));

        View containerView = inflate.findViewById(R.id.options);
        containerView.getClass();
        LinearLayout container = (LinearLayout) containerView;

        int index = 0;

        // index counts positions from 0 alongside the untyped loop, and each element is cast to
        // FilterOption, so a list holding another type fails with ClassCastException.
        for (Object o : options) {
            int i = index + 1;
            int position;
            int isSelected;

            FilterOption option;
            // index only goes negative if the counter wraps past Integer.MAX_VALUE, and then the
            // loop stops with an overflow error.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            option = (FilterOption) o;
            if (index == selectedIndex) {
                isSelected = 1;
            } else {
                isSelected = 0;
            }

            TextView optionView = new TextView(getContext());
            int textColor = 0;

            // -1 is MATCH_PARENT, so each row spans the container's width and gets a fixed height
            // from the dimension resource.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, optionView.getContext().getResources().getDimensionPixelSize(R.dimen.ob_filter_option_height));
            // The first row gets no top margin and every later row gets the gap, so space appears
            // only between rows and never above the list.
            if (index == 0) {
                position = 0;
            } else {
                position = optionView.getContext().getResources().getDimensionPixelSize(R.dimen.ob_filter_option_gap);
            }


            layoutParams.topMargin = position;
            optionView.setLayoutParams(layoutParams);
            if (isSelected != 0) {
                int selectedBackground = R.drawable.shape_ob_filter_option_selected;
                optionView.setBackground(optionView.getContext().getDrawable(selectedBackground));
            } else {
                int normalBackground = R.drawable.shape_ob_filter_option_normal;
                optionView.setBackground(optionView.getContext().getDrawable(normalBackground));
            }

            // 17 is Gravity.CENTER, which centres the label in both directions.
            optionView.setGravity(Gravity.CENTER);
            optionView.setIncludeFontPadding(false);
            optionView.setText(option.label);
            int gravity = R.dimen.text_size_md;
            float textSizeValue = optionView.getResources().getDimension(gravity);
            float fontScale = optionView.getResources().getDisplayMetrics().scaledDensity;

            // getDimension returns pixels while setTextSize(float) expects sp, so dividing by
            // scaledDensity converts back; for example, 32 px at a scaledDensity of 2 gives 16 sp,
            // which renders as 32 px again.
            optionView.setTextSize((float) (textSizeValue / fontScale));

            Context context = optionView.getContext();
            int fontRes = R.font.default_font_bold;

            Typeface typeface = ResourcesCompat.getFont(context, fontRes);

            // If the bundled font can't be loaded, the row still shows bold text in the system
            // default typeface.
            if (typeface == null) {
                typeface = Typeface.DEFAULT_BOLD;
            }

            optionView.setTypeface(typeface);
            if (isSelected != 0) {
                 // -1 is opaque white (0xFFFFFFFF) for the selected row; every other row gets the
                 // fixed colour below.
                 textColor = -1;

                    }else{
                textColor = -7639470;
            }

            optionView.setTextColor(textColor);
            // Each row gets its own dispatcher that captures the option, so a tap reports that
            // exact FilterOption.
            ClickBinder2.bind(optionView, new CallbackDispatcher(5,this, option));
            container.addView(optionView);
            index = i;

        }
    }

    // Falls back to index 0 when bit 8 of mask marks selectedIndex as omitted.
    public FilterBottomSheet(Context context, CharSequence title, List options, int selectedIndex, Function1 onOptionSelected, int mask, DefaultConstructorMarker marker) {
        this(context, title, options, (mask & 8) != 0 ? 0 : selectedIndex, onOptionSelected);
    }


}
