/*
 * Finds the module name of an object's class through reflection, so it runs whether or not the
 * module API exists at runtime. The three Method handles are looked up once and kept in a static
 * cache. A failed lookup stores the NONE sentinel, so later calls return null without trying
 * again.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ModuleNameResolver {
  public static ModuleMethods cache;

  public static final ModuleMethods NONE = new ModuleMethods(null, null, null);

  // Resolves Class.getModule().getDescriptor().name() reflectively; the methods are looked up once.
  public static String getModuleName(ModuleTarget descriptor) {
    try {
      ModuleMethods methods = cache;
      if (methods == null) {
        try {
          Method getModuleMethod = Class.class.getDeclaredMethod("getModule");
          Method getDescriptorMethod = descriptor.getClass()
            .getClassLoader()
            .loadClass("java.lang.Module")
            .getDeclaredMethod("getDescriptor");
          Method nameMethod = descriptor.getClass()
            .getClassLoader()
            .loadClass("java.lang.module.ModuleDescriptor")
            .getDeclaredMethod("name");
          methods = new ModuleMethods(getModuleMethod, getDescriptorMethod, nameMethod);
          cache = methods;
        }
        catch (Exception e) {
          // Any failure, such as a runtime without java.lang.Module, marks the lookup as
          // unavailable for good.
          cache = NONE;
          methods = NONE;
        }
      }
      if (methods != NONE && methods.getModule != null) {
        // The chain goes from the object's class to its Module, then its ModuleDescriptor, then
        // name(). An unnamed module has no descriptor, so the result is null.
        Object module = methods.getModule.invoke(descriptor.getClass());
        if (module != null && methods.getDescriptor != null) {
          Object moduleDescriptor = methods.getDescriptor.invoke(module);
          if (moduleDescriptor != null && methods.name != null) {
            Object moduleName = methods.name.invoke(moduleDescriptor);
            if (moduleName instanceof String) {
              return (String)moduleName;
            }
          }
        }
      }
      return null;
    }
    catch (ReflectiveOperationException e) {
      // Invocation failures are rethrown as they are, not wrapped.
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
