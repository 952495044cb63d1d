package org.apache.jackrabbit.rmi.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote version of the JCR RangeIterator interface. The elements, remote adapters, are handed
 * out in batches to save calls.
 */
public interface RemoteIterator extends Remote {

    /**
     * Returns the number of elements, or -1 if it is not known.
     */
    long getSize() throws RemoteException;

    /**
     * Returns the next batch of elements, or null when none are left.
     */
    Object[] nextObjects() throws RemoteException;
}
