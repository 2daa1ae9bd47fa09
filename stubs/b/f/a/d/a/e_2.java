// Stand-in for the outside helper library's migration helper: only its debug-log switch is used.
package b.f.a.d.a;

public final class e_2 {

    public static boolean a;

    private e_2() {
    }
}
