// Stand-in for the outside helper library's database-manager contract: init, then hand over the table managers.
package b.f.a.d.a;

import android.support.v4.util.SimpleArrayMap;

public interface c_2 {

    void a();

    void a(SimpleArrayMap<Object, d_2> map);
}
