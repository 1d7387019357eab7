/*
 * Runs after each edit of a login field. When adjustSize is set, it switches the input between an
 * empty look (22, style 0) and a filled look (24, style 1). In every case it enables submit only
 * when the fragment reports the form complete.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextSizeWatcher implements TextWatcher {
    public final boolean adjustSize;
    public final LoginFragment fragment;

    public TextSizeWatcher(boolean adjustSize, LoginFragment fragment) {
        this.adjustSize = adjustSize;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 仅在需要调整字体大小的地方生效
        if (adjustSize) {
            // Null counts as empty, so the input shows the empty look and normal style.
            boolean isEmpty = s == null || s.length() == 0;
            int fontStyle = isEmpty ? 0 : 1;

            // 动态调整字体大小
            fragment.getBinding().phoneInput.setTextSize(isEmpty ? 22f : 24f);
            // 设置字体样式
            fragment.getBinding().phoneInput.setTypeface(null, fontStyle);
        }

        // 检查表单是否填写完整，更新按钮状态
        boolean isFormFilled = LoginFragment.isFormFilled(fragment);
        fragment.getBinding().loginButton.setEnabled(isFormFilled);
    }
}
