// Stands in for data binding's DataBindingUtil: inflates a layout and asks the app's mapper
// (<package>.DataBinderMapperImpl, found by reflection) and the mappers it depends on for its binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static List<DataBinderMapper> mappers;

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // With attachToParent only the last child of parent is bound here; the library binds every
        // view the layout added, and uses the View[] getDataBinder when a merge layout adds more
        // than one.
        if (attachToParent) view = parent.getChildAt(parent.getChildCount() - 1);
        for (DataBinderMapper mapper : mappers(inflater.getContext().getPackageName())) {
            ViewDataBinding binding = mapper.getDataBinder(null, view, layoutId);
            if (binding != null) return (T) binding;
        }
        return null;
    }

    private static synchronized List<DataBinderMapper> mappers(String packageName) {
        if (mappers == null) {
            mappers = new ArrayList<>();
            try {
                mappers.add((DataBinderMapper) Class.forName(packageName + ".DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binder mapper in " + packageName, e);
            }
            for (int i = 0; i < mappers.size(); i++) {
                for (DataBinderMapper d : mappers.get(i).collectDependencies()) {
                    boolean known = false;
                    for (DataBinderMapper m : mappers) known |= m.getClass() == d.getClass();
                    if (!known) mappers.add(d);
                }
            }
        }
        return mappers;
    }
}
