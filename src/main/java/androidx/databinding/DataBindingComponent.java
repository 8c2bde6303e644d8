package androidx.databinding;

/**
 * What the data binding compiler generates in the app module (not shipped in databinding-runtime;
 * ViewDataBinding, DataBindingUtil and the mappers name it). With no instance binding adapters the
 * generated interface is empty.
 */
public interface DataBindingComponent {
}
