/*
 * A one-argument function whose id picks one of two roles. Ids 0 to 3 handle a recycled
 * CardViewHolder by unbinding its presenter from its binding. Ids 4, 5 and any other id build a
 * CardViewHolder for a binding, with a new SimplePresenter already attached. The four shared
 * ON_RECYCLED constants cover ids 0 to 3 and behave alike. Instances with the other ids are built
 * by callers, passing the id to a constructor.
 */
package app.course;

import androidx.viewbinding.ViewBinding;

import app.core.SimplePresenter;
import app.ui.adapters.Presenter;
import app.ui.holder.CardViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderFactory implements Function1 {
  /**
   * Each of these four constants takes the unbind path; they differ only in id.
   */
  public static final ViewHolderFactory ON_RECYCLED = new ViewHolderFactory(0);
  public static final ViewHolderFactory ON_RECYCLED_2 = new ViewHolderFactory(1);
  public static final ViewHolderFactory ON_RECYCLED_3 = new ViewHolderFactory(2);
  public static final ViewHolderFactory ON_RECYCLED_4 = new ViewHolderFactory(3);
  public final int id;

  public ViewHolderFactory(int id) {
    this.id = id;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (this.id) {
      case 0: {
        CardViewHolder holder = (CardViewHolder)p0;
        Intrinsics.checkNotNullParameter(holder, "$this$onRecycled");
        Presenter presenter = holder.presenter;
        ViewBinding binding = holder.binding;
        // Unbinding on recycle pairs with the attach done when the holder was created, so a reused
        // holder starts detached.
        presenter.unbind(binding);
        return Unit.INSTANCE;
      }
      case 1: {
        CardViewHolder holder = (CardViewHolder)p0;
        Intrinsics.checkNotNullParameter(holder, "$this$onRecycled");
        Presenter presenter = holder.presenter;
        ViewBinding binding = holder.binding;
        presenter.unbind(binding);
        return Unit.INSTANCE;
      }
      case 2: {
        CardViewHolder holder = (CardViewHolder)p0;
        Intrinsics.checkNotNullParameter(holder, "$this$onRecycled");
        Presenter presenter = holder.presenter;
        ViewBinding binding = holder.binding;
        presenter.unbind(binding);
        return Unit.INSTANCE;
      }
      case 3: {
        CardViewHolder holder = (CardViewHolder)p0;
        Intrinsics.checkNotNullParameter(holder, "$this$onRecycled");
        Presenter presenter = holder.presenter;
        ViewBinding binding = holder.binding;
        presenter.unbind(binding);
        return Unit.INSTANCE;
      }
      case 4: {
        ViewBinding it = (ViewBinding)p0;
        Intrinsics.checkNotNullParameter(it, "it");
        Presenter presenter = new SimplePresenter();
        // The presenter is attached before the holder is built, so the new holder's presenter is
        // already tied to its binding.
        presenter.attach(it);
        return new CardViewHolder(it, presenter);
      }
      case 5: {
        ViewBinding it = (ViewBinding)p0;
        Intrinsics.checkNotNullParameter(it, "it");
        Presenter presenter = new SimplePresenter();
        presenter.attach(it);
        return new CardViewHolder(it, presenter);
      }
      default: {
        ViewBinding it = (ViewBinding)p0;
        Intrinsics.checkNotNullParameter(it, "it");
        Presenter presenter = new SimplePresenter();
        presenter.attach(it);
        return new CardViewHolder(it, presenter);
      }
    }
  }

  public ViewHolderFactory(Function0 function, int id) {
    this.id = id;
  }
}
