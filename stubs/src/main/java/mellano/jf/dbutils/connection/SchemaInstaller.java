/* Stand-in for the framework's database set-up: written from this project's callers; holds only the members they use. */
package mellano.jf.dbutils.connection;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Set;

/**
 * Creates the schema in an empty database: when the table LOGICAL_DATE is missing, the script
 * {@code /schema.sql} on the class path is run on the connection, one statement at a time.
 * Lines starting with "--" are comments and every statement ends with ";". Each database (by
 * its JDBC URL) is looked at once per run, so a caller may call this for every connection it opens.
 */
public final class SchemaInstaller {

    static final String SCRIPT = "/schema.sql";
    static final String KNOWN_TABLE = "LOGICAL_DATE";

    private static final Set<String> CHECKED = new HashSet<>();

    private SchemaInstaller() {
    }

    /**
     * Oracle's CHARTOROWID, which the schema names as the function of that name: a ROWID here is
     * the text of the table's ROWID column, so the text is the rowid.
     */
    public static String charToRowid(String text) {
        return text;
    }

    public static synchronized void ensure(Connection c) throws SQLException {
        String url = c.getMetaData().getURL();
        if (CHECKED.contains(url)) {
            return;
        }
        try (PreparedStatement ps = c.prepareStatement(
                "SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = ?")) {
            ps.setString(1, KNOWN_TABLE);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                if (rs.getInt(1) > 0) {
                    CHECKED.add(url);
                    return;
                }
            }
        }
        String script;
        try (InputStream in = SchemaInstaller.class.getResourceAsStream(SCRIPT)) {
            if (in == null) {
                throw new SQLException("The schema script " + SCRIPT + " is not on the class path");
            }
            script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new SQLException("The schema script " + SCRIPT + " could not be read", e);
        }
        StringBuilder text = new StringBuilder();
        for (String line : script.split("\n")) {
            if (!line.trim().startsWith("--")) {
                text.append(line).append('\n');
            }
        }
        try (Statement s = c.createStatement()) {
            for (String sql : text.toString().split(";")) {
                if (!sql.trim().isEmpty()) {
                    s.execute(sql.trim());
                }
            }
        }
        if (!c.getAutoCommit()) {
            c.commit();
        }
        CHECKED.add(url);
    }
}
