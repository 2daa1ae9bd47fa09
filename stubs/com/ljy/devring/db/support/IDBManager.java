// Stand-in for the outside helper library's database-manager contract: init, then hand over the table managers.
package com.ljy.devring.db.support;

import android.support.v4.util.SimpleArrayMap;

public interface IDBManager {

    void init();

    void putTableManager(SimpleArrayMap<Object, ITableManger> map);
}
