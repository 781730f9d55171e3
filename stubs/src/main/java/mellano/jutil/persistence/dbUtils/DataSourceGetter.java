/* Stand-in for the framework's DataSourceGetter: written from this project's callers; holds only the members they use. */
package mellano.jutil.persistence.dbUtils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mellano.jf.dbutils.connection.SchemaInstaller;
import mellano.jutil.persistence.UserProfile;

/**
 * Opens connections to the database that the persistence profile's settings name
 * ({@code jdbc.url}, {@code jdbc.user}, {@code jdbc.password}); the server and the batch programs
 * read the same settings, so they share one database. An empty database gets its schema first
 * ({@link SchemaInstaller}). The caller closes the connection.
 * <p>
 * The database takes the given SQL as Oracle does, but for one form: H2 rejects column names
 * qualified by their table in the column list of an INSERT, so statements prepared through these
 * connections have that list unqualified first. And in the select lists of a UNION (the report
 * queries) H2 rejects two forms: a bare NULL item names its column "NULL", and a derived table
 * ({@code SELECT COUNT(1) FROM (SELECT NULL, ..., NULL FROM ... UNION ALL ...)}) may not have a
 * name twice, so such an item gets a name of its position; and a bare parameter item has no type
 * against the NULL of the other branch, so it is cast to the text that the reports echo there.
 * And H2 has no hierarchical query, so a {@code FROM table alias START WITH ... CONNECT BY ...
 * PRIOR alias.column ...} is read from the recursive query of the same rows instead.
 * <p>
 * RM1_BULK is a global temporary table in Oracle, whose rows a transaction sees alone and which
 * its commit empties; in H2 it is a plain table, whose rows that another transaction has not
 * committed are not seen either, so a commit through these connections deletes its rows first.
 * <p>
 * Oracle numbers the rows (ROWNUM) before it sorts them, in the order it reads them; a query of
 * one block whose hint names an index ({@code INDEX (table index)}, {@code INDEX_DESC (...)}) is
 * read in that index's order (and ROWID's), descending under INDEX_DESC or where the ORDER BY
 * sorts its first key descending, so its {@code ROWNUM <= ?} keeps the rows nearest the start of
 * that scan. H2 reads in an order of its own, so such a query is read in the index's order in a
 * derived table that the ROWNUM condition and the ORDER BY then apply to; its parameters are
 * numbered so that they keep their places.
 */
public class DataSourceGetter {

    private static final Pattern INSERT_COLUMNS =
            Pattern.compile("(?is)^(\\s*INSERT\\s+(?:/\\*.*?\\*/\\s*)?INTO\\s+[\\w.$#]+\\s*\\()([^)]*)(\\).*)$");
    private static final Pattern CONNECT_BY = Pattern.compile(
            "(?is)^(.*\\bFROM\\s+)([\\w$#]+)\\s+([\\w$#]+)\\s+START\\s+WITH\\s+(.*?)\\s+CONNECT\\s+BY\\s+(.*?)(\\s*\\)?\\s*)$");
    private static final Pattern ROWNUM_IN_INDEX_ORDER = Pattern.compile(
            "(?is)^(\\s*SELECT\\s*/\\*\\+[^*]*?\\bINDEX(_DESC)?\\s*\\(\\s*([\\w$#]+)\\s+([\\w$#]+)\\s*\\)[^*]*\\*/.*?)"
            + "\\bROWNUM\\s*<=\\s*(\\?\\d+)(.*)\\bORDER\\s+BY\\s+([^()]*)$");
    private static final Pattern SUBQUERY = Pattern.compile("(?i)\\(\\s*SELECT\\b");
    private static final Pattern PARAMETER = Pattern.compile("\\?");

    public Connection getConnection(UserProfile env) throws SQLException {
        return getConnection(env.getJdbcUrl(), env.getJdbcUser(), env.getJdbcPassword());
    }

