package collection;

import java.util.HashMap;

/** A map of a push message's data: key to value. */
public class DataMap<K, V> extends HashMap<K, V> {
}
