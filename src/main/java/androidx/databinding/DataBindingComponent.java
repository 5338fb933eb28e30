package androidx.databinding;

/** Generated per app by the data binding compiler (getters for instance binding adapters); this app needs none. */
public interface DataBindingComponent {
}
