package O00ooo0O.oo0ooOOO;

/** Data binding's DataBindingComponent under its shrunk name (the app declares no instance binding adapters). */
public interface oOOO0oo extends androidx.databinding.DataBindingComponent {
}
