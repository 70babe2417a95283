// Stands in for androidx.lifecycle:lifecycle-viewmodel's ViewModelProvider: one view model per class
// and owner, made with its no-argument constructor.
package androidx.lifecycle;

import java.lang.reflect.Constructor;

public class ViewModelProvider {
    private final ViewModelStore store;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        store = owner.getViewModelStore();
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(Class<T> modelClass) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getName();
        ViewModel vm = store.map.get(key);
        if (modelClass.isInstance(vm)) return (T) vm;
        try {
            Constructor<T> c = modelClass.getDeclaredConstructor();
            // setAccessible lets a non-public no-argument constructor work here; the library's
            // factory fails on one.
            c.setAccessible(true);
            vm = c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
        store.map.put(key, vm);
        return (T) vm;
    }
}
