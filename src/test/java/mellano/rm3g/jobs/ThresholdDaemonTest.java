/*
 * Runs single passes of the threshold daemon's task against thresholds from an SQL script and
 * checks the mail it sends. @BeforeAll loads the script and starts GreenMail on a free port,
 * pointing mail.smtp.port at it and saving the previous port and host. @AfterAll stops the server,
 * puts both properties back and deletes the thresholds in the 8900–8999 range. Two tests insert
 * one extra threshold and remove it in finally, so each pass sees only the script's thresholds
 * plus its own.
 */
package mellano.rm3g.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import mellano.acmarch.core.BatchSessionContext;
import mellano.acmarch.core.GlobalContext;
import mellano.rm3g.ContainerTestBase;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.RMThresholdTaskFC;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * Passes of the threshold daemon, run through its own classes as the program joins them (an
 * application context of the batch session, and the task), sending to an SMTP server in this
 * process. The process-wide start and stop of a batch program (batch mode, startup and shutdown
 * class) would stop the container's application in this JVM, so they are left out.
 */
class ThresholdDaemonTest extends ContainerTestBase {

    /**
     * In-process SMTP server that receives every notice a pass sends.
     */
    private static GreenMail smtp;
    /**
     * Value mail.smtp.port had before start(), or null if it was unset.
     */
    private static String port;
    private static String host;

    @BeforeAll
    static void start() throws Exception {
        loadData("/jobs/threshold.sql");
        // A dynamic port avoids clashing with any server already bound on the machine.
        smtp = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
        smtp.start();
        // setProperty returns the previous value, which is kept for stop().
        port = System.setProperty("mail.smtp.port", String.valueOf(smtp.getSmtp().getPort()));
        host = System.getProperty("mail.smtp.host");
    }

    @AfterAll
    static void stop() throws Exception {
        // Criteria rows are deleted before their thresholds, so nothing in the criteria table
        // still names a removed threshold.
        smtp.stop();
        restore("mail.smtp.port", port);
        restore("mail.smtp.host", host);
        try (Connection con = db(); Statement st = con.createStatement()) {
            st.executeUpdate("DELETE FROM URM1_THRESHOLD_CRITERIA WHERE THRESHOLD_ID BETWEEN 8900 AND 8999");
            st.executeUpdate("DELETE FROM URM1_THRESHOLDS WHERE THRESHOLD_ID BETWEEN 8900 AND 8999");
        }
    }

