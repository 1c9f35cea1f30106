// Stands for the support library's Fragment (com.android.support:support-v4, not served), which ARouter 1.5.2 tests pages against; the app's pages are androidx Fragments.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
