/*
 * Holds a FrameLayout root and the ImageView inside it, built from views already found; getRoot
 * returns the frame.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class FrameImageBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView imageView;

  public FrameImageBinding(FrameLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
