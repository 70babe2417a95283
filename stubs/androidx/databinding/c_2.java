// Stands in for data binding's component type under its R8 name c_2 (DataBindingComponent is one).
package androidx.databinding;

public interface c_2 {
}
