/*
 * Binds a holder with an adapter fetched from block on every call, passing the holder twice and
 * the adapter twice to BindingFactory.bindHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

public final class ChainedInvoker implements Function1 {
   public final Function0 block;

   public ChainedInvoker(Function0 block) {
      this.block = block;
   }

   @Override
   public final Object invoke(Object value) {
      ViewBinding holder = (ViewBinding)value;
      holder.getClass();
      ArticleListAdapter block = (ArticleListAdapter)this.block.invoke();
      return BindingFactory.bindHolder(block, holder, holder, block);
   }
}
