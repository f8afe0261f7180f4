/*
 * One static SharedPreferences handle, reassigned by its callers before each use.
 */
package app.quote;

import android.content.SharedPreferences;

public class Prefs {

    public static SharedPreferences prefs;

}
