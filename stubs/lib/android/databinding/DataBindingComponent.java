// Stand-in for the data-binding runtime (com.android.databinding:library/adapters 3.1.x, not served)
package android.databinding;

/**
 * The component handed to the bindings. Empty: every binding adapter of the app is a static
 * function, so no instance methods are needed.
 */
public interface DataBindingComponent {
}
