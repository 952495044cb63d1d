package org.apache.jackrabbit.rmi.remote;

import java.io.Serializable;
import java.util.Arrays;

import javax.transaction.xa.Xid;

/**
 * An Xid that crosses RMI by value. A client copies its own Xids into these to call a
 * RemoteXAResource, and recover hands them out. Two are equal when their parts are.
 */
public class SerializableXid implements Xid, Serializable {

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
        this.globalTransactionId = xid.getGlobalTransactionId().clone();
        this.branchQualifier = xid.getBranchQualifier().clone();
    }

    public int getFormatId() {
        return formatId;
    }

    public byte[] getGlobalTransactionId() {
        return globalTransactionId.clone();
    }

    public byte[] getBranchQualifier() {
        return branchQualifier.clone();
    }

    public boolean equals(Object other) {
        if (!(other instanceof Xid)) {
            return false;
        }
        Xid xid = (Xid) other;
        return formatId == xid.getFormatId()
                && Arrays.equals(globalTransactionId, xid.getGlobalTransactionId())
                && Arrays.equals(branchQualifier, xid.getBranchQualifier());
    }

    public int hashCode() {
        return formatId + 31 * Arrays.hashCode(globalTransactionId) + Arrays.hashCode(branchQualifier);
    }
}
