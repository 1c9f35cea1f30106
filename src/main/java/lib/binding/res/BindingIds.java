package lib.binding.res;

/** The data-binding library's R.id under another name: the view tag that holds a view's binding. */
public final class BindingIds {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;

    private BindingIds() {
    }
}
