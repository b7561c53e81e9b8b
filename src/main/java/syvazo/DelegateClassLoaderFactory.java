package syvazo;

import dalvik.system.DelegateLastClassLoader;

public abstract class DelegateClassLoaderFactory {
    /**
     * The loader searches dexPath before the parent, so classes there shadow the parent's.
     */
    public static DelegateLastClassLoader newDelegateClassLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }
}
