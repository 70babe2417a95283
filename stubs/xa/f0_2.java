// Stands in for protobuf-lite's map field under its obfuscated name: a map that keeps what is put in it.
package xa;

import java.util.LinkedHashMap;

public class f0_2<K, V> extends LinkedHashMap<K, V> {
}
