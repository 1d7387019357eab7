/*
 * Creates instances of a requested class by invoking a stored static factory method with that
 * class and a stored int id, but only after TypeChecks has vetted the class; a non-null reason
 * from TypeChecks aborts with an AssertionError carrying it.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends ObjectInstantiator {
   public final Method factoryMethod;
   public final int constructorId;

   public ReflectiveAllocator(Method factoryMethod, int constructorId) {
      super();
      this.factoryMethod = factoryMethod;
      this.constructorId = constructorId;
   }

   @Override
   public final Object allocateInstance(Class c) throws IllegalAccessException, InvocationTargetException {
      String nonInstantiableReason = TypeChecks.nonInstantiableReason(c);
      if (nonInstantiableReason != null) {
         throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(nonInstantiableReason));
      } else {
         return this.factoryMethod.invoke((Object)null, c, this.constructorId);
      }
   }
}
