package collection;

import java.util.HashMap;

/** A map from int keys to values. */
public class SparseMap<V> extends HashMap<Integer, V> {
}
