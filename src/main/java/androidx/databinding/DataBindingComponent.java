package androidx.databinding;

/**
 * Written by hand in place of the interface that the data binding compiler generates in the app:
 * the runtime (DataBindingUtil, ViewDataBinding) and the binding classes name it, and it does not
 * ship with the runtime. It would list getters for instance binding adapters; this app has none.
 */
public interface DataBindingComponent {
}
