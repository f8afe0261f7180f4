package c.d;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push SDK as OnesignalPush calls it. No push server exists here: u() only logs
 * the app id and project number it was given.
 */
public class h2 {

    public static g H;

    public enum n { Notification }

    public interface l {
    }

    /** Builder: a the context, b the opened handler, c_4 the other handler. */
    public static class g {
        public Context a;
        public l b;
        public l c_4;
        public boolean d;
        public n e;

        public g(Context context, l handler) {
            a = context;
            c_4 = handler;
        }
    }

    public static void u(Context context, String googleProjectNumber, String appId, l opened, l other) {
        Log.i("h2", "app id " + appId + ", project number " + googleProjectNumber);
    }
}
