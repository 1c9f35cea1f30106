package O00ooo0O.oo0ooOOO.o0OoooO0;

/** The data-binding library's R.id under its shrunk name: the view tag that holds a view's binding. */
public final class oOOOoOo0 {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;

    private oOOOoOo0() {
    }
}
