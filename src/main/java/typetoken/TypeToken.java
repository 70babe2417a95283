/*
 * Holds a generic type at runtime, taken from a subclass's type argument or from a given Type,
 * canonicalized with Gson's internal type helpers. Equality compares the canonical types, and the
 * hash is computed once in the constructor.
 */
package typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
    public final Class<? super T> rawType;
    public final Type runtimeType;
    public final int hash;

    /**
     * Needs a subclass with a type argument: new TypeToken<List<String>>(){} gives runtimeType
     * List<String> and rawType List, while a plain new TypeToken() has Object, a Class, as
     * superclass and throws.
     */
    public TypeToken() {
        Type superclass = this.getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            this.runtimeType = $Gson$Types.canonicalize(((ParameterizedType)superclass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.runtimeType);
            this.hash = this.runtimeType.hashCode();
        }
    }

    public TypeToken(Type type) {
        // A null type throws NullPointerException from requireNonNull.
        this.runtimeType = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.runtimeType);
        this.hash = this.runtimeType.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // Only runtimeType is compared, since rawType is derived from it.
        return o instanceof TypeToken && $Gson$Types.equals(this.runtimeType, ((TypeToken)o).runtimeType);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.runtimeType);
    }
}
