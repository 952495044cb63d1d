package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import org.apache.jackrabbit.rmi.remote.RemoteXAResource;
import org.apache.jackrabbit.rmi.remote.SerializableXid;

/**
 * Server-side adapter for a local XAResource that the server program hands in. Every method
 * forwards to the resource; recovered Xids go back as serializable copies.
 */
public class ServerXAResource extends ServerObject implements RemoteXAResource {

    /**
     * In-process resource for which this class provides the server-side remote interface.
     */
    private XAResource resource;

    /**
     * Creates an adapter for the given resource.
     *
     * @param resource local resource
     * @param factory  remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerXAResource(XAResource resource, RemoteAdapterFactory factory) throws RemoteException {
        super(factory);
        this.resource = resource;
    }

    /**
     * Calls local resource.commit.
     */
    public void commit(Xid xid, boolean onePhase) throws XAException, RemoteException {
        // An XAException from the local resource reaches the client unchanged, because the method
        // declares it.
        resource.commit(xid, onePhase);
    }

    /**
     * Calls local resource.end.
     */
    public void end(Xid xid, int flags) throws XAException, RemoteException {
        resource.end(xid, flags);
    }

    /**
     * Calls local resource.forget.
     */
    public void forget(Xid xid) throws XAException, RemoteException {
        resource.forget(xid);
    }

    /**
     * Returns local resource.getTransactionTimeout.
     */
    public int getTransactionTimeout() throws XAException, RemoteException {
        return resource.getTransactionTimeout();
    }

    /**
     * Returns local resource.prepare.
     */
    public int prepare(Xid xid) throws XAException, RemoteException {
        // The prepare vote from the resource is returned as it is.
        return resource.prepare(xid);
    }

    /**
     * Returns local resource.recover as serializable Xids.
     */
    public Xid[] recover(int flag) throws XAException, RemoteException {
        Xid[] xids = resource.recover(flag);
        // Recovered Xids may be of a class the client cannot load or deserialize, so each one is
        // copied into a SerializableXid. An empty recovery gives an empty array.
        Xid[] copies = new Xid[xids.length];
        for (int i = 0; i < xids.length; i++) {
            copies[i] = new SerializableXid(xids[i]);
        }
        return copies;
    }

    /**
     * Calls local resource.rollback.
     */
    public void rollback(Xid xid) throws XAException, RemoteException {
        resource.rollback(xid);
    }

    /**
     * Returns local resource.setTransactionTimeout.
     */
    public boolean setTransactionTimeout(int seconds) throws XAException, RemoteException {
        // The result says whether the local resource accepted the timeout; it is not checked here.
        return resource.setTransactionTimeout(seconds);
    }

    /**
     * Calls local resource.start.
     */
    public void start(Xid xid, int flags) throws XAException, RemoteException {
        resource.start(xid, flags);
    }
}
