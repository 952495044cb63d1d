/*
 * Wraps the XA resource of an in-memory H2 connection in a server adapter, publishes it through
 * the base class's RMI registry, and drives a transaction branch through the client stub: start,
 * an insert on the connection, end, prepare and commit. A second connection then confirms the row
 * is visible, and further checks cover the timeout set remotely and a recovery scan. The second
 * test shows that an XAException raised by the local resource reaches the client with the same
 * error code. Xids are wrapped in SerializableXid so they can be passed over RMI.
 */
package org.apache.jackrabbit.rmi.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.sql.XAConnection;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import org.apache.jackrabbit.rmi.remote.RemoteXAResource;
import org.apache.jackrabbit.rmi.remote.SerializableXid;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;

/**
 * A local XAResource driven through ServerXAResource_Stub.
 */
public class XAResourceTest {

    @Test
    public void commitsBranchThroughStub() throws Exception {
        JdbcDataSource source = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes,
        // so both tests and the second connection below share it.
        source.setURL("jdbc:h2:mem:xa;DB_CLOSE_DELAY=-1");
        XAConnection connection = source.getXAConnection();
        RemoteXAResource resource = RemoteTestCase.publish("xa",
                new RemoteAdapterFactory().getRemoteXAResource(connection.getXAResource()));
        assertTrue(resource instanceof ServerXAResource_Stub);
        Statement statement = connection.getConnection().createStatement();
        // IF NOT EXISTS lets the statement run again against the shared database without failing.
        statement.execute("CREATE TABLE IF NOT EXISTS ITEMS(NAME VARCHAR(20))");

        Xid xid = xid(1);
        // TMNOFLAGS starts a new branch; the insert on this connection belongs to it until end.
        resource.start(xid, XAResource.TMNOFLAGS);
        statement.execute("INSERT INTO ITEMS VALUES('committed')");
        resource.end(xid, XAResource.TMSUCCESS);
        // prepare returns XA_OK when the branch has work to commit, whereas XA_RDONLY would mean
        // there was nothing to commit.
        assertEquals(XAResource.XA_OK, resource.prepare(xid));
        // false selects two-phase commit, matching the prepare above.
        resource.commit(xid, false);

        // A separate non-XA connection sees the row only if the commit took effect.
        try (Connection other = source.getConnection();
                ResultSet result = other.createStatement().executeQuery("SELECT COUNT(*) FROM ITEMS")) {
            result.next();
            assertEquals(1, result.getInt(1));
        }
        resource.setTransactionTimeout(30);
        // Compared with what the local resource reports rather than with 30, since an XA resource
        // may decline or adjust a requested timeout.
        assertEquals(connection.getXAResource().getTransactionTimeout(), resource.getTransactionTimeout());
        // TMSTARTRSCAN begins a recovery scan; after the commit, no prepared branch remains.
        assertEquals(0, resource.recover(XAResource.TMSTARTRSCAN).length);
    }

    @Test
    public void unknownXidKeepsErrorCode() throws Exception {
        JdbcDataSource source = new JdbcDataSource();
        source.setURL("jdbc:h2:mem:xa;DB_CLOSE_DELAY=-1");
        XAResource local = source.getXAConnection().getXAResource();
        // A different registry name from the first test's "xa".
        RemoteXAResource resource = RemoteTestCase.publish("xa2", new RemoteAdapterFactory().getRemoteXAResource(local));
        int expected;
        try {
            // The expected error code is taken from the local resource, not fixed, so the check
            // holds for whatever code this driver uses.
            local.commit(xid(9), false);
            fail("committed an unknown Xid");
            return;
        } catch (XAException e) {
            expected = e.errorCode;
        }
        try {
            // The stub must rethrow the XAException with its code intact rather than wrap it.
            resource.commit(xid(9), false);
            fail("committed an unknown Xid");
        } catch (XAException e) {
            assertEquals(expected, e.errorCode);
        }
    }

    /**
     * Returns a serializable Xid with the given number in both its parts.
     */
    private static Xid xid(final int number) {
        // Format id 1 and one-byte ids: xid(9) gives {9} for both the global id and the branch
        // qualifier; numbers outside -128..127 wrap when cast to a byte.
        return new SerializableXid(new Xid() {
            public int getFormatId() {
                return 1;
            }

            public byte[] getGlobalTransactionId() {
                return new byte[] {(byte) number};
            }

            public byte[] getBranchQualifier() {
                return new byte[] {(byte) number};
            }
        });
    }
}
