package org.apache.jackrabbit.rmi.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.transaction.xa.XAException;
import javax.transaction.xa.Xid;

/**
 * Remote version of the XAResource interface. Xids cross RMI by value, so a client calls with
 * serializable ones.
 */
public interface RemoteXAResource extends Remote {

    /**
     * Commits the branch.
     */
    void commit(Xid xid, boolean onePhase) throws XAException, RemoteException;

    /**
     * Ends the work on the branch.
     */
    void end(Xid xid, int flags) throws XAException, RemoteException;

    /**
     * Forgets a heuristically completed branch.
     */
    void forget(Xid xid) throws XAException, RemoteException;

    /**
     * Returns the transaction timeout in seconds.
     */
    int getTransactionTimeout() throws XAException, RemoteException;

    /**
     * Prepares the branch for commit.
     */
    int prepare(Xid xid) throws XAException, RemoteException;

    /**
     * Returns the prepared branches.
     */
    Xid[] recover(int flag) throws XAException, RemoteException;

    /**
     * Rolls the branch back.
     */
    void rollback(Xid xid) throws XAException, RemoteException;

    /**
     * Sets the transaction timeout in seconds.
     */
    boolean setTransactionTimeout(int seconds) throws XAException, RemoteException;

    /**
     * Starts work on the branch.
     */
    void start(Xid xid, int flags) throws XAException, RemoteException;
}
