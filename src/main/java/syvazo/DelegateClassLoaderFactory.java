package syvazo;

import dalvik.system.DelegateLastClassLoader;

public abstract class DelegateClassLoaderFactory {
    /**
     * The loader searches str before the parent, so classes there shadow the parent's.
     */
    public static DelegateLastClassLoader newDelegateClassLoader(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }
}
