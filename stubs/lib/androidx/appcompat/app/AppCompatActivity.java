// Stand-in for androidx.appcompat (AppCompatActivity): the base class of utilcode's UtilsTransActivity, which its ToastUtils loads; the app itself is on the support library.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
