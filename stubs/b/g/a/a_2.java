package b.g.a;

import android.app.Application;

/**
 * Stand-in for an outside initialiser that the application starts; the code does not show what
 * it is for, so it does nothing.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(Application application) {
    }
}
