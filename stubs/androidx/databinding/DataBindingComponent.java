// Stands in for data binding's DataBindingComponent (no members are used).
package androidx.databinding;

public interface DataBindingComponent {
}
