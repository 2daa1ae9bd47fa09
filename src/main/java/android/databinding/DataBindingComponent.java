package android.databinding;

/**
 * The component interface the data binding runtime passes to every binding; this app declares no
 * binding adapters as instance methods, so it has no members.
 */
public interface DataBindingComponent {
}
