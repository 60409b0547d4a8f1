// Stand-in for X8.d_2, an R8-renamed class that no registry serves: the base activity of
// com.teldevik.MainActivity. MainActivity only overrides onCreate, so a plain Activity fits.
package X8;

import android.app.Activity;

public class d_2 extends Activity {
}
