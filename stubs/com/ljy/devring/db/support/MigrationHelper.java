// Stand-in for the outside helper library's migration helper: only its debug-log switch is used.
package com.ljy.devring.db.support;

public final class MigrationHelper {

    public static boolean DEBUG;

    private MigrationHelper() {
    }
}
