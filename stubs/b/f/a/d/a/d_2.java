// Stand-in for the outside helper library's table-manager type (the values of the table-manager map).
package b.f.a.d.a;

public interface d_2 {
}
