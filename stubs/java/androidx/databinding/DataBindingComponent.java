// Stand-in for the androidx.databinding runtime library (DataBindingComponent).
package androidx.databinding;

/**
 * Holder of binding adapters. The app's layouts use none, so the default component is null.
 */
public interface DataBindingComponent {
}
