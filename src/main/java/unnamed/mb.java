/*
 * Contract for a dismissable list popup whose adapter, title, background, offsets and size can be
 * set, with some values read back.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface mb {

    boolean b();

    int c();

    void d(int position);

    void dismiss();

    CharSequence e();

    Drawable g();

    void h(CharSequence title);

    void i(Drawable background);

    void l(int x);

    void m(int dp);

    void n(int width, int height);

    int o();

    void p(ListAdapter adapter);
}
