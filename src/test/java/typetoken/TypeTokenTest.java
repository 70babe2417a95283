/*
 * Checks that a TypeToken captured through an anonymous subclass equals, hashes like and prints
 * like one built from a field's generic type, and differs for another type argument. A subclass
 * with no type argument is refused.
 */
package typetoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;

public class TypeTokenTest {

    List<String> names;

    @Test
    public void subclassTokenEqualsTokenOfTheSameType() throws Exception {
        TypeToken<List<String>> fromSubclass = new TypeToken<List<String>>() {};
        // The names field supplies the same List<String> type by reflection.
        TypeToken<List<String>> fromType = new TypeToken<>(getClass().getDeclaredField("names").getGenericType());

        assertEquals(fromType, fromSubclass);
        assertEquals(fromType.hashCode(), fromSubclass.hashCode());
        assertEquals(List.class, fromSubclass.rawType);
        assertEquals("java.util.List<java.lang.String>", fromSubclass.toString());
        assertNotEquals(new TypeToken<List<Integer>>() {}, fromSubclass);
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void rawSubclassIsRefused() {
        assertThrows(RuntimeException.class, () -> new TypeToken() {});
    }
}
