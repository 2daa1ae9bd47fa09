// Stand-in for the outside helper library's table-manager type (the values of the table-manager map), spelt as
// the library spells it.
package com.ljy.devring.db.support;

public interface ITableManger {
}
