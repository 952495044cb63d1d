package org.apache.jackrabbit.rmi.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.jcr.RepositoryException;
import javax.jcr.Value;

/**
 * Remote version of the JCR Row interface. Values cross RMI as serial values.
 */
public interface RemoteRow extends Remote {

    /**
     * Returns the values of the row, one a column.
     */
    Value[] getValues() throws RepositoryException, RemoteException;

    /**
     * Returns the value of the named column.
     */
    Value getValue(String propertyName) throws RepositoryException, RemoteException;
}
