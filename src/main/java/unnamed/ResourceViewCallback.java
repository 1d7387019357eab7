/*
 * Serves ResourceViewActivity in two roles. As a result callback, it copies a chosen Uri into the
 * file at the activity's filePath on the activity's executor. As an insets listener, it pads the
 * view for the system bars.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.cyraren.archaism.activity.ResourceViewActivity;

import java.io.File;

public final class ResourceViewCallback implements ActivityResultCallback, OnApplyWindowInsetsListener {
    public final ResourceViewActivity activity;

    public ResourceViewCallback(ResourceViewActivity resourceViewActivity) {
        this.activity = resourceViewActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        Uri it = (Uri) obj;
        ResourceViewActivity.Companion companion = ResourceViewActivity.Companion;
        // A null Uri leaves everything untouched.
        if (it != null) {
            ResourceViewActivity resourceViewActivity = this.activity;
            File file = new File((String) resourceViewActivity.filePath.getValue());
            try {
                int state = OutcomeResult.STATE;
                resourceViewActivity.executor.execute(new FileCopyTask(resourceViewActivity, it, file, 14));
            } catch (Throwable th) {
                int state = OutcomeResult.STATE;
                // A failure to submit the copy task is caught here and not rethrown, so the
                // callback never throws from execute.
                new ErrorWrapper(th);
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ResourceViewActivity.Companion companion = ResourceViewActivity.Companion;
        Insets systemInsets = insets.getInsets(519);
        // The bottom inset goes to the content view instead, so only the content is lifted by it,
        // and the content keeps its own left, top and right padding.
        view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, 0);
        ResourceViewActivity resourceViewActivity = this.activity;
        resourceViewActivity.getBinding().constraintLayout.setPadding(resourceViewActivity.getBinding().constraintLayout.getPaddingLeft(), resourceViewActivity.getBinding().constraintLayout.getPaddingTop(), resourceViewActivity.getBinding().constraintLayout.getPaddingRight(), systemInsets.bottom);
        return insets;
    }
}
