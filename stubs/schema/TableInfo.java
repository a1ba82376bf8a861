/**
 * Stand-in for Room's {@code TableInfo}: a table's columns, foreign keys and indices. read() takes
 * them from SQLite's PRAGMA table_info, foreign_key_list, index_list and index_info; only indices
 * made by CREATE INDEX are kept. Indices are compared only when both sides have them.
 */
package schema;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import sqlite.SqlDatabase;

public final class TableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    private static String quote(String identifier) {
        return "`" + identifier.replace("`", "``") + "`";
    }

    public static TableInfo read(SqlDatabase db, String tableName) {
        HashMap columns = new HashMap();
        try (Cursor cursor = db.query("PRAGMA table_info(" + quote(tableName) + ")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            int typeIndex = cursor.getColumnIndex("type");
            int notNullIndex = cursor.getColumnIndex("notnull");
            int defaultIndex = cursor.getColumnIndex("dflt_value");
            int pkIndex = cursor.getColumnIndex("pk");
            while (cursor.moveToNext()) {
                String column = cursor.getString(nameIndex);
                columns.put(column, new ColumnInfo(cursor.getInt(pkIndex), 2, column, cursor.getString(typeIndex),
                        cursor.getString(defaultIndex), cursor.getInt(notNullIndex) != 0));
            }
        }
        HashSet foreignKeys = new HashSet();
        try (Cursor cursor = db.query("PRAGMA foreign_key_list(" + quote(tableName) + ")", null)) {
            int idIndex = cursor.getColumnIndex("id");
            int seqIndex = cursor.getColumnIndex("seq");
            int tableIndex = cursor.getColumnIndex("table");
            int fromIndex = cursor.getColumnIndex("from");
            int toIndex = cursor.getColumnIndex("to");
            int onDeleteIndex = cursor.getColumnIndex("on_delete");
            int onUpdateIndex = cursor.getColumnIndex("on_update");
            TreeMap<Integer, TreeMap<Integer, String[]>> pairs = new TreeMap<>();
            HashMap<Integer, String[]> heads = new HashMap<>();
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                pairs.computeIfAbsent(id, k -> new TreeMap<>())
                        .put(cursor.getInt(seqIndex), new String[]{cursor.getString(fromIndex), cursor.getString(toIndex)});
                heads.put(id, new String[]{cursor.getString(tableIndex), cursor.getString(onDeleteIndex), cursor.getString(onUpdateIndex)});
            }
            for (Map.Entry<Integer, TreeMap<Integer, String[]>> entry : pairs.entrySet()) {
                ArrayList from = new ArrayList();
                ArrayList to = new ArrayList();
                for (String[] pair : entry.getValue().values()) {
                    from.add(pair[0]);
                    to.add(pair[1]);
                }
                String[] head = heads.get(entry.getKey());
                foreignKeys.add(new ForeignKeyInfo(head[0], head[1], head[2], from, to));
            }
        }
        HashSet indices = new HashSet();
        ArrayList<Object[]> indexHeads = new ArrayList<>();
        // Room returns null indices, which makes equals skip the index check, when index_list
        // lacks its name, origin or unique column or when an index can't be read. This stub always
        // returns a set, so equals always compares indices between tables it reads.
        try (Cursor cursor = db.query("PRAGMA index_list(" + quote(tableName) + ")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            int originIndex = cursor.getColumnIndex("origin");
            int uniqueIndex = cursor.getColumnIndex("unique");
            while (cursor.moveToNext()) {
                if ("c".equals(cursor.getString(originIndex))) {
                    indexHeads.add(new Object[]{cursor.getString(nameIndex), cursor.getInt(uniqueIndex) == 1});
                }
            }
        }
        for (Object[] head : indexHeads) {
            String indexName = (String) head[0];
            TreeMap<Integer, String> ordered = new TreeMap<>();
            try (Cursor cursor = db.query("PRAGMA index_info(" + quote(indexName) + ")", null)) {
                int seqIndex = cursor.getColumnIndex("seqno");
                int nameIndex = cursor.getColumnIndex("name");
                while (cursor.moveToNext()) {
                    ordered.put(cursor.getInt(seqIndex), cursor.getString(nameIndex));
                }
            }
            List names = new ArrayList(ordered.values());
            indices.add(new IndexInfo(indexName, (Boolean) head[1], names));
        }
        return new TableInfo(tableName, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableInfo)) {
            return false;
        }
        TableInfo table = (TableInfo) other;
        if (!Objects.equals(name, table.name) || !Objects.equals(columns, table.columns)
                || !Objects.equals(foreignKeys, table.foreignKeys)) {
            return false;
        }
        if (indices == null || table.indices == null) {
            return true;
        }
        return indices.equals(table.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