    private static void restore(String key, String value) {
        // Null means the property was unset before. System.setProperty would throw
        // NullPointerException on a null value, so it is cleared instead.
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    /** One pass of the daemon's task. */
    private static void pass() throws Exception {
        // Each pass gets a new batch-session application context, so no state carries from one
        // pass to the next.
        RMApplicationContext context = (RMApplicationContext) GlobalContext.getApplicationContextFactory("RM")
                .createApplicationContext(new BatchSessionContext("RM"));
        try {
            new RMThresholdTaskFC(context).run();
        } finally {
            // Closed in finally, so a pass that throws, as in the missing-host test, still
            // releases its context.
            context.close();
        }
    }

    @Test
    void aPassSendsANoticeForEachThresholdCrossed() throws Exception {
        // Emptying the mailboxes first means only this pass's messages are counted.
        smtp.purgeEmailFromAllMailboxes();
        pass();
        // Keyed by subject and sorted, so a second message with the same subject would overwrite
        // the first. The size check therefore counts distinct subjects. Each value holds the
        // sender, the recipients and the first body part, with CRLF turned into LF.
        Map<String, String> notices = new TreeMap<>();
        for (MimeMessage message : smtp.getReceivedMessages()) {
            String body = (String) ((Multipart) message.getContent()).getBodyPart(0).getContent();
            notices.put(message.getSubject(), GreenMailUtil.getAddressList(message.getFrom()) + " to "
                    + GreenMailUtil.getAddressList(message.getAllRecipients()) + "\n" + body.replace("\r\n", "\n"));
        }
        assertEquals(2, notices.size(), notices.toString());
        // The THR_SIM count of 3 is below the threshold of 5, so a notice is sent. The pool
        // notice, with 3 below 4, ends without the closing line.
        assertEquals("thr-rm@localhost to thr-ops@localhost\nFree THR SIMs are running out.\nTHRESHOLD CRITERIA :\nfree THR_SIM\n"
                + "EXISTING COUNT OF UNIFIED RESOURCES :\n3\nTHRESHOLD VALUE :\n5\n \nResource Management",
                notices.get("THR SIM stock low"));
        assertEquals("thr-rm@localhost to thr-pool@localhost\nThe THR pool is running out.\nTHRESHOLD CRITERIA :\npool 8901\n"
                + "EXISTING COUNT OF UNIFIED RESOURCES :\n3\nTHRESHOLD VALUE :\n4",
                notices.get("THR pool stock low"));
    }

    @Test
    void aThresholdWithoutSubjectSendsItsNoticeWithoutOne() throws Exception {
        try (Connection con = db(); Statement st = con.createStatement()) {
            // Threshold 8905 has no SUBJECT but uses the same notification mode 8901 as the
            // script's thresholds. Its criterion matches THR_SIM.
            st.executeUpdate("INSERT INTO URM1_THRESHOLDS (THRESHOLD_ID, UNIFIED_RES_TYPE, THRESHOLD_VALUE, NOTIFICATION_MODE_ID,"
                    + " NOTIFICATION_RECIPIENTS, ERROR_RECIPIENTS) VALUES (8905, 'RESOURCE', 9, 8901, 'thr-quiet@localhost',"
                    + " 'thr-admin@localhost')");
            st.executeUpdate("INSERT INTO URM1_THRESHOLD_CRITERIA (THRESHOLD_CRITERIA_ID, THRESHOLD_ID, FIELD_NAME, FIELD_VALUES)"
                    + " VALUES (8906, 8905, 'UNI_RES_TP_NAMES', 'THR_SIM')");
        }
        try {
            smtp.purgeEmailFromAllMailboxes();
            pass();
            List<String> subjects = new ArrayList<>();
            for (MimeMessage message : smtp.getReceivedMessages()) {
                // Filtering on the only recipient separates this threshold's notice from the
                // script's two.
                if (GreenMailUtil.getAddressList(message.getAllRecipients()).equals("thr-quiet@localhost")) {
                    subjects.add(message.getSubject());
                }
            }
            // Exactly one notice arrives, and its subject is null rather than empty.
            assertEquals(Collections.singletonList(null), subjects);
        } finally {
            try (Connection con = db(); Statement st = con.createStatement()) {
                st.executeUpdate("DELETE FROM URM1_THRESHOLD_CRITERIA WHERE THRESHOLD_ID = 8905");
                st.executeUpdate("DELETE FROM URM1_THRESHOLDS WHERE THRESHOLD_ID = 8905");
            }
        }
    }

    @Test
    void aNotificationModeWithoutHostStopsThePass() throws Exception {
        try (Connection con = db(); Statement st = con.createStatement()) {
            // Uses notification mode 8902, which has no host, so the whole pass fails with
            // RMValidateException instead of skipping this threshold.
            st.executeUpdate("INSERT INTO URM1_THRESHOLDS (THRESHOLD_ID, UNIFIED_RES_TYPE, THRESHOLD_VALUE, NOTIFICATION_MODE_ID,"
                    + " NOTIFICATION_RECIPIENTS, ERROR_RECIPIENTS, SUBJECT) VALUES (8904, 'RESOURCE', 9, 8902, 'thr-ops@localhost',"
                    + " 'thr-admin@localhost', 'THR no host')");
            st.executeUpdate("INSERT INTO URM1_THRESHOLD_CRITERIA (THRESHOLD_CRITERIA_ID, THRESHOLD_ID, FIELD_NAME, FIELD_VALUES)"
                    + " VALUES (8905, 8904, 'UNI_RES_TP_NAMES', 'THR_SIM')");
        }
        try {
            RMValidateException e = assertThrows(RMValidateException.class, ThresholdDaemonTest::pass);
            assertEquals("MISSING_MISSING_EMAIL_HOST", e.getMessage());
        } finally {
            // Removed in finally, or every later pass in this JVM would fail on the same mode.
            try (Connection con = db(); Statement st = con.createStatement()) {
                st.executeUpdate("DELETE FROM URM1_THRESHOLD_CRITERIA WHERE THRESHOLD_ID = 8904");
                st.executeUpdate("DELETE FROM URM1_THRESHOLDS WHERE THRESHOLD_ID = 8904");
            }
        }
    }
}
