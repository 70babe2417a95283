package shared;

import java.util.Collections;
import java.util.List;

/** List helpers. */
public class ListHelpers {

    /** An empty list becomes the shared empty list and a one-element list a singleton list; others stay. */
    public static <T> List<T> optimizeList(List<T> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }
}
