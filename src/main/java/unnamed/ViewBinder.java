/*
 * Links an AdapterDataObserverBase binding to an ArticleList source and keeps an optional
 * empty-state view in step, VISIBLE (0) when the list's items are empty and GONE (8) otherwise.
 * bind wires the binding, runs its onBind, sets the view and registers this binder with the list.
 * update applies an action to the binding and re-checks emptiness.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewBinder {
   public final AdapterDataObserverBase binding;
   public final Clearable source;
   public final BindingCallback callback;
   public final View view;


   public ViewBinder(View container, AdapterDataObserverBase binding, Clearable source, BindingCallback callback) {
      // binding, source and callback must be non-null, while a null container means visibility is
      // never touched. source is typed Clearable but must be an ArticleList at runtime, or bind
      // and update throw ClassCastException.
      binding.getClass();

      source.getClass();

      callback.getClass();

      this.view = container;
      this.binding = binding;
      this.source = source;
      this.callback = callback;
   }

   public final void bind() {
      AdapterDataObserverBase binding = this.binding;
      Clearable source = this.source;
      binding.adapterData = source;
      binding.viewBinder = this;
      ArticleList articles = (ArticleList)source;
      binding.onBind();
      if (((ArticleList)source).items.isEmpty()) {
         View view = this.view;
         if (view != null) {
            view.setVisibility(View.VISIBLE);
         }
      } else {
         View view = this.view;
         if (view != null) {
            view.setVisibility(View.GONE);
         }
      }

      articles.viewBinders.add(this);
   }

   public final void update(Function1 action) {
      action.invoke(this.binding);
      View view;
      if (((ArticleList)this.source).items.isEmpty()) {
         view = this.view;
         if (view != null) {
            view.setVisibility(View.VISIBLE);
         }
      } else {
         view = this.view;
         if (view != null) {
            view.setVisibility(View.GONE);
         }
      }

   }
}
