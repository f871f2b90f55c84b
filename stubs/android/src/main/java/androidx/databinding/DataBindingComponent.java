// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry here serves.
package androidx.databinding;

/**
 * Supplies instance binding adapters to the bindings. The app's adapters are all static, so no
 * implementation of this interface exists; bindings receive it and pass it on unchanged.
 */
public interface DataBindingComponent {
}
