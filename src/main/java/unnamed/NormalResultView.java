/*
 * Result panel that inflates a scrolling layout holding flag, info and title views. It switches
 * them between a success look and a failure look based on a QuestionResult's code.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyraren.archaism.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.viewbinding.ViewBindings;

public final class NormalResultView extends ResultView {
  public final ResultNormalBinding binding;

  public NormalResultView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    View root = LayoutInflater.from(context).inflate(R.layout.layout_result_normal, this, false);
    this.addView(root);
    // missingId tracks the lookup in progress, so if flag, info or title is absent the error
    // message names that view's resource.
    int missingId = R.id.result_flag;
    TextView flag = (TextView) ViewBindings.findChildViewById(root, R.id.result_flag);
    if (flag != null) {
      missingId = R.id.result_info;
      TextView info = (TextView) ViewBindings.findChildViewById(root, R.id.result_info);
      if (info != null) {
        missingId = R.id.result_title;
        TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.result_title);
        if (title != null) {
          this.binding = new ResultNormalBinding((ScrollView) root, flag, info, title);
          return;
        }
      }
    }
    // Reached only when a lookup returned null, so construction never completes without a binding.
    ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    throw null;
  }

  public final ResultNormalBinding getBinding() {
    return binding;
  }

  @Override
  public void setResult(QuestionResult result) {
    result.getClass();
    int flag = result.resultCode;

    // Code 0 shows a fixed success title, leaves it unselected and hides both flag and info. Any
    // other code shows a fixed failure title marked selected, shows the flag, and puts
    // result.getDetail() into the visible info view.
    if (flag == 0) {
      this.binding.title.setText("太棒了");
      this.binding.title.setSelected(false);
      this.binding.flag.setVisibility(View.GONE);
      this.binding.info.setVisibility(View.GONE);
    } else {
      TextView view = binding.title;
      TextView tv = binding.info;

      view.setText("不正确");
      view.setSelected(true);
      binding.flag.setVisibility(View.VISIBLE);
      tv.setText(result.getDisplayText());
      tv.setVisibility(View.VISIBLE);
    }
  }

  public NormalResultView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  // Bits 2 and 4 of mask select the default value for attrs and defStyleAttr.
  public NormalResultView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public NormalResultView(Context context) {
    // Mask 6 replaces both attrs (with null) and defStyleAttr (with 0); the two-argument
    // constructor passes 4, keeping attrs.
    this(context, null, 0, 6, null);
  }
}
