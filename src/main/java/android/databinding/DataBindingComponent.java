/*
 * The data binding component interface. With library 1.3.1 the data binding compiler generates it
 * into the app; it is empty because no layout uses an instance binding adapter.
 */
package android.databinding;

public interface DataBindingComponent {
}