    public static Connection getConnection(String url, String user, String password) throws SQLException {
        if (url == null) {
            throw new SQLException("No database is named: the setting " + UserProfile.JDBC_URL_KEY + " is missing");
        }
        Connection con = DriverManager.getConnection(url, user, password);
        SchemaInstaller.ensure(con);
        return (Connection) Proxy.newProxyInstance(DataSourceGetter.class.getClassLoader(), new Class[] {Connection.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("prepareStatement") && args[0] instanceof String) {
                        args[0] = typeUnionSelectItems(unqualifyInsertColumns(recursiveForConnectBy(con,
                                rownumInIndexOrder(con, (String) args[0]))));
                    }
                    if (method.getName().equals("commit") && !con.getAutoCommit()) {
                        try (java.sql.Statement s = con.createStatement()) {
                            s.executeUpdate("DELETE FROM RM1_BULK");
                        }
                    }
                    try {
                        return method.invoke(con, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    static String rownumInIndexOrder(Connection con, String sql) throws SQLException {
        if (SUBQUERY.matcher(sql).find()) {
            return sql;
        }
        int[] count = {0};
        Matcher m = ROWNUM_IN_INDEX_ORDER.matcher(PARAMETER.matcher(sql).replaceAll(p -> "?" + ++count[0]));
        if (!m.matches()) {
            return sql;
        }
        boolean descending = m.group(2) != null || m.group(7).split(",")[0].trim().toUpperCase().endsWith(" DESC");
        String direction = descending ? " DESC" : "";
        StringBuilder order = new StringBuilder();
        try (ResultSet rs = con.getMetaData().getIndexInfo(null, con.getSchema(), m.group(3).toUpperCase(), false, false)) {
            while (rs.next()) {
                if (rs.getString("INDEX_NAME").equalsIgnoreCase(m.group(4))) {
                    order.append(rs.getString("COLUMN_NAME")).append(direction).append(", ");
                }
            }
        }
        if (order.length() == 0) {
            return sql;
        }
        return "SELECT * FROM (" + m.group(1) + "1 = 1" + m.group(6) + " ORDER BY " + order + "ROWID" + direction + ") "
                + m.group(3) + " WHERE ROWNUM <= " + m.group(5) + " ORDER BY " + m.group(7);
    }

    static String recursiveForConnectBy(Connection con, String sql) throws SQLException {
        Matcher m = CONNECT_BY.matcher(sql);
        if (!m.matches()) {
            return sql;
        }
        String table = m.group(2);
        String alias = m.group(3);
        String tree = table + "_TREE";
        StringBuilder columns = new StringBuilder();
        try (ResultSet rs = con.getMetaData().getColumns(null, con.getSchema(), table.toUpperCase(), null)) {
            while (rs.next()) {
                columns.append(columns.length() == 0 ? "" : ", ").append(rs.getString("COLUMN_NAME"));
            }
        }
        String join = m.group(5).replaceAll("(?i)\\bPRIOR\\s+" + Pattern.quote(alias) + "\\.", "T_PRIOR.");
        String with = "WITH RECURSIVE " + tree + " (" + columns + ") AS (SELECT " + alias + ".* FROM " + table + " " + alias
                + " WHERE " + m.group(4) + " UNION ALL SELECT " + alias + ".* FROM " + table + " " + alias + ", " + tree
                + " T_PRIOR WHERE " + join + ")";
        String select = m.group(1) + tree + " " + alias + m.group(6);
        Matcher insert = INSERT_COLUMNS.matcher(select);
        if (insert.matches()) {
            return insert.group(1) + insert.group(2) + ") " + with + insert.group(3).substring(1);
        }
        return with + select;
    }

    private static final Pattern SELECT = Pattern.compile("(?i)\\bSELECT\\s");

    static String typeUnionSelectItems(String sql) {
        if (!sql.toUpperCase().contains(" UNION ")) {
            return sql;
        }
        StringBuilder out = new StringBuilder();
        Matcher select = SELECT.matcher(sql);
        int done = 0;
        while (select.find(done)) {
            out.append(sql, done, select.end());
            int depth = 0;
            int item = 0;
            int itemStart = select.end();
            int i = itemStart;
            for (; i < sql.length() && depth >= 0; i++) {
                char c = sql.charAt(i);
                depth += c == '(' ? 1 : c == ')' ? -1 : 0;
                boolean listEnds = depth == 0 && sql.regionMatches(true, i, " FROM ", 0, 6);
                if (depth == 0 && (c == ',' || listEnds)) {
                    String text = sql.substring(itemStart, i);
                    if (text.trim().equals("?")) {
                        text = text.replace("?", "CAST(? AS VARCHAR2(4000))");
                    } else if (text.trim().equalsIgnoreCase("NULL")) {
                        text = text + " AS NULL_" + item;
                    }
                    out.append(text);
                    item++;
                    itemStart = i;
                    if (listEnds) {
                        break;
                    }
                    out.append(c);
                    itemStart = i + 1;
                }
            }
            out.append(sql, itemStart, i);
            done = i;
        }
        return out.append(sql.substring(done)).toString();
    }

    static String unqualifyInsertColumns(String sql) {
        Matcher m = INSERT_COLUMNS.matcher(sql);
        if (!m.matches()) {
            return sql;
        }
        return m.group(1) + m.group(2).replaceAll("[\\w$#]+\\.", "") + m.group(3);
    }
}
