package org.apache.jackrabbit.rmi.remote;

import java.io.Serializable;
import java.util.Arrays;

import javax.transaction.xa.Xid;

/**
 * An Xid that crosses RMI by value. A client copies its own Xids into these to call a
 * RemoteXAResource, and recover hands them out. Two are equal when their parts are.
 */
public class SerializableXid implements Xid, Serializable {

    /**
     * Both ends of an RMI call deserialize this class, so this number should change only when the
     * serialized fields change.
     */
    private static final long serialVersionUID = 1L;

    private final int formatId;

    private final byte[] globalTransactionId;

    private final byte[] branchQualifier;

    /**
     * Creates a copy of the given Xid.
     *
     * @param xid the Xid to copy
     */
    public SerializableXid(Xid xid) {
        this.formatId = xid.getFormatId();
        this.globalTransactionId = xid.getGlobalTransactionId();
        this.branchQualifier = xid.getBranchQualifier();
    }

    /**
     * Returns the format id.
     */
    public int getFormatId() {
        return formatId;
    }

    /**
     * Returns the global transaction id.
     */
    public byte[] getGlobalTransactionId() {
        return globalTransactionId;
    }

    /**
     * Returns the branch qualifier.
     */
    public byte[] getBranchQualifier() {
        return branchQualifier;
    }

    /**
     * Tells whether the other is an Xid with the same parts.
     */
    public boolean equals(Object other) {
        // Any Xid can compare equal, not just this class, so a client's own Xid matches the copy
        // that recover hands back.
        if (!(other instanceof Xid)) {
            return false;
        }
        Xid xid = (Xid) other;
        return formatId == xid.getFormatId()
                && Arrays.equals(globalTransactionId, xid.getGlobalTransactionId())
                && Arrays.equals(branchQualifier, xid.getBranchQualifier());
    }

    /**
     * Returns a hash of the parts.
     */
    public int hashCode() {
        // Arrays.hashCode of a null array is 0. With format id 1, global id hash 2 and branch hash
        // 3, this gives 1 + 31 * 2 + 3 = 66. Equal parts always give equal hashes, as equals
        // requires.
        return formatId + 31 * Arrays.hashCode(globalTransactionId) + Arrays.hashCode(branchQualifier);
    }
}
