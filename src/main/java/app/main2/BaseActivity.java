package app.main2;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's shell activities; they add nothing to it. */
public class BaseActivity extends AppCompatActivity {
}
