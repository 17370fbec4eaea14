package android.databinding;

/**
 * The component the data binding runtime hands to binding classes. The app's bindings use no
 * binding adapters, so it declares no members.
 */
public interface DataBindingComponent {
}
