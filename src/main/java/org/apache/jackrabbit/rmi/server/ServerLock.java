/*
 * Exposes a javax.jcr.lock.Lock over RMI, with each method forwarding directly to the wrapped lock
 * and returning its answer.
 */
package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import javax.jcr.RepositoryException;
import javax.jcr.lock.Lock;

import org.apache.jackrabbit.rmi.remote.RemoteLock;

public class ServerLock extends UnicastRemoteObject implements RemoteLock {

    private Lock lock;
    
    /**
     * The implicit UnicastRemoteObject constructor exports this object for remote calls, which is
     * why construction can throw RemoteException.
     */
    public ServerLock(Lock lock) throws RemoteException {
        this.lock = lock;        
    }
    
    public String getLockOwner() throws RemoteException {
        return lock.getLockOwner();
    }

    public boolean isDeep() throws RemoteException {
        return lock.isDeep();
    }

    public String getLockToken() throws RemoteException {
        return lock.getLockToken();
    }

    /**
     * RepositoryException is declared here and on refresh because the wrapped Lock methods can
     * throw it.
     */
    public boolean isLive() throws RepositoryException, RemoteException {
        return lock.isLive();
    }

    public void refresh() throws RepositoryException, RemoteException {
        lock.refresh();        
    }
    
	public boolean isSessionScoped() throws RemoteException {
		return lock.isSessionScoped();
	}    

}
